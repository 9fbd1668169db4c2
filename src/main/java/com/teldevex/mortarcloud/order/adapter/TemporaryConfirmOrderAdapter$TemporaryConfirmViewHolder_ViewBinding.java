/*
 * Assigns the five views of one confirm-order item row to a TemporaryConfirmViewHolder by id,
 * checking each view's class. unbind then nulls those fields so the holder no longer references
 * the views. Every id must be found under the given root, and unbind may be called only once.
 */
package com.teldevex.mortarcloud.order.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class TemporaryConfirmOrderAdapter$TemporaryConfirmViewHolder_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A second unbind finds it null and throws IllegalStateException.
   */
  private TemporaryConfirmOrderAdapter.TemporaryConfirmViewHolder target;

  @UiThread
  public TemporaryConfirmOrderAdapter$TemporaryConfirmViewHolder_ViewBinding(
      TemporaryConfirmOrderAdapter.TemporaryConfirmViewHolder target, View source) {
    this.target = target;

    // Throws if iv_img is missing under source or is not an ImageView. The same rule applies to
    // each of the following lookups.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TemporaryConfirmOrderAdapter.TemporaryConfirmViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvType = null;
    target.tvWeight = null;
    target.tvPrice = null;
  }
}
