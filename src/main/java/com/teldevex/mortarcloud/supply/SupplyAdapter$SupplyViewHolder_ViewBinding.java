/*
 * Looks up the five row views of a SupplyViewHolder by id in the inflated item view and stores
 * them in the holder's fields. unbind later clears those fields and drops the holder reference, so
 * each binding can be undone once.
 */
package com.teldevex.mortarcloud.supply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SupplyAdapter$SupplyViewHolder_ViewBinding implements Unbinder {
  private SupplyAdapter.SupplyViewHolder target;

  @UiThread
  public SupplyAdapter$SupplyViewHolder_ViewBinding(SupplyAdapter.SupplyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view is of another type, and the quoted field
    // name goes into that error.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvSite = Utils.findRequiredViewAsType(source, R.id.item_tv_site, "field 'itemTvSite'", TextView.class);
    target.itemTvPhone = Utils.findRequiredViewAsType(source, R.id.item_tv_phone, "field 'itemTvPhone'", TextView.class);
    target.itemTvPersion = Utils.findRequiredViewAsType(source, R.id.item_tv_person, "field 'itemTvPersion'", TextView.class);
    target.itemIvCb = Utils.findRequiredViewAsType(source, R.id.item_iv_cb, "field 'itemIvCb'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplyAdapter.SupplyViewHolder target = this.target;
    // A second unbind call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvName = null;
    target.itemTvSite = null;
    target.itemTvPhone = null;
    target.itemTvPersion = null;
    target.itemIvCb = null;
  }
}
