/*
 * Connects the car text and check image of an AffectResultAdapter.BeforeViewHolder to their ids in
 * the row layout. The constructor fills the holder's fields, and unbind clears them exactly once.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AffectResultAdapter$BeforeViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the same holder; unbind sets it to null.
   */
  private AffectResultAdapter.BeforeViewHolder target;

  @UiThread
  public AffectResultAdapter$BeforeViewHolder_ViewBinding(AffectResultAdapter.BeforeViewHolder target,
      View source) {
    this.target = target;

    target.itemTvCar = Utils.findRequiredViewAsType(source, R.id.item_tv_car, "field 'itemTvCar'", TextView.class);
    target.itemIvCheck = Utils.findRequiredViewAsType(source, R.id.item_iv_check, "field 'itemIvCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AffectResultAdapter.BeforeViewHolder target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvCar = null;
    target.itemIvCheck = null;
  }
}
