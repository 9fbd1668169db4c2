/*
 * Connects SupplyInfoActivity's view fields and click handlers to the views of its layout, and
 * undoes that link in unbind. The constructor looks up each view by id under a root view, casts it
 * to the field's type and stores it in the activity's field. Six views get debounced click
 * listeners: ll_cover, ll_scale, ll_materials, ll_tax_type and ll_invoice all call onSelectClick,
 * and btn_commit calls onCommit, so onSelectClick must tell its callers apart by the View it
 * receives. The constructor must run once before unbind, and unbind may run only once.
 */
package com.teldevex.mortarcloud.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SupplyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value here marks the bindings as already cleared.
   */
  private SupplyInfoActivity target;

  /**
   * This and the next five View fields exist only so unbind can remove their click listeners; four
   * of them (scale, materials, tax type, invoice) have no matching field on the activity.
   */
  private View llCoverView;

  private View btnCommitView;

  private View llScaleView;

  private View llMaterialsView;

  private View llTaxTypeView;

  private View llInvoiceView;

  @UiThread
  public SupplyInfoActivity_ViewBinding(SupplyInfoActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set;
    // otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplyInfoActivity_ViewBinding(final SupplyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class; the
    // quoted text only names the member in that error message.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.llAccountInfo = Utils.findRequiredViewAsType(source, R.id.ll_account_info, "field 'llAccountInfo'", LinearLayout.class);
    target.llUserPwd = Utils.findRequiredViewAsType(source, R.id.ll_user_pwd, "field 'llUserPwd'", LinearLayout.class);
    target.llUserName = Utils.findRequiredViewAsType(source, R.id.ll_user_name, "field 'llUserName'", LinearLayout.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.lineAccountLine = Utils.findRequiredView(source, R.id.line_account_line, "field 'lineAccountLine'");
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etRegFunds = Utils.findRequiredViewAsType(source, R.id.et_reg_funds, "field 'etRegFunds'", EditText.class);
    target.etLeader = Utils.findRequiredViewAsType(source, R.id.et_leader, "field 'etLeader'", EditText.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.tvTaxType = Utils.findRequiredViewAsType(source, R.id.tv_tax_type, "field 'tvTaxType'", TextView.class);
    target.tvMaterials = Utils.findRequiredViewAsType(source, R.id.tv_materials, "field 'tvMaterials'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.etResponseName = Utils.findRequiredViewAsType(source, R.id.et_response_name, "field 'etResponseName'", EditText.class);
    target.etResponsePhone = Utils.findRequiredViewAsType(source, R.id.et_response_phone, "field 'etResponsePhone'", EditText.class);
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    // ll_cover is both a field and a click source: it is found once, cast to CardView for the
    // field, and kept uncast for detaching the listener later.
    view = Utils.findRequiredView(source, R.id.ll_cover, "field 'llCover' and method 'onSelectClick'");
    target.llCover = Utils.castView(view, R.id.ll_cover, "field 'llCover'", CardView.class);
    llCoverView = view;
    // Butter Knife's debouncing listener ignores a second click that arrives right after one it
    // has just handled, so fast double taps reach onSelectClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onCommit'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit(p0);
      }
    });
    target.ivCompanyArrow = Utils.findRequiredViewAsType(source, R.id.iv_company_arrow, "field 'ivCompanyArrow'", ImageView.class);
    target.ivMaterialsArrow = Utils.findRequiredViewAsType(source, R.id.iv_materials_arrow, "field 'ivMaterialsArrow'", ImageView.class);
    target.ivTaxArrow = Utils.findRequiredViewAsType(source, R.id.iv_tax_arrow, "field 'ivTaxArrow'", ImageView.class);
    target.ivInvoice = Utils.findRequiredViewAsType(source, R.id.iv_invoice, "field 'ivInvoice'", ImageView.class);
    // No activity field for ll_scale; only its click is wired, and the reference is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.ll_scale, "method 'onSelectClick'");
    llScaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_materials, "method 'onSelectClick'");
    llMaterialsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tax_type, "method 'onSelectClick'");
    llTaxTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invoice, "method 'onSelectClick'");
    llInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and the field is nulled before anything else, so a second unbind call
    // throws instead of clearing twice.
    SupplyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree after unbinding.
    target.etUserName = null;
    target.etPwd = null;
    target.llAccountInfo = null;
    target.llUserPwd = null;
    target.llUserName = null;
    target.lineAccountLine = null;
    target.etName = null;
    target.etRegFunds = null;
    target.etLeader = null;
    target.tvScale = null;
    target.tvTaxType = null;
    target.tvMaterials = null;
    target.tvInvoice = null;
    target.etResponseName = null;
    target.etResponsePhone = null;
    target.etDescribe = null;
    target.ivCover = null;
    target.llCover = null;
    target.btnCommit = null;
    target.ivCompanyArrow = null;
    target.ivMaterialsArrow = null;
    target.ivTaxArrow = null;
    target.ivInvoice = null;

    // Listeners are removed so these views can no longer call into the activity; each view field
    // is then nulled, matching the single-use rule above.
    llCoverView.setOnClickListener(null);
    llCoverView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    llScaleView.setOnClickListener(null);
    llScaleView = null;
    llMaterialsView.setOnClickListener(null);
    llMaterialsView = null;
    llTaxTypeView.setOnClickListener(null);
    llTaxTypeView = null;
    llInvoiceView.setOnClickListener(null);
    llInvoiceView = null;
  }
}
