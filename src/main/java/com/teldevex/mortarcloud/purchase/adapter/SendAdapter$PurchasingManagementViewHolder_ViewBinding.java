/*
 * Connects a SendAdapter row holder to the shared purchase-order row layout. The constructor looks
 * up nine views by id (the seven shared ones plus item_tv_weight and item_iv_refuse) and stores
 * each in the holder, and unbind sets all nine to null. Every lookup is required, so a layout
 * missing either extra id makes holder creation throw.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SendAdapter$PurchasingManagementViewHolder_ViewBinding implements Unbinder {
  private SendAdapter.PurchasingManagementViewHolder target;

  @UiThread
  public SendAdapter$PurchasingManagementViewHolder_ViewBinding(
      SendAdapter.PurchasingManagementViewHolder target, View source) {
    this.target = target;

    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    // The field keeps the name item_tv_weight, unlike tvWeight in the pound adapter's holder,
    // though both are looked up by the same id.
    target.item_tv_weight = Utils.findRequiredViewAsType(source, R.id.item_tv_weight, "field 'item_tv_weight'", TextView.class);
    target.itemIvRefuse = Utils.findRequiredViewAsType(source, R.id.item_iv_refuse, "field 'itemIvRefuse'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendAdapter.PurchasingManagementViewHolder target = this.target;
    // unbind is single-use: target is cleared first, so a repeat call throws instead of clearing a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvStatus = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvFrom = null;
    target.tvAmount = null;
    target.tvCheck = null;
    target.item_tv_weight = null;
    target.itemIvRefuse = null;
  }
}
