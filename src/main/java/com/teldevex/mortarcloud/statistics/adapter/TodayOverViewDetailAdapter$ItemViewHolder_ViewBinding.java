/*
 * Connects an ItemViewHolder to the seven text views of a detail row and releases them on unbind.
 * The constructor looks up and casts each view by id, and unbind nulls every field once, rejecting
 * a second call.
 */
package com.teldevex.mortarcloud.statistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class TodayOverViewDetailAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind resets it to null, which marks the binding as used up.
   */
  private TodayOverViewDetailAdapter.ItemViewHolder target;

  @UiThread
  public TodayOverViewDetailAdapter$ItemViewHolder_ViewBinding(
      TodayOverViewDetailAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Every lookup throws, with the field name in the message, if the id is missing or the view
    // isn't a TextView. All seven ids must therefore exist in item_today_overview_detail.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
    target.itemTvDriver = Utils.findRequiredViewAsType(source, R.id.item_tv_driver, "field 'itemTvDriver'", TextView.class);
    target.itemTvState2 = Utils.findRequiredViewAsType(source, R.id.item_tv_state2, "field 'itemTvState2'", TextView.class);
    target.itemTvRemaining = Utils.findRequiredViewAsType(source, R.id.item_tv_remaining, "field 'itemTvRemaining'", TextView.class);
    target.itemTvOut = Utils.findRequiredViewAsType(source, R.id.item_tv_out, "field 'itemTvOut'", TextView.class);
    target.itemTvReal = Utils.findRequiredViewAsType(source, R.id.item_tv_real, "field 'itemTvReal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayOverViewDetailAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind fails at the check above
    // instead of running twice.
    this.target = null;

    target.itemTvName = null;
    target.itemTvState = null;
    target.itemTvDriver = null;
    target.itemTvState2 = null;
    target.itemTvRemaining = null;
    target.itemTvOut = null;
    target.itemTvReal = null;
  }
}
