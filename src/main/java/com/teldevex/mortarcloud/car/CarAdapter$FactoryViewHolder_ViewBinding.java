/*
 * Binds the five view fields of a car list row holder to views looked up by ID in the row's view,
 * and clears them again in unbind. The constructor fills the fields on creation. Unbind drops the
 * stored target, so a second call finds it null and throws.
 */
package com.teldevex.mortarcloud.car;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CarAdapter$FactoryViewHolder_ViewBinding implements Unbinder {
  private CarAdapter.FactoryViewHolder target;

  @UiThread
  public CarAdapter$FactoryViewHolder_ViewBinding(CarAdapter.FactoryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view with this ID is missing or is not of the requested
    // type, and the quoted field name appears in that error, so a wrong layout is caught when the
    // row is created.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
    target.itemTvResponse = Utils.findRequiredViewAsType(source, R.id.item_tv_response, "field 'itemTvResponse'", TextView.class);
    target.itemTvPhone = Utils.findRequiredViewAsType(source, R.id.item_tv_phone, "field 'itemTvPhone'", TextView.class);
    target.itemIvCb = Utils.findRequiredViewAsType(source, R.id.item_iv_cb, "field 'itemIvCb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarAdapter.FactoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the holder is no longer reachable from
    // this binding whatever happens next.
    this.target = null;

    target.itemTvName = null;
    target.itemTvType = null;
    target.itemTvResponse = null;
    target.itemTvPhone = null;
    target.itemIvCb = null;
  }
}
