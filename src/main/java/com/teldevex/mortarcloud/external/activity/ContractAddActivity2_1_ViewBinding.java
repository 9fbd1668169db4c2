/*
 * Binds the views of ContractAddActivity2_1 into its fields, forwards taps on the product selector
 * and the add button and every price edit to the activity, and detaches all of these in unbind.
 * Views that have a handler are also kept here, together with the price watcher, so unbind removes
 * exactly the listeners it added. unbind may run only once; a second call throws.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ContractAddActivity2_1_ViewBinding implements Unbinder {
  private ContractAddActivity2_1 target;

  private View tvSelectProductView;
  private View etPriceView;
  private TextWatcher etPriceTextWatcher;
  private View tvAddView;

  @UiThread
  public ContractAddActivity2_1_ViewBinding(ContractAddActivity2_1 target) {
    // Searches the whole window decor, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractAddActivity2_1_ViewBinding(final ContractAddActivity2_1 target, View source) {
    this.target = target;

    View view;
    // The untyped lookup keeps one View for both the activity field and the later listener
    // removal.
    view = Utils.findRequiredView(source, R.id.tv_select_product, "field 'tvSelectProduct' and method 'onTvSelectProductClicked'");
    target.tvSelectProduct = Utils.castView(view, R.id.tv_select_product, "field 'tvSelectProduct'", TextView.class);
    tvSelectProductView = view;
    // The listener is debounced, so a quick double tap opens the product picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectProductClicked();
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTon = Utils.findRequiredViewAsType(source, R.id.tv_ton, "field 'tvTon'", TextView.class);
    target.llStep = Utils.findRequiredViewAsType(source, R.id.ll_step, "field 'llStep'", LinearLayout.class);
    target.etError = Utils.findRequiredViewAsType(source, R.id.et_error, "field 'etError'", EditText.class);
    // etPrice is both stored in the activity and watched, so its View is kept for unbind.
    view = Utils.findRequiredView(source, R.id.et_price, "field 'etPrice' and method 'OnPriceTextChanged'");
    target.etPrice = Utils.castView(view, R.id.et_price, "field 'etPrice'", EditText.class);
    etPriceView = view;
    // Forwards the new text on every edit. The activity also calls OnPriceTextChanged itself after
    // a product is picked, so the price is computed on both paths.
    etPriceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.OnPriceTextChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {

      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

      }
    };
    ((TextView) view).addTextChangedListener(etPriceTextWatcher);
    target.tvContractPrice = Utils.findRequiredViewAsType(source, R.id.tv_contract_price, "field 'tvContractPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onTvAddClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // A debounced tap reaches onTvAddClicked, which can finish the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ContractAddActivity2_1 target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tvSelectProduct = null;
    target.tvType = null;
    target.tvTon = null;
    target.llStep = null;
    target.etError = null;
    target.etPrice = null;
    target.tvContractPrice = null;
    target.tvAdd = null;
    tvSelectProductView.setOnClickListener(null);
    tvSelectProductView = null;
    ((TextView) etPriceView).removeTextChangedListener(etPriceTextWatcher);
    // The watcher reference is dropped only after removal, which needs the same instance that was
    // added.
    etPriceTextWatcher = null;
    etPriceView = null;
    // The add button's listener is cleared last, through the view kept in this binder.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
