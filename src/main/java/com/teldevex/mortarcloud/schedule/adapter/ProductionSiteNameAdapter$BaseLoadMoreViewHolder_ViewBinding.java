/*
 * Wires the four child views of a site row into the row holder's fields, and later clears them.
 * The constructor looks up each view by id under the given root, and each view must exist with the
 * expected type. unbind nulls the same four fields and may run only once per binding.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProductionSiteNameAdapter$BaseLoadMoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views. It is set to null on unbind, and a second unbind detects this
   * and throws.
   */
  private ProductionSiteNameAdapter.BaseLoadMoreViewHolder target;

  @UiThread
  public ProductionSiteNameAdapter$BaseLoadMoreViewHolder_ViewBinding(ProductionSiteNameAdapter.BaseLoadMoreViewHolder target,
      View source) {
    this.target = target;

    target.itemIvCheck = Utils.findRequiredViewAsType(source, R.id.item_iv_check, "field 'itemIvCheck'", AppCompatImageView.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionSiteNameAdapter.BaseLoadMoreViewHolder target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvCheck = null;
    target.itemTvTitle = null;
    target.llAdd = null;
    target.tvCarNo = null;
  }
}
