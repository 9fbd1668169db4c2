/*
 * Fills the five view fields of SalesModifyPriceManagementAdapter.SalesModifyPriceViewHolder from
 * a row view by id. unbind sets those fields back to null and throws if it has already run.
 */
package com.teldevex.mortarcloud.priceletter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SalesModifyPriceManagementAdapter$SalesModifyPriceViewHolder_ViewBinding implements Unbinder {
  private SalesModifyPriceManagementAdapter.SalesModifyPriceViewHolder target;

  @UiThread
  public SalesModifyPriceManagementAdapter$SalesModifyPriceViewHolder_ViewBinding(
      SalesModifyPriceManagementAdapter.SalesModifyPriceViewHolder target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view is not of the
    // given type.
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemTvStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_status, "field 'itemTvStatus'", TextView.class);
    target.itemTvMonth = Utils.findRequiredViewAsType(source, R.id.item_tv_month, "field 'itemTvMonth'", TextView.class);
    target.itemTotalNum = Utils.findRequiredViewAsType(source, R.id.item_total_num, "field 'itemTotalNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesModifyPriceManagementAdapter.SalesModifyPriceViewHolder target = this.target;
    // target becomes null after the first unbind, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemIvPic = null;
    target.itemTvTitle = null;
    target.itemTvStatus = null;
    target.itemTvMonth = null;
    target.itemTotalNum = null;
  }
}
