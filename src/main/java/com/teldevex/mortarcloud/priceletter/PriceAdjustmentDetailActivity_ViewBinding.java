/*
 * Butter Knife binder that fills PriceAdjustmentDetailActivity's recyclerView field when it is
 * constructed and nulls it again in unbind; each binder may unbind only once.
 */
package com.teldevex.mortarcloud.priceletter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * Binds the detail list of PriceAdjustmentDetailActivity; the id is required, so a layout without
 * it fails when the screen is bound.
 */
public class PriceAdjustmentDetailActivity_ViewBinding implements Unbinder {
  private PriceAdjustmentDetailActivity target;

  @UiThread
  public PriceAdjustmentDetailActivity_ViewBinding(PriceAdjustmentDetailActivity target) {
    // With no explicit source, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceAdjustmentDetailActivity_ViewBinding(PriceAdjustmentDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceAdjustmentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the field so the activity keeps no view reference after unbinding.
    target.recyclerView = null;
  }
}
