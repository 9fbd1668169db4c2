/*
 * Wires the views of one order row into an OrderLoadMoreViewHolder and releases them again. The
 * constructor looks up each of the seven views by id under the given root, checks its class and
 * assigns it to the matching holder field. unbind drops the holder reference first and then nulls
 * every field, so it can run only once per binding.
 */
package com.teldevex.mortarcloud.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class OrderLoadAdapter$OrderLoadMoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, and that null is how a second unbind detects that
   * the bindings were already cleared.
   */
  private OrderLoadAdapter.OrderLoadMoreViewHolder target;

  @UiThread
  public OrderLoadAdapter$OrderLoadMoreViewHolder_ViewBinding(
      OrderLoadAdapter.OrderLoadMoreViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the requested
    // class; the quoted field name is used only in that error message.
    target.itemTvOrder = Utils.findRequiredViewAsType(source, R.id.item_tv_order, "field 'itemTvOrder'", TextView.class);
    target.itemTvStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_status, "field 'itemTvStatus'", TextView.class);
    target.itemLlTitle = Utils.findRequiredViewAsType(source, R.id.item_ll_title, "field 'itemLlTitle'", LinearLayout.class);
    target.itemProContainer = Utils.findRequiredViewAsType(source, R.id.item_pro_container, "field 'itemProContainer'", LinearLayoutCompat.class);
    target.itemTvLook = Utils.findRequiredViewAsType(source, R.id.item_tv_look, "field 'itemTvLook'", TextView.class);
    target.itemOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'itemOrderType'", TextView.class);
    target.tvRepulse = Utils.findRequiredViewAsType(source, R.id.tv_repulse, "field 'tvRepulse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderLoadAdapter.OrderLoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvOrder = null;
    target.itemTvStatus = null;
    target.itemLlTitle = null;
    target.itemProContainer = null;
    target.itemTvLook = null;
    target.itemOrderType = null;
    target.tvRepulse = null;
  }
}
