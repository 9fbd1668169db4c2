/*
 * Fills the nine view fields of one ChooseProOrderAdapter.ViewHolder from its inflated row, and
 * clears them again on unbind. There are no click handlers, so binding consists only of
 * findRequiredViewAsType lookups and unbind only nulls fields.
 */
package com.teldevex.mortarcloud.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChooseProOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseProOrderAdapter.ViewHolder target;

  /**
   * source is the row view passed to the ViewHolder; each id must be in that row's layout, or the
   * lookup throws an error naming the field.
   */
  @UiThread
  public ChooseProOrderAdapter$ViewHolder_ViewBinding(ChooseProOrderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTvCode = Utils.findRequiredViewAsType(source, R.id.item_tv_code, "field 'itemTvCode'", TextView.class);
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    // The picture must be a RoundedImageView and not just any ImageView, or the type check fails.
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", RoundedImageView.class);
    target.itemProName = Utils.findRequiredViewAsType(source, R.id.item_pro_name, "field 'itemProName'", TextView.class);
    target.itemTvModel = Utils.findRequiredViewAsType(source, R.id.item_tv_model, "field 'itemTvModel'", TextView.class);
    target.itemTvAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_address, "field 'itemTvAddress'", TextView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.itemTvUnit = Utils.findRequiredViewAsType(source, R.id.item_tv_unit, "field 'itemTvUnit'", TextView.class);
    target.itemTvTip = Utils.findRequiredViewAsType(source, R.id.item_tv_tip, "field 'itemTvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProOrderAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvCode = null;
    target.itemTvType = null;
    target.itemIvPic = null;
    target.itemProName = null;
    target.itemTvModel = null;
    target.itemTvAddress = null;
    target.itemTvNum = null;
    target.itemTvUnit = null;
    target.itemTvTip = null;
  }
}
