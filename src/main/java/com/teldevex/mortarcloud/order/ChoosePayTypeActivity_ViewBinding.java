/*
 * Connects ChoosePayTypeActivity to its layout. It fills the five TextView fields and routes
 * clicks on the four payment views to the activity's handler methods. The constructor finds each
 * view under the source view. It keeps a reference to every clickable view so that unbind can
 * detach its listener. unbind first nulls the activity's fields, then removes the listeners. After
 * that, a second unbind throws.
 */
package com.teldevex.mortarcloud.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ChoosePayTypeActivity_ViewBinding implements Unbinder {
  private ChoosePayTypeActivity target;

  /**
   * These references exist only so that unbind can clear the listeners. tv_money_pay is kept here
   * even though the activity has no field for it.
   */
  private View aliPayClickView;
  private View weixinPayClickView;
  private View bankPayClickView;
  private View moneyPayClickView;

  @UiThread
  public ChoosePayTypeActivity_ViewBinding(ChoosePayTypeActivity target) {
    // With no source view given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoosePayTypeActivity_ViewBinding(final ChoosePayTypeActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so an error for a missing id
    // shows both uses.
    view = Utils.findRequiredView(source, R.id.tv_ali_pay, "field 'tvAliPay' and method 'onTvAliPayClicked'");
    target.tvAliPay = Utils.castView(view, R.id.tv_ali_pay, "field 'tvAliPay'", TextView.class);
    aliPayClickView = view;
    // DebouncingOnClickListener ignores further clicks on any view until the main thread has run
    // again, so a double tap does not open UpPayImgActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAliPayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weixin_pay, "field 'tvWeixinPay' and method 'onTvWeixinPayClicked'");
    target.tvWeixinPay = Utils.castView(view, R.id.tv_weixin_pay, "field 'tvWeixinPay'", TextView.class);
    weixinPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvWeixinPayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bank_pay, "field 'tvBankPay' and method 'onTvBankPayClicked'");
    target.tvBankPay = Utils.castView(view, R.id.tv_bank_pay, "field 'tvBankPay'", TextView.class);
    bankPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBankPayClicked();
      }
    });
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // tv_money_pay has only a click method and no field, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.tv_money_pay, "method 'onTvMoneyPay'");
    moneyPayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvMoneyPay();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePayTypeActivity target = this.target;
    // Accessing this.target after it is cleared would mean binding twice, so the call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAliPay = null;
    target.tvWeixinPay = null;
    target.tvBankPay = null;
    target.tvOrderNum = null;
    target.tvMoney = null;

    // Detaching the listeners drops the anonymous classes that still refer to the activity, so the
    // views no longer keep it alive.
    aliPayClickView.setOnClickListener(null);
    aliPayClickView = null;
    weixinPayClickView.setOnClickListener(null);
    weixinPayClickView = null;
    bankPayClickView.setOnClickListener(null);
    bankPayClickView = null;
    moneyPayClickView.setOnClickListener(null);
    moneyPayClickView = null;
  }
}
