/*
 * Connects SettlementAdapter.ViewHolder's five text fields and two layout halves to the views of
 * one inflated statement card. The constructor looks up each view by ID inside source and checks
 * its type. unbind clears all seven fields and may run only once.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SettlementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Each holder gets its own binding, created by ButterKnife.bind in the holder's constructor.
   */
  private SettlementAdapter.ViewHolder target;

  @UiThread
  public SettlementAdapter$ViewHolder_ViewBinding(SettlementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the card layout has no view with this ID or if it is not a TextView. The quoted
    // field name goes into that error.
    target.itemTvMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_money, "field 'itemTvMoney'", TextView.class);
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    // The two halves are looked up as LinearLayouts because the adapter changes their backgrounds
    // to match the statement's type.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementAdapter.ViewHolder target = this.target;
    // Nulling target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvMoney = null;
    target.itemTvType = null;
    target.itemTvName = null;
    target.itemTvState = null;
    target.itemTvTime = null;
    target.ll_left = null;
    target.ll_right = null;
  }
}
