/*
 * Binds CheckInWeightFragment's ten view fields to their layout views by id and clears them again
 * on unbind. No listeners are attached, so unbinding only nulls the fields, after checking that it
 * has not run before.
 */
package com.teldevex.mortarcloud.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CheckInWeightFragment_ViewBinding implements Unbinder {
  private CheckInWeightFragment target;

  @UiThread
  public CheckInWeightFragment_ViewBinding(CheckInWeightFragment target, View source) {
    // Every lookup is required: a missing id or a view of another type throws an exception naming
    // the field. The layout must therefore provide all ten views, ll_choose_pro included.
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llChoosePro = Utils.findRequiredViewAsType(source, R.id.ll_choose_pro, "field 'llChoosePro'", LinearLayoutCompat.class);
    target.tvSupply = Utils.findRequiredViewAsType(source, R.id.tv_supply, "field 'tvSupply'", TextView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    target.tvGross = Utils.findRequiredViewAsType(source, R.id.tv_gross, "field 'tvGross'", TextView.class);
    target.tvTarget = Utils.findRequiredViewAsType(source, R.id.tv_target, "field 'tvTarget'", TextView.class);
    target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInWeightFragment target = this.target;
    // The target is cleared before the fields, so any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvAddress = null;
    target.llChoosePro = null;
    target.tvSupply = null;
    target.tvPlate = null;
    target.tvDriver = null;
    target.tvMaterialName = null;
    target.tvGross = null;
    target.tvTarget = null;
    target.tvNet = null;
  }
}
