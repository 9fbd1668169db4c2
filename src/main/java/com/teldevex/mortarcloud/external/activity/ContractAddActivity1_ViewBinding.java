/*
 * Connects the views of a ContractAddActivity1 screen to the activity's fields, sends clicks and
 * text edits to its handler methods, and undoes all of this in unbind. The constructor looks up
 * each view by resource id under a root view and stores it in the activity. For views that drive a
 * handler, the binder also keeps its own reference and listener so it can detach them later. Five
 * clickable views get debounced click listeners, and two edit fields get text watchers that
 * forward only onTextChanged. unbind may run once, and afterwards every view field it bound is
 * null.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ContractAddActivity1_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ContractAddActivity1 target;

  /**
   * Views are kept here only so unbind can clear the listeners attached to them. Views bound as
   * plain fields need no such reference.
   */
  private View tvSelectSiteView;
  private View tvSelectTimeView;
  private View tvSelectSettlementMethodView;
  private View etBalanceView;
  /**
   * The watcher instance is kept so the same object can be passed to removeTextChangedListener in
   * unbind.
   */
  private TextWatcher etBalanceTextWatcher;
  private View tvSelectSellerView;
  private View tvNextView;
  private View etRemarkView;
  private TextWatcher etRemarkTextWatcher;

  @UiThread
  public ContractAddActivity1_ViewBinding(ContractAddActivity1 target) {
    // Uses the window's decor view as the search root, so the content view must already be set and
    // every bound id must exist in that hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractAddActivity1_ViewBinding(final ContractAddActivity1 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The
    // description string is used in that error message.
    target.etPactNum = Utils.findRequiredViewAsType(source, R.id.et_pact_num, "field 'etPactNum'", EditText.class);
    target.etPactName = Utils.findRequiredViewAsType(source, R.id.et_pact_name, "field 'etPactName'", EditText.class);
    target.etSupplier = Utils.findRequiredViewAsType(source, R.id.et_supplier, "field 'etSupplier'", EditText.class);
    target.tvSelectA = Utils.findRequiredViewAsType(source, R.id.tv_select_a, "field 'tvSelectA'", TextView.class);
    // For views with a handler, an untyped lookup comes first, so one View can both be cast into
    // the activity field and be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_select_site, "field 'tvSelectSite' and method 'onTvSelectSiteClicked'");
    target.tvSelectSite = Utils.castView(view, R.id.tv_select_site, "field 'tvSelectSite'", TextView.class);
    tvSelectSiteView = view;
    // The listener is debounced, so a quick double tap calls onTvSelectSiteClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectSiteClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onTvSelectTimeClicked'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    tvSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other click handlers here, this one receives the clicked view.
        target.onTvSelectTimeClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_settlement_method, "field 'tvSelectSettlementMethod' and method 'onTvSelectSettlementMethodClicked'");
    target.tvSelectSettlementMethod = Utils.castView(view, R.id.tv_select_settlement_method, "field 'tvSelectSettlementMethod'", TextView.class);
    tvSelectSettlementMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectSettlementMethodClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_balance, "field 'etBalance' and method 'onBalanceTextChanged'");
    target.etBalance = Utils.castView(view, R.id.et_balance, "field 'etBalance'", EditText.class);
    etBalanceView = view;
    // Only onTextChanged forwards, passing the current text, so the handler runs on every edit.
    // The before and after callbacks do nothing.
    etBalanceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onBalanceTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(etBalanceTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_select_seller, "field 'tvSelectSeller' and method 'onTvSelectSellerClicked'");
    target.tvSelectSeller = Utils.castView(view, R.id.tv_select_seller, "field 'tvSelectSeller'", TextView.class);
    tvSelectSellerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectSellerClicked();
      }
    });
    // Bound as a field only, with no listener, so unbind just nulls it.
    target.tvSelectMatchingMethod = Utils.findRequiredViewAsType(source, R.id.tv_select_matching_method, "field 'tvSelectMatchingMethod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onTvNextClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvNextClicked();
      }
    });
    target.llBalance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'llBalance'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'onRemarkTextChanged'");
    target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
    etRemarkView = view;
    // Built the same way as the balance watcher. It forwards each change of the remark text to
    // onRemarkTextChanged.
    etRemarkTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onRemarkTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }

      @Override
      public void afterTextChanged(Editable p0) {

      }
    };
    ((TextView) view).addTextChangedListener(etRemarkTextWatcher);
    // Bound as a field only, with no listener attached.
    target.rvLoop = Utils.findRequiredViewAsType(source, R.id.rv_loop, "field 'rvLoop'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ContractAddActivity1 target = this.target;
    // A second unbind fails fast here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the guard above.
    this.target = null;
    // Nulling the activity's view fields drops its references to the views while the activity
    // object itself lives on.
    target.etPactNum = null;
    target.etPactName = null;
    target.etSupplier = null;
    target.tvSelectA = null;
    target.tvSelectSite = null;
    target.tvSelectTime = null;
    target.tvSelectSettlementMethod = null;
    target.etBalance = null;
    target.tvSelectSeller = null;
    target.tvSelectMatchingMethod = null;
    target.tvNext = null;
    target.llBalance = null;
    target.etRemark = null;
    target.rvLoop = null;
    // Listeners are detached through the views kept in this binder, because the activity fields
    // were nulled above.
    tvSelectSiteView.setOnClickListener(null);
    tvSelectSiteView = null;
    tvSelectTimeView.setOnClickListener(null);
    tvSelectTimeView = null;
    tvSelectSettlementMethodView.setOnClickListener(null);
    tvSelectSettlementMethodView = null;
    ((TextView) etBalanceView).removeTextChangedListener(etBalanceTextWatcher);
    // The watcher reference is dropped only after removal, which needs the same instance that was
    // added.
    etBalanceTextWatcher = null;
    etBalanceView = null;
    tvSelectSellerView.setOnClickListener(null);
    tvSelectSellerView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    ((TextView) etRemarkView).removeTextChangedListener(etRemarkTextWatcher);
    etRemarkTextWatcher = null;
    etRemarkView = null;
  }
}
