/*
 * Fills the seven view fields of a CashierAdapter row holder from its item view, and nulls them on
 * unbind. ButterKnife.bind in the holder's constructor leads here, so the text views and both
 * background layouts are set before onBindViewHolderCustom reads them.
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

public class CashierAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CashierAdapter.ViewHolder target;

  @UiThread
  public CashierAdapter$ViewHolder_ViewBinding(CashierAdapter.ViewHolder target, View source) {
    this.target = target;

    // Required lookups: a row layout lacking any of these ids, or holding a view of another type,
    // throws when the holder is created.
    target.itemTvMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_money, "field 'itemTvMoney'", TextView.class);
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally so its fields can still be nulled after this.target is cleared.
    CashierAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvMoney = null;
    target.itemTvType = null;
    target.itemTvName = null;
    target.itemTvState = null;
    target.itemTvTime = null;
    target.llRight = null;
    target.llLeft = null;
  }
}
