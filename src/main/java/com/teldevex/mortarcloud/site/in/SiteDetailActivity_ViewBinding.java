/*
 * Connects SiteDetailActivity's @BindView fields to views found by id in a source view, which by
 * default is the window's decor view, and clears them again on unbind. Every lookup is required,
 * so a missing id or a wrong view type fails at bind time. unbind may run only once.
 */
package com.teldevex.mortarcloud.site.in;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.mortarcloud.R;

public class SiteDetailActivity_ViewBinding implements Unbinder {
  private SiteDetailActivity target;

  @UiThread
  public SiteDetailActivity_ViewBinding(SiteDetailActivity target) {
    // The decor view is searched because it contains the whole content layout set for the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SiteDetailActivity_ViewBinding(SiteDetailActivity target, View source) {
    this.target = target;

    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteDetailActivity target = this.target;
    // A second call finds target already null and throws, so double unbinding is reported rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCover = null;
    target.tvCompany = null;
    target.tvCompanyAddress = null;
    target.slidingLayout = null;
    target.viewPager = null;
  }
}
