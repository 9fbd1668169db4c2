/*
 * Connects the five views of a ProducePlanAdapter.PlanBaseLoadMoreViewHolder to its item view
 * through ButterKnife's Utils. Each view is cast to an AppCompat or LinearLayoutCompat type, and
 * the same fields are cleared on unbind.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProducePlanAdapter$PlanBaseLoadMoreViewHolder_ViewBinding implements Unbinder {
  private ProducePlanAdapter.PlanBaseLoadMoreViewHolder target;

  @UiThread
  public ProducePlanAdapter$PlanBaseLoadMoreViewHolder_ViewBinding(
      ProducePlanAdapter.PlanBaseLoadMoreViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from item_product_produce_content or the view there
    // is of another class. Renaming or retyping one of these views in the layout must be matched
    // here.
    target.itemSiteName = Utils.findRequiredViewAsType(source, R.id.item_site_name, "field 'itemSiteName'", AppCompatTextView.class);
    target.itemLlPro = Utils.findRequiredViewAsType(source, R.id.item_ll_pro, "field 'itemLlPro'", LinearLayoutCompat.class);
    target.tvCar = Utils.findRequiredViewAsType(source, R.id.tv_car, "field 'tvCar'", AppCompatTextView.class);
    target.itemIvState = Utils.findRequiredViewAsType(source, R.id.item_iv_state, "field 'itemIvState'", AppCompatImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProducePlanAdapter.PlanBaseLoadMoreViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call fails with IllegalStateException
    // instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSiteName = null;
    target.itemLlPro = null;
    target.tvCar = null;
    target.itemIvState = null;
    target.tvTime = null;
  }
}
