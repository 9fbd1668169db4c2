/*
 * Connects FinanceFundsInfoFragment's view fields and click handlers to a layout root, and undoes
 * that in unbind. The constructor looks up each bound id under source, throwing if a view is
 * missing or has the wrong type, and assigns it to the target's field. For the two total rows and
 * the change-money text it also attaches debouncing listeners that forward to onLookOther or
 * changeMoneyValue. These three clickable views are kept in their own fields so that unbind can
 * detach their listeners after the target's fields have been set to null.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class FinanceFundsInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call hits the guard and throws.
   */
  private FinanceFundsInfoFragment target;

  private View llTotalMontyView;
  private View llPayAmountView;
  private View tvChangeMoneyView;

  @UiThread
  public FinanceFundsInfoFragment_ViewBinding(final FinanceFundsInfoFragment target, View source) {
    this.target = target;

    View view;
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    // One lookup serves both the field and the click binding; the description names both so a
    // missing view gives a clear error.
    view = Utils.findRequiredView(source, R.id.ll_total_monty, "field 'llTotalMonty' and method 'onLookOther'");
    target.llTotalMonty = Utils.castView(view, R.id.ll_total_monty, "field 'llTotalMonty'", LinearLayout.class);
    llTotalMontyView = view;
    // The debouncing listener drops repeat clicks until the current one has been handled, so a
    // double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookOther(p0);
      }
    });
    target.tvTotalPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_payment_amount, "field 'tvTotalPaymentAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_amount, "field 'llPayAmount' and method 'onLookOther'");
    target.llPayAmount = Utils.castView(view, R.id.ll_pay_amount, "field 'llPayAmount'", LinearLayout.class);
    llPayAmountView = view;
    // Routes to the same handler as the total row; onLookOther checks the view id to choose the
    // type filter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLookOther(p0);
      }
    });
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvPrepaymentBalance = Utils.findRequiredViewAsType(source, R.id.tv_prepayment_balance, "field 'tvPrepaymentBalance'", TextView.class);
    target.tvCreditLine = Utils.findRequiredViewAsType(source, R.id.tv_credit_line, "field 'tvCreditLine'", TextView.class);
    target.item_tv_type_tip = Utils.findRequiredViewAsType(source, R.id.item_tv_type_tip, "field 'item_tv_type_tip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_money, "field 'tvChangeMoney' and method 'changeMoneyValue'");
    target.tvChangeMoney = Utils.castView(view, R.id.tv_change_money, "field 'tvChangeMoney'", TextView.class);
    tvChangeMoneyView = view;
    // A debounced tap here opens the credit line dialog through changeMoneyValue.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeMoneyValue(p0);
      }
    });
    target.tvCreditSurplus = Utils.findRequiredViewAsType(source, R.id.tv_credit_surplus, "field 'tvCreditSurplus'", TextView.class);
    target.llPreAcc = Utils.findRequiredViewAsType(source, R.id.ll_pre_acc, "field 'llPreAcc'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceFundsInfoFragment target = this.target;
    // A second unbind fails fast instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalAmount = null;
    target.llTotalMonty = null;
    target.tvTotalPaymentAmount = null;
    target.llPayAmount = null;
    target.tvPayType = null;
    target.tvPrepaymentBalance = null;
    target.tvCreditLine = null;
    target.item_tv_type_tip = null;
    target.tvChangeMoney = null;
    target.tvCreditSurplus = null;
    target.llPreAcc = null;

    // Removing the listeners stops these views from keeping the fragment alive through the
    // anonymous listeners that point to target.
    llTotalMontyView.setOnClickListener(null);
    llTotalMontyView = null;
    llPayAmountView.setOnClickListener(null);
    llPayAmountView = null;
    tvChangeMoneyView.setOnClickListener(null);
    tvChangeMoneyView = null;
  }
}
