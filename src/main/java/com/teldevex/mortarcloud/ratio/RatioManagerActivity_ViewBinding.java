/*
 * Finds the ViewPager and sliding tab strip of a RatioManagerActivity by id and stores them in its
 * fields, clearing both on unbind. Without a source view it searches the window's decor view, so
 * the layout must already be set.
 */
package com.teldevex.mortarcloud.ratio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.mortarcloud.R;

public class RatioManagerActivity_ViewBinding implements Unbinder {
  private RatioManagerActivity target;

  @UiThread
  public RatioManagerActivity_ViewBinding(RatioManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatioManagerActivity_ViewBinding(RatioManagerActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or its view has the wrong type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RatioManagerActivity target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.slidingTabLayout = null;
  }
}
