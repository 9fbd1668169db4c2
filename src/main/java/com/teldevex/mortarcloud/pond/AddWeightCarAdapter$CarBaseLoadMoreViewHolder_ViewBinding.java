/*
 * Looks up the four views of one car list row (title, weight line, state label and cancel icon)
 * and stores them in a CarBaseLoadMoreViewHolder. unbind nulls those fields and the target. A
 * second unbind call throws IllegalStateException instead of repeating the work.
 */
package com.teldevex.mortarcloud.pond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AddWeightCarAdapter$CarBaseLoadMoreViewHolder_ViewBinding implements Unbinder {
  private AddWeightCarAdapter.CarBaseLoadMoreViewHolder target;

  @UiThread
  public AddWeightCarAdapter$CarBaseLoadMoreViewHolder_ViewBinding(AddWeightCarAdapter.CarBaseLoadMoreViewHolder target,
      View source) {
    // Kept only so unbind can clear the holder's fields later.
    this.target = target;

    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
    target.itemTvWeight = Utils.findRequiredViewAsType(source, R.id.item_tv_weight, "field 'itemTvWeight'", TextView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
    target.itemIvCancel = Utils.findRequiredViewAsType(source, R.id.item_iv_cancel, "field 'itemIvCancel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWeightCarAdapter.CarBaseLoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvTitle = null;
    target.itemTvWeight = null;
    target.itemTvState = null;
    target.itemIvCancel = null;
  }
}
