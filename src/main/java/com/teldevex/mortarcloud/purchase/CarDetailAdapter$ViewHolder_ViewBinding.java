/*
 * Fills a CarDetailAdapter row holder's fields from its item view by id, and each lookup fails
 * with a message naming the field when the view is missing or has the wrong type. The plate,
 * driver name and phone are bound as EditText, the two labels as TextView. unbind nulls every
 * field and throws if the binding was already cleared.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CarDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarDetailAdapter.ViewHolder target;

  @UiThread
  public CarDetailAdapter$ViewHolder_ViewBinding(CarDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTvCar = Utils.findRequiredViewAsType(source, R.id.item_tv_car, "field 'itemTvCar'", TextView.class);
    target.itemCarPlate = Utils.findRequiredViewAsType(source, R.id.item_car_plate, "field 'itemCarPlate'", EditText.class);
    target.itemNameTip = Utils.findRequiredViewAsType(source, R.id.item_name_tip, "field 'itemNameTip'", TextView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", EditText.class);
    target.itemEtPhone = Utils.findRequiredViewAsType(source, R.id.item_et_phone, "field 'itemEtPhone'", EditText.class);
    // Bound as plain View because the adapter only sets visibility on these views, or a click
    // listener for the delete icon.
    target.itemBottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'itemBottomLine'");
    target.itemIvdelete = Utils.findRequiredView(source, R.id.item_iv_delete, "field 'itemIvdelete'");
    target.itemRoot = Utils.findRequiredView(source, R.id.item_root, "field 'itemRoot'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvCar = null;
    target.itemCarPlate = null;
    target.itemNameTip = null;
    target.itemTvName = null;
    target.itemEtPhone = null;
    target.itemBottomLine = null;
    target.itemIvdelete = null;
    target.itemRoot = null;
  }
}
