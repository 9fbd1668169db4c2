/*
 * Binds the five views of one fleet list row onto a FactoryViewHolder: the constructor looks up
 * each id in the row view and stores it in the matching holder field, and unbind later clears
 * those fields. Each lookup throws when its id is absent or has another view type, so the row
 * layout must contain all five ids.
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

public class FleetAdapter$FactoryViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its being null marks a binding that has already
   * been released.
   */
  private FleetAdapter.FactoryViewHolder target;

  @UiThread
  public FleetAdapter$FactoryViewHolder_ViewBinding(FleetAdapter.FactoryViewHolder target,
      View source) {
    this.target = target;

    // The quoted description only feeds the exception message, naming the field whose view could
    // not be found.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvSite = Utils.findRequiredViewAsType(source, R.id.item_tv_site, "field 'itemTvSite'", TextView.class);
    target.itemTvPhone = Utils.findRequiredViewAsType(source, R.id.item_tv_phone, "field 'itemTvPhone'", TextView.class);
    target.itemTvPersion = Utils.findRequiredViewAsType(source, R.id.item_tv_person, "field 'itemTvPersion'", TextView.class);
    target.itemIvCb = Utils.findRequiredViewAsType(source, R.id.item_iv_cb, "field 'itemIvCb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FleetAdapter.FactoryViewHolder target = this.target;
    // Unbinding is allowed once: a second call finds target already null and throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvName = null;
    target.itemTvSite = null;
    target.itemTvPhone = null;
    target.itemTvPersion = null;
    target.itemIvCb = null;
  }
}
