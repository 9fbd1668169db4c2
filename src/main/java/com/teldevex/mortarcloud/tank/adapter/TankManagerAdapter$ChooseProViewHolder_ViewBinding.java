/*
 * Wires thirteen views of a TankManagerAdapter.ChooseProViewHolder row to the holder's fields, and
 * nulls all thirteen on unbind. Each lookup is required, so a missing id makes construction throw
 * with the field name in the message. TankManagerAdapter inflates item_tank_manager_layout, so
 * that layout must provide every id here, including tv_time, item_tv_state and item_iv_right.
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

public class TankManagerAdapter$ChooseProViewHolder_ViewBinding implements Unbinder {
  private TankManagerAdapter.ChooseProViewHolder target;

  @UiThread
  public TankManagerAdapter$ChooseProViewHolder_ViewBinding(TankManagerAdapter.ChooseProViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.itemTvUnit = Utils.findRequiredViewAsType(source, R.id.item_tv_unit, "field 'itemTvUnit'", TextView.class);
    target.itemLeft = Utils.findRequiredViewAsType(source, R.id.item_left, "field 'itemLeft'", RelativeLayout.class);
    target.itemTvRatio = Utils.findRequiredViewAsType(source, R.id.item_tv_ratio, "field 'itemTvRatio'", TextView.class);
    target.itemLlRatio = Utils.findRequiredViewAsType(source, R.id.item_ll_ratio, "field 'itemLlRatio'", LinearLayout.class);
    target.pbProductProgress = Utils.findRequiredViewAsType(source, R.id.pb_product_progress, "field 'pbProductProgress'", ProgressBar.class);
    target.itemLlCenter = Utils.findRequiredViewAsType(source, R.id.item_ll_center, "field 'itemLlCenter'", ConstraintLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // tv_time and item_tv_state are bound only for this holder; the SiteTankAdapter holder leaves
    // them out.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
    // Uses the untyped lookup because itemIvRight is declared as a plain View, so no type check is
    // made.
    target.itemIvRight = Utils.findRequiredView(source, R.id.item_iv_right, "field 'itemIvRight'");
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TankManagerAdapter.ChooseProViewHolder target = this.target;
    // unbind works once: after the first call target is null and any further call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the guard above.
    this.target = null;

    // Nulling every field means the holder no longer holds views after unbind.
    target.itemTvName = null;
    target.itemTvNum = null;
    target.itemTvUnit = null;
    target.itemLeft = null;
    target.itemTvRatio = null;
    target.itemLlRatio = null;
    target.pbProductProgress = null;
    target.itemLlCenter = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.itemTvState = null;
    target.itemIvRight = null;
    target.ivError = null;
  }
}
