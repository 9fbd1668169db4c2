/*
 * Wires the eleven views of one pre-production list row to the fields of
 * PreManagerAdapter.ChooseProViewHolder, looking each up by id inside the row's source view.
 * unbind nulls every one of those fields. After unbind, the holder's references no longer keep the
 * row's views reachable. Any id in the row layout that is removed or changes type makes
 * construction fail with a message naming the field.
 */
package com.teldevex.mortarcloud.pre_produce.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class PreManagerAdapter$ChooseProViewHolder_ViewBinding implements Unbinder {
  private PreManagerAdapter.ChooseProViewHolder target;

  @UiThread
  public PreManagerAdapter$ChooseProViewHolder_ViewBinding(PreManagerAdapter.ChooseProViewHolder target,
      View source) {
    this.target = target;

    target.itemTvOrder = Utils.findRequiredViewAsType(source, R.id.item_tv_order, "field 'itemTvOrder'", TextView.class);
    target.itemTvStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_status, "field 'itemTvStatus'", TextView.class);
    target.itemLlTitle = Utils.findRequiredViewAsType(source, R.id.item_ll_title, "field 'itemLlTitle'", LinearLayout.class);
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", RoundedImageView.class);
    target.itemTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_price, "field 'itemTvPrice'", TextView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    target.itemTvPro = Utils.findRequiredViewAsType(source, R.id.item_tv_pro, "field 'itemTvPro'", TextView.class);
    target.itemTvUnit = Utils.findRequiredViewAsType(source, R.id.item_tv_unit, "field 'itemTvUnit'", TextView.class);
    // itemBottomLine is a plain View field, so findRequiredView is used and no type check is
    // applied.
    target.itemBottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'itemBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PreManagerAdapter.ChooseProViewHolder target = this.target;
    // A second unbind throws IllegalStateException because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvOrder = null;
    target.itemTvStatus = null;
    target.itemLlTitle = null;
    target.itemIvPic = null;
    target.itemTvPrice = null;
    target.itemTvNum = null;
    target.itemTvName = null;
    target.itemTvType = null;
    target.itemTvPro = null;
    target.itemTvUnit = null;
    target.itemBottomLine = null;
  }
}
