/*
 * Binds a FactoryViewHolder's name text, phone text and checkbox image by looking each one up
 * under the row's view, and clears the holder's references on unbind. A second unbind call throws,
 * because the stored target has already been set to null.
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

public class DriverAdapter$FactoryViewHolder_ViewBinding implements Unbinder {
  private DriverAdapter.FactoryViewHolder target;

  @UiThread
  public DriverAdapter$FactoryViewHolder_ViewBinding(DriverAdapter.FactoryViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or the view has a different
    // class. Every inflated row must contain all three ids.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvPhone = Utils.findRequiredViewAsType(source, R.id.item_tv_phone, "field 'itemTvPhone'", TextView.class);
    target.itemIvCb = Utils.findRequiredViewAsType(source, R.id.item_iv_cb, "field 'itemIvCb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverAdapter.FactoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvName = null;
    target.itemTvPhone = null;
    target.itemIvCb = null;
  }
}
