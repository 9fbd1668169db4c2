/*
 * Binds the six views of one price-change list row to the fields of
 * ChangePriceDocAdapter.ViewHolder, and releases them again. The constructor looks up each
 * resource id under the row view and stores the result in the holder, and it fails at once if a
 * view is missing or has the wrong type. unbind clears the back-reference first and then nulls
 * every field, so it may run only once after construction.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ChangePriceDocAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChangePriceDocAdapter.ViewHolder target;

  @UiThread
  public ChangePriceDocAdapter$ViewHolder_ViewBinding(ChangePriceDocAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Lookups are relative to source, the inflated row, not to the whole screen, so ids only need
    // to be unique within one row layout.
    target.itemTvSite = Utils.findRequiredViewAsType(source, R.id.item_tv_site, "field 'itemTvSite'", TextView.class);
    target.itemTvDate = Utils.findRequiredViewAsType(source, R.id.item_tv_date, "field 'itemTvDate'", TextView.class);
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemTvMoney = Utils.findRequiredViewAsType(source, R.id.item_tv_money, "field 'itemTvMoney'", TextView.class);
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    target.itemRootView = Utils.findRequiredViewAsType(source, R.id.item_root_view, "field 'itemRootView'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePriceDocAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvSite = null;
    target.itemTvDate = null;
    target.itemIvPic = null;
    target.itemTvMoney = null;
    target.itemTvType = null;
    target.itemRootView = null;
  }
}
