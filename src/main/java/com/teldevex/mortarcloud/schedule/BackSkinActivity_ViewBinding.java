/*
 * Finds the activity's ten views by id inside the given root and assigns each to the matching
 * field, typed as that field's class. The one-argument constructor uses the window's decor view as
 * the root. findRequiredViewAsType fails if a view is missing or of another type, and its message
 * names the field. unbind nulls every field and the target reference.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class BackSkinActivity_ViewBinding implements Unbinder {
  private BackSkinActivity target;

  @UiThread
  public BackSkinActivity_ViewBinding(BackSkinActivity target) {
    // The views must already be in the window, so this is used after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackSkinActivity_ViewBinding(BackSkinActivity target, View source) {
    this.target = target;

    // Each lookup passes the field name so a failure says which field could not be bound.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvPrjName = Utils.findRequiredViewAsType(source, R.id.tv_prj_name, "field 'tvPrjName'", TextView.class);
    target.tvGoodsNames = Utils.findRequiredViewAsType(source, R.id.tv_goods_names, "field 'tvGoodsNames'", TextView.class);
    target.tvNetWeight = Utils.findRequiredViewAsType(source, R.id.tv_net_weight, "field 'tvNetWeight'", TextView.class);
    target.tvCarPlate = Utils.findRequiredViewAsType(source, R.id.tv_car_plate, "field 'tvCarPlate'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.etBackWeight = Utils.findRequiredViewAsType(source, R.id.et_back_weight, "field 'etBackWeight'", EditText.class);
    target.tvLastWeight = Utils.findRequiredViewAsType(source, R.id.tv_last_weight, "field 'tvLastWeight'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackSkinActivity target = this.target;
    // Clearing target first makes a repeated unbind throw here instead of touching the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvCode = null;
    target.tvPrjName = null;
    target.tvGoodsNames = null;
    target.tvNetWeight = null;
    target.tvCarPlate = null;
    target.tvDriverName = null;
    target.etBackWeight = null;
    target.tvLastWeight = null;
    target.llContainer = null;
    target.btnCommit = null;
  }
}
