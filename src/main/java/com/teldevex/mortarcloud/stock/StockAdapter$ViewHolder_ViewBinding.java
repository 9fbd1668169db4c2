/*
 * Wires the nine widget fields of StockAdapter.ViewHolder to the views with matching ids inside
 * one inflated row, and nulls them again on unbind. findRequiredViewAsType throws if an id is
 * absent from the row or the view has another class, so the row layout must contain all nine ids.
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

public class StockAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StockAdapter.ViewHolder target;

  @UiThread
  public StockAdapter$ViewHolder_ViewBinding(StockAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string argument names the field in the error raised when a lookup fails, which points to
    // the layout that lost an id.
    target.itemTvCode = Utils.findRequiredViewAsType(source, R.id.item_tv_code, "field 'itemTvCode'", TextView.class);
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", RoundedImageView.class);
    target.itemProName = Utils.findRequiredViewAsType(source, R.id.item_pro_name, "field 'itemProName'", TextView.class);
    target.item_tv_tip = Utils.findRequiredViewAsType(source, R.id.item_tv_tip, "field 'item_tv_tip'", TextView.class);
    target.itemTvModel = Utils.findRequiredViewAsType(source, R.id.item_tv_model, "field 'itemTvModel'", TextView.class);
    target.itemTvAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_address, "field 'itemTvAddress'", TextView.class);
    target.item_tv_unit = Utils.findRequiredViewAsType(source, R.id.item_tv_unit, "field 'item_tv_unit'", TextView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockAdapter.ViewHolder target = this.target;
    // Clearing target first makes unbind one-shot; a repeat call throws instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this holder's references to the row's views.
    target.itemTvCode = null;
    target.itemTvType = null;
    target.itemIvPic = null;
    target.itemProName = null;
    target.item_tv_tip = null;
    target.itemTvModel = null;
    target.itemTvAddress = null;
    target.item_tv_unit = null;
    target.itemTvNum = null;
  }
}
