/*
 * Connects AddPurchaseActivity to its layout. The constructor finds each bound view by id under
 * the given root and stores it in the activity's fields. It then gives the factory, supplier and
 * material rows debouncing click listeners that all call onViewClick. unbind clears the fields and
 * those listeners, and a second unbind throws.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AddPurchaseActivity_ViewBinding implements Unbinder {
  private AddPurchaseActivity target;

  /**
   * The three rows, held only so unbind can detach their listeners; the activity has no fields for
   * them.
   */
  private View view7f0902a0;

  private View view7f0902df;

  private View view7f0902b8;

  @UiThread
  public AddPurchaseActivity_ViewBinding(AddPurchaseActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPurchaseActivity_ViewBinding(final AddPurchaseActivity target, View source) {
    this.target = target;

    View view;
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvFactory = Utils.findRequiredViewAsType(source, R.id.tv_factory, "field 'tvFactory'", TextView.class);
    target.tvMaterilal = Utils.findRequiredViewAsType(source, R.id.tv_materila, "field 'tvMaterilal'", TextView.class);
    target.tvSupply = Utils.findRequiredViewAsType(source, R.id.tv_supply, "field 'tvSupply'", TextView.class);
    target.rgCheck = Utils.findRequiredViewAsType(source, R.id.rg_check, "field 'rgCheck'", RadioGroup.class);
    // The commit button is bound as a field only; the activity sets its listener itself.
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    // Each row lookup fails with the quoted description if the id is absent; the clicked view is
    // forwarded so onViewClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_factory, "method 'onViewClick'");
    view7f0902a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supply, "method 'onViewClick'");
    view7f0902df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_material, "method 'onViewClick'");
    view7f0902b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPurchaseActivity target = this.target;
    // target also serves as a cleared flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNum = null;
    target.etMoney = null;
    target.tvFactory = null;
    target.tvMaterilal = null;
    target.tvSupply = null;
    target.rgCheck = null;
    target.btnCommit = null;

    // The listeners capture target, so they are removed to stop the rows keeping the activity
    // reachable.
    view7f0902a0.setOnClickListener(null);
    view7f0902a0 = null;
    view7f0902df.setOnClickListener(null);
    view7f0902df = null;
    view7f0902b8.setOnClickListener(null);
    view7f0902b8 = null;
  }
}
