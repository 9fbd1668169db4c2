/*
 * Butter Knife binder for CarDetailsActivity: one constructor call assigns nine view fields from
 * the source view, and unbind sets the same nine back to null and detaches the activity. A binder
 * serves one bind and one unbind; calling unbind again throws IllegalStateException.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * Binds the car's detail views and its weigh ticket list by id; all ids are required.
 */
public class CarDetailsActivity_ViewBinding implements Unbinder {
  private CarDetailsActivity target;

  @UiThread
  public CarDetailsActivity_ViewBinding(CarDetailsActivity target) {
    // The one-argument constructor searches from the window's decor view, so binding must come
    // after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailsActivity_ViewBinding(CarDetailsActivity target, View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvGross = Utils.findRequiredViewAsType(source, R.id.tv_gross, "field 'tvGross'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDriverInfo = Utils.findRequiredViewAsType(source, R.id.tv_driver_info, "field 'tvDriverInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // llLocation is typed LinearLayoutCompat and llWeight LinearLayout; the lookup checks each
    // class, so changing either container type in the layout must be matched here.
    target.llLocation = Utils.findRequiredViewAsType(source, R.id.ll_location, "field 'llLocation'", LinearLayoutCompat.class);
    // The field is spelled recycleView while the id is recycler_view; renaming the activity field
    // means changing both this line and unbind.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycleView'", RecyclerView.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvType = null;
    target.tvGross = null;
    target.tvStatus = null;
    target.tvDriverInfo = null;
    target.tvAddress = null;
    target.llLocation = null;
    target.recycleView = null;
    target.llWeight = null;
  }
}
