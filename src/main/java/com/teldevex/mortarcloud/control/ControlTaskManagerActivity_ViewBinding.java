/*
 * Looks up the activity's pager and tab strip by id, stores them in its fields, and clears them on
 * unbind. A missing or mistyped view fails in the constructor, and a second unbind throws.
 */
package com.teldevex.mortarcloud.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.mortarcloud.R;

public class ControlTaskManagerActivity_ViewBinding implements Unbinder {
  private ControlTaskManagerActivity target;

  @UiThread
  public ControlTaskManagerActivity_ViewBinding(ControlTaskManagerActivity target) {
    // The decor view contains the whole window content, so every id in the activity layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ControlTaskManagerActivity_ViewBinding(ControlTaskManagerActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlTaskManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.slidingTabLayout = null;
  }
}
