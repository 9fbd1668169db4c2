/*
 * Butter Knife binder that assigns DistributionCarActivity's recyclerView from recycler_view when
 * constructed and clears it in unbind.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * Binds the list of DistributionCarActivity by id; the id is required.
 */
public class DistributionCarActivity_ViewBinding implements Unbinder {
  private DistributionCarActivity target;

  @UiThread
  public DistributionCarActivity_ViewBinding(DistributionCarActivity target) {
    // The source defaults to the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DistributionCarActivity_ViewBinding(DistributionCarActivity target, View source) {
    this.target = target;

    // Besides a missing id, a view that is not a RecyclerView also throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DistributionCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw instead of running twice.
    this.target = null;

    target.recyclerView = null;
  }
}
