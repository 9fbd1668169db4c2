/*
 * Binds the five view fields of an AllProducePlanAdapter.PlanBaseLoadMoreViewHolder to views in
 * its row by id and type, then clears them on unbind. A required id missing from the layout makes
 * the constructor throw, and the quoted field name appears in the message. unbind nulls the stored
 * target first, so a second call throws IllegalStateException.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AllProducePlanAdapter$PlanBaseLoadMoreViewHolder_ViewBinding implements Unbinder {
  private AllProducePlanAdapter.PlanBaseLoadMoreViewHolder target;

  @UiThread
  public AllProducePlanAdapter$PlanBaseLoadMoreViewHolder_ViewBinding(
      AllProducePlanAdapter.PlanBaseLoadMoreViewHolder target, View source) {
    this.target = target;

    target.itemTvOrder = Utils.findRequiredViewAsType(source, R.id.item_tv_order, "field 'itemTvOrder'", TextView.class);
    target.itemTvStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_status, "field 'itemTvStatus'", TextView.class);
    target.itemLlTitle = Utils.findRequiredViewAsType(source, R.id.item_ll_title, "field 'itemLlTitle'", LinearLayout.class);
    // itemProContainer is a LinearLayoutCompat, and the adapter adds one child view per goods
    // entry to it.
    target.itemProContainer = Utils.findRequiredViewAsType(source, R.id.item_pro_container, "field 'itemProContainer'", LinearLayoutCompat.class);
    target.itemTvKm = Utils.findRequiredViewAsType(source, R.id.item_tv_km, "field 'itemTvKm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProducePlanAdapter.PlanBaseLoadMoreViewHolder target = this.target;
    // A second unbind lands here because the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvOrder = null;
    target.itemTvStatus = null;
    target.itemLlTitle = null;
    target.itemProContainer = null;
    target.itemTvKm = null;
  }
}
