/*
 * Looks up the site and distance TextViews of a NewDestinaltionAdapter.HeaderViewHolder from its
 * item view through ButterKnife's Utils. It sets both back to null on unbind.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class NewDestinaltionAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private NewDestinaltionAdapter.HeaderViewHolder target;

  @UiThread
  public NewDestinaltionAdapter$HeaderViewHolder_ViewBinding(NewDestinaltionAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in item_new_destination_header as TextViews. Otherwise the lookup
    // throws, and the message names the field.
    target.itemTvSite = Utils.findRequiredViewAsType(source, R.id.item_tv_site, "field 'itemTvSite'", TextView.class);
    target.itemTvDistance = Utils.findRequiredViewAsType(source, R.id.item_tv_distance, "field 'itemTvDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDestinaltionAdapter.HeaderViewHolder target = this.target;
    // target is nulled on the first unbind, so unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvSite = null;
    target.itemTvDistance = null;
  }
}
