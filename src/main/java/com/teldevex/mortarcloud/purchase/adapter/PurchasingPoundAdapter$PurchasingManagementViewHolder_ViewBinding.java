/*
 * Connects a PurchasingPoundAdapter detail-row holder to its row view. The constructor finds
 * fourteen views by id and stores them in the holder, and unbind sets all fourteen back to null.
 * Besides the seven ids shared with the purchase-order row, it requires item_tv_weight, three more
 * text views, two LinearLayoutCompat containers and item_iv_refuse. The layout inflated for this
 * holder must contain every one of them, or construction throws.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchasingPoundAdapter$PurchasingManagementViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null.
   */
  private PurchasingPoundAdapter.PurchasingManagementViewHolder target;

  @UiThread
  public PurchasingPoundAdapter$PurchasingManagementViewHolder_ViewBinding(
      PurchasingPoundAdapter.PurchasingManagementViewHolder target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // The field is named tvWeight but the lookup uses the id item_tv_weight; the quoted name only
    // labels the error.
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.item_tv_weight, "field 'tvWeight'", TextView.class);
    target.itemTvGross = Utils.findRequiredViewAsType(source, R.id.item_tv_gross, "field 'itemTvGross'", TextView.class);
    target.itemTvGross2 = Utils.findRequiredViewAsType(source, R.id.item_tv_gross2, "field 'itemTvGross2'", TextView.class);
    target.itemTvSign = Utils.findRequiredViewAsType(source, R.id.item_tv_sign, "field 'itemTvSign'", TextView.class);
    // The type is checked too: the view with this id must be a LinearLayoutCompat, or construction
    // throws.
    target.itemLlError = Utils.findRequiredViewAsType(source, R.id.item_ll_error, "field 'itemLlError'", LinearLayoutCompat.class);
    target.itemLlNormal = Utils.findRequiredViewAsType(source, R.id.item_ll_normal, "field 'itemLlNormal'", LinearLayoutCompat.class);
    target.itemIvRefuse = Utils.findRequiredViewAsType(source, R.id.item_iv_refuse, "field 'itemIvRefuse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasingPoundAdapter.PurchasingManagementViewHolder target = this.target;
    // Makes unbind single-use: the first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvStatus = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvFrom = null;
    target.tvAmount = null;
    target.tvCheck = null;
    target.tvWeight = null;
    target.itemTvGross = null;
    target.itemTvGross2 = null;
    target.itemTvSign = null;
    target.itemLlError = null;
    target.itemLlNormal = null;
    target.itemIvRefuse = null;
  }
}
