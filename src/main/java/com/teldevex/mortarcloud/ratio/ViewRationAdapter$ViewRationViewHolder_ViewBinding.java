/*
 * Butter Knife binding for the ratio row holder. The constructor looks up eight views under the
 * row's root and stores each in its holder field, checking its type where a concrete widget class
 * is required. unbind drops the holder reference and nulls every field, and a second call throws.
 */
package com.teldevex.mortarcloud.ratio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ViewRationAdapter$ViewRationViewHolder_ViewBinding implements Unbinder {
  private ViewRationAdapter.ViewRationViewHolder target;

  /**
   * Each lookup fails at once, naming the field, if the id is missing from the row layout or the
   * view has the wrong type. A layout change therefore shows up when the first row is created, not
   * on a later null access.
   */
  @UiThread
  public ViewRationAdapter$ViewRationViewHolder_ViewBinding(ViewRationAdapter.ViewRationViewHolder target,
      View source) {
    this.target = target;

    target.itmTvTime = Utils.findRequiredViewAsType(source, R.id.itm_tv_time, "field 'itmTvTime'", TextView.class);
    target.itemTvReason = Utils.findRequiredViewAsType(source, R.id.item_tv_reason, "field 'itemTvReason'", TextView.class);
    target.itemTvChange = Utils.findRequiredViewAsType(source, R.id.item_tv_change, "field 'itemTvChange'", TextView.class);
    target.itemIvArrow = Utils.findRequiredViewAsType(source, R.id.item_iv_arrow, "field 'itemIvArrow'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycle, "field 'recyclerView'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.item_ll_container, "field 'llContainer'", LinearLayoutCompat.class);
    target.itemHeader = Utils.findRequiredView(source, R.id.item_ll_header, "field 'itemHeader'");
    target.bottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'bottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRationAdapter.ViewRationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound; after this the holder must not be
    // bound again through this object.
    target.itmTvTime = null;
    target.itemTvReason = null;
    target.itemTvChange = null;
    target.itemIvArrow = null;
    target.recyclerView = null;
    target.llContainer = null;
    target.itemHeader = null;
    target.bottomLine = null;
  }
}
