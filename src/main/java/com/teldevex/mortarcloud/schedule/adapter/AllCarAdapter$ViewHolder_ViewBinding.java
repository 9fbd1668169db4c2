/*
 * Fills the six view fields of an AllCarAdapter.ViewHolder from its row view, then clears them on
 * unbind. The constructor looks up each view by id and casts it to the field's type.
 * Utils.findRequiredViewAsType throws when a required id is missing from the layout, and the
 * quoted field name identifies the failing field in the message.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AllCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AllCarAdapter.ViewHolder target;

  @UiThread
  public AllCarAdapter$ViewHolder_ViewBinding(AllCarAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTvNo = Utils.findRequiredViewAsType(source, R.id.item_tv_no, "field 'itemTvNo'", TextView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
    target.itemLlHeader = Utils.findRequiredViewAsType(source, R.id.item_ll_header, "field 'itemLlHeader'", LinearLayout.class);
    target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
    target.itemTvDriver = Utils.findRequiredViewAsType(source, R.id.item_tv_driver, "field 'itemTvDriver'", TextView.class);
    target.itemTvArrive = Utils.findRequiredViewAsType(source, R.id.item_tv_arrive, "field 'itemTvArrive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllCarAdapter.ViewHolder target = this.target;
    // unbind works only once: the stored target is nulled before the fields are, so a second call
    // throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the references lets the views be released even while the holder object itself lives
    // on.
    target.itemTvNo = null;
    target.itemTvState = null;
    target.itemLlHeader = null;
    target.itemIvPic = null;
    target.itemTvDriver = null;
    target.itemTvArrive = null;
  }
}
