/*
 * Connects the layout's tab strip and pager to the fragment's fields by id, and clears them again
 * on unbind. The lookups are required, so a missing view or a view of the wrong type throws during
 * construction. unbind works once; a second call throws IllegalStateException.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.mortarcloud.R;

public class AllProductsFragment_ViewBinding implements Unbinder {
  private AllProductsFragment target;

  @UiThread
  public AllProductsFragment_ViewBinding(AllProductsFragment target, View source) {
    this.target = target;

    target.lidingTabLayout = Utils.findRequiredViewAsType(source, R.id.SlidingTabLayout, "field 'lidingTabLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProductsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first is what makes a repeated unbind fail the null check above.
    this.target = null;

    target.lidingTabLayout = null;
    target.viewPager = null;
  }
}
