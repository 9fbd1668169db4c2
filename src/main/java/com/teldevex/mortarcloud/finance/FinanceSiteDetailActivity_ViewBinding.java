/*
 * Links FinanceSiteDetailActivity's annotated fields to views in its layout and sends taps on the
 * status icon to its switchState(View) handler. unbind undoes this by clearing the fields and the
 * listener. The layout must already be set when the binding is created, and unbind may run only
 * once.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.mortarcloud.R;

public class FinanceSiteDetailActivity_ViewBinding implements Unbinder {
  private FinanceSiteDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view7f090249;

  @UiThread
  public FinanceSiteDetailActivity_ViewBinding(FinanceSiteDetailActivity target) {
    // When no root is given, the activity's decor view is searched, so every bound id must be in
    // the window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceSiteDetailActivity_ViewBinding(final FinanceSiteDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent or has the wrong type,
    // so no field is left null.
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_change_state, "field 'tvSwitch'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // The icon is looked up once and used both for the ivStatus field and for the click handler.
    view = Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus' and method 'switchState'");
    target.ivStatus = Utils.castView(view, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    view7f090249 = view;
    // The debouncing listener ignores further taps until it re-enables, so one quick double tap
    // calls switchState once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.switchState(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FinanceSiteDetailActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvCompany = null;
    target.tvSwitch = null;
    target.tvCompanyAddress = null;
    target.slidingLayout = null;
    target.viewPager = null;
    target.ivStatus = null;

    // Removing the listener drops its reference to the activity.
    view7f090249.setOnClickListener(null);
    view7f090249 = null;
  }
}
