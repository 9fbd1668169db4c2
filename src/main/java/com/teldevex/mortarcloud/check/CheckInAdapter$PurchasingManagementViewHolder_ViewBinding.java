/*
 * Wires the nine view fields of a check-in list row holder to the views under a row's root view,
 * and clears them again. The constructor looks each field up by id. unbind nulls every field so
 * the holder no longer references the row's views, and it works once per binding object.
 */
package com.teldevex.mortarcloud.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CheckInAdapter$PurchasingManagementViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private CheckInAdapter.PurchasingManagementViewHolder target;

  @UiThread
  public CheckInAdapter$PurchasingManagementViewHolder_ViewBinding(CheckInAdapter.PurchasingManagementViewHolder target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's findRequiredViewAsType, which throws an exception naming the
    // quoted field if the id is absent under source or the view is not of the given class. A row
    // layout missing any of these ids therefore fails at construction rather than later.
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.itemStatusTv = Utils.findRequiredViewAsType(source, R.id.item_status_tv, "field 'itemStatusTv'", TextView.class);
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", RoundedImageView.class);
    target.itemProName = Utils.findRequiredViewAsType(source, R.id.item_pro_name, "field 'itemProName'", TextView.class);
    target.itemTvDriver = Utils.findRequiredViewAsType(source, R.id.item_tv_driver, "field 'itemTvDriver'", TextView.class);
    target.itemTvAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_address, "field 'itemTvAddress'", TextView.class);
    target.itemTimeTip = Utils.findRequiredViewAsType(source, R.id.item_time_tip, "field 'itemTimeTip'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInAdapter.PurchasingManagementViewHolder target = this.target;
    // A second unbind call reaches here with target already null and throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvType = null;
    target.itemTvNum = null;
    target.itemStatusTv = null;
    target.itemIvPic = null;
    target.itemProName = null;
    target.itemTvDriver = null;
    target.itemTvAddress = null;
    target.itemTimeTip = null;
    target.itemTvTime = null;
  }
}
