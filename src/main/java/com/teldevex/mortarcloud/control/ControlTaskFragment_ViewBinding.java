/*
 * The constructor looks up the swipe refresh layout and the range-date hint in the fragment's root
 * and stores them in its fields. Each lookup fails if its view is missing. unbind nulls both
 * fields and forgets the fragment, and a second unbind throws.
 */
package com.teldevex.mortarcloud.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * Binds the refresh layout and the range hint of ControlTaskFragment from its root view; both ids
 * are required.
 */
public class ControlTaskFragment_ViewBinding implements Unbinder {
  private ControlTaskFragment target;

  @UiThread
  public ControlTaskFragment_ViewBinding(ControlTaskFragment target, View source) {
    this.target = target;

    // The lookup is typed, so a view of another class at swipe_refresh_layout fails here with the
    // quoted field name.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The hint uses a plain required lookup, without the class check applied to the refresh
    // layout.
    target.tvRangeDateTip = Utils.findRequiredView(source, R.id.tv_range_date, "field 'tvRangeDateTip'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.swipeRefreshLayout = null;
    target.tvRangeDateTip = null;
  }
}
