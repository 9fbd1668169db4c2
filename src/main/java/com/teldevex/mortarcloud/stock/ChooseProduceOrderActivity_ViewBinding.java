/*
 * Binds ChooseProduceOrderActivity's viewPager and slidingTabLayout fields to views looked up by
 * id, and clears them again on unbind; it must be built after the layout is set so the ids
 * resolve.
 */
package com.teldevex.mortarcloud.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.mortarcloud.R;

public class ChooseProduceOrderActivity_ViewBinding implements Unbinder {
  private ChooseProduceOrderActivity target;

  @UiThread
  public ChooseProduceOrderActivity_ViewBinding(ChooseProduceOrderActivity target) {
    // The activity form searches from the window's decor view, so any view in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseProduceOrderActivity_ViewBinding(ChooseProduceOrderActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProduceOrderActivity target = this.target;
    // A second unbind fails fast rather than nulling fields of an activity it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.slidingTabLayout = null;
  }
}
