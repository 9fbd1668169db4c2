/*
 * Attaches LoginsicActivity's six text views to its fields by resource id and detaches them again.
 * The one-argument constructor searches the window's decor view. unbind nulls the fields and can
 * run only once per binding.
 */
package com.teldevex.mortarcloud.pond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class LoginsicActivity_ViewBinding implements Unbinder {
  private LoginsicActivity target;

  @UiThread
  public LoginsicActivity_ViewBinding(LoginsicActivity target) {
    // The whole window is the search root, so the content layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginsicActivity_ViewBinding(LoginsicActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the given field name, when the id is missing or the
    // view there is not a TextView.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvPrjName = Utils.findRequiredViewAsType(source, R.id.tv_prj_name, "field 'tvPrjName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginsicActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes the check above see null on any later call.
    this.target = null;

    target.tvCode = null;
    target.tvCarPlate = null;
    target.tvDriverName = null;
    target.tvPhone = null;
    target.tvPrjName = null;
    target.tvAddress = null;
  }
}
