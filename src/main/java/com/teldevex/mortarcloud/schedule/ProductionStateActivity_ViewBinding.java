/*
 * Looks up viewPager and slidingTabLayout for ProductionStateActivity, by default in its window
 * decor view, and nulls both on unbind. Each lookup throws if the id is missing or the view has
 * the wrong type, and a second unbind throws IllegalStateException.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.mortarcloud.R;

public class ProductionStateActivity_ViewBinding implements Unbinder {
  private ProductionStateActivity target;

  @UiThread
  public ProductionStateActivity_ViewBinding(ProductionStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductionStateActivity_ViewBinding(ProductionStateActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.slidingTabLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail fast at the check above.
    this.target = null;

    target.viewPager = null;
    target.slidingTabLayout = null;
  }
}
