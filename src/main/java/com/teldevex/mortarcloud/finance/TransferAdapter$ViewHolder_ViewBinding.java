/*
 * Finds the seven views of a remittance row in an inflated item view and assigns them to
 * TransferAdapter.ViewHolder's fields, then nulls them all on unbind. ButterKnife.bind in the
 * ViewHolder constructor reaches this class by its binary name, TransferAdapter$ViewHolder.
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

public class TransferAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferAdapter.ViewHolder target;

  @UiThread
  public TransferAdapter$ViewHolder_ViewBinding(TransferAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from item_finance_settle_management or the view has
    // another type. The row layout must therefore contain all seven ids with matching view types.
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
    TransferAdapter.ViewHolder target = this.target;
    // A second unbind fails fast, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.itemTvMoney = null;
    target.itemTvType = null;
    target.itemTvName = null;
    target.itemTvState = null;
    target.itemTvTime = null;
    target.llRight = null;
    target.llLeft = null;
  }
}
