/*
 * Assigns PriceChangeHisActivity's RecyclerView and EmptyView fields from the views with matching
 * ids, and sets them back to null on unbind. The one-argument constructor uses the activity
 * window's decor view as the search root.
 */
package com.teldevex.mortarcloud.contract;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.empty_view.EmptyView;

public class PriceChangeHisActivity_ViewBinding implements Unbinder {
  private PriceChangeHisActivity target;

  @UiThread
  public PriceChangeHisActivity_ViewBinding(PriceChangeHisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PriceChangeHisActivity_ViewBinding(PriceChangeHisActivity target, View source) {
    this.target = target;

    // Required lookups: a missing view, or one of the wrong type, fails here with the quoted field
    // name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceChangeHisActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
  }
}
