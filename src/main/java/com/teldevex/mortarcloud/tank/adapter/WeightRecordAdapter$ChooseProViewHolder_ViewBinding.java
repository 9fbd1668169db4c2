/*
 * Connects ChooseProViewHolder of WeightRecordAdapter to its row layout. The constructor finds
 * four text views by id and assigns them to the holder, and unbind later nulls those fields and
 * forgets the holder. Calls must go construct, then unbind once.
 */
package com.teldevex.mortarcloud.tank.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class WeightRecordAdapter$ChooseProViewHolder_ViewBinding implements Unbinder {
  private WeightRecordAdapter.ChooseProViewHolder target;

  @UiThread
  public WeightRecordAdapter$ChooseProViewHolder_ViewBinding(
      WeightRecordAdapter.ChooseProViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the field name if the id is absent or is not a TextView, so the row
    // layout needs all four ids.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    target.itemTvMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_money, "field 'itemTvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeightRecordAdapter.ChooseProViewHolder target = this.target;
    // The holder reference is cleared before the fields, so any repeated unbind fails here instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvName = null;
    target.itemTvState = null;
    target.itemTvType = null;
    target.itemTvMoney = null;
  }
}
