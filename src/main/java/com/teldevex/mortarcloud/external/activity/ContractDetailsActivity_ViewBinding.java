/*
 * Either constructor ends in one lookup of the fragment container and the segment tab row. Both
 * are required and type checked. With one argument, the root is the activity window's decor view.
 * unbind nulls both fields and may run only once.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.teldevex.mortarcloud.R;

/**
 * Binds the tab row and the container the contract detail tabs swap their fragments in.
 */
public class ContractDetailsActivity_ViewBinding implements Unbinder {
  private ContractDetailsActivity target;

  @UiThread
  public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target) {
    // The window decor view lets the lookups reach every view in the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContractDetailsActivity_ViewBinding(ContractDetailsActivity target, View source) {
    this.target = target;

    target.flChange = Utils.findRequiredViewAsType(source, R.id.fl_change, "field 'flChange'", FrameLayout.class);
    // The tab row's id resource is named SegmentTabLayout, the same as its class, and must hold
    // that type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.SegmentTabLayout, "field 'tabLayout'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.flChange = null;
    target.tabLayout = null;
  }
}
