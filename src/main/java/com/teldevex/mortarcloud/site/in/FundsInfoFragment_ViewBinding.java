/*
 * Connects the fund-summary fragment's eight fields to their views inside the inflated layout, and
 * nulls them when unbind is called. All fields are filled together in the constructor, and a
 * binding can be unbound only once.
 */
package com.teldevex.mortarcloud.site.in;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class FundsInfoFragment_ViewBinding implements Unbinder {
  private FundsInfoFragment target;

  @UiThread
  public FundsInfoFragment_ViewBinding(FundsInfoFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds the view by id and checks its class, and names the field
    // in its exception when the view is missing or of another type, so every id here must exist in
    // the fragment's layout.
    target.tvTotalReport = Utils.findRequiredViewAsType(source, R.id.tv_total_report, "field 'tvTotalReport'", TextView.class);
    target.tvTotalReceipt = Utils.findRequiredViewAsType(source, R.id.tv_total_receipt, "field 'tvTotalReceipt'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPrepaymentBalance = Utils.findRequiredViewAsType(source, R.id.tv_prepayment_balance, "field 'tvPrepaymentBalance'", TextView.class);
    target.llPreAcc = Utils.findRequiredViewAsType(source, R.id.ll_pre_acc, "field 'llPreAcc'", LinearLayout.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.tvLastTip = Utils.findRequiredViewAsType(source, R.id.tv_last_tip, "field 'tvLastTip'", TextView.class);
    target.tvTotalPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_payment_amount, "field 'tvTotalPaymentAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundsInfoFragment target = this.target;
    // Reading target into a local first lets the method throw on a second call and then clear the
    // fields of the original fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the fragment from holding the old views once they are unbound;
    // later code that reads these fields will see null.
    target.tvTotalReport = null;
    target.tvTotalReceipt = null;
    target.tvPayType = null;
    target.tvPrepaymentBalance = null;
    target.llPreAcc = null;
    target.tvTotalAmount = null;
    target.tvLastTip = null;
    target.tvTotalPaymentAmount = null;
  }
}
