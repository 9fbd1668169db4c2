/*
 * Wires ten views of a SiteTankAdapter.ChooseProViewHolder row to the holder's fields, and nulls
 * all ten on unbind. Every lookup is required: if an id is absent or the view has another type,
 * construction throws with a message naming the field. SiteTankAdapter reads only some of these
 * fields, but all of them must exist in the inflated layout.
 */
package com.teldevex.mortarcloud.tank.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SiteTankAdapter$ChooseProViewHolder_ViewBinding implements Unbinder {
  private SiteTankAdapter.ChooseProViewHolder target;

  @UiThread
  public SiteTankAdapter$ChooseProViewHolder_ViewBinding(SiteTankAdapter.ChooseProViewHolder target,
      View source) {
    // Stored first so that unbind can later find and clear the holder.
    this.target = target;

    // These ids are a subset of those bound for TankManagerAdapter's holder, which inflates the
    // same item_tank_manager_layout; this holder lacks tv_time, item_tv_state and item_iv_right.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.itemTvUnit = Utils.findRequiredViewAsType(source, R.id.item_tv_unit, "field 'itemTvUnit'", TextView.class);
    target.itemLeft = Utils.findRequiredViewAsType(source, R.id.item_left, "field 'itemLeft'", RelativeLayout.class);
    target.itemTvRatio = Utils.findRequiredViewAsType(source, R.id.item_tv_ratio, "field 'itemTvRatio'", TextView.class);
    target.itemLlRatio = Utils.findRequiredViewAsType(source, R.id.item_ll_ratio, "field 'itemLlRatio'", LinearLayout.class);
    target.pbProductProgress = Utils.findRequiredViewAsType(source, R.id.pb_product_progress, "field 'pbProductProgress'", ProgressBar.class);
    target.itemLlCenter = Utils.findRequiredViewAsType(source, R.id.item_ll_center, "field 'itemLlCenter'", ConstraintLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteTankAdapter.ChooseProViewHolder target = this.target;
    // Guards against a repeated unbind: the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call stops at the guard above.
    this.target = null;

    // Dropping these references means the holder no longer holds views after unbind.
    target.itemTvName = null;
    target.itemTvNum = null;
    target.itemTvUnit = null;
    target.itemLeft = null;
    target.itemTvRatio = null;
    target.itemLlRatio = null;
    target.pbProductProgress = null;
    target.itemLlCenter = null;
    target.tvAddress = null;
    target.ivError = null;
  }
}
