/*
 * Attaches click listeners to SettingActivity's five setting rows. Each listener calls onViewClick
 * with the clicked view, so that method can switch on its id. No fields of the activity are
 * assigned; each row view is kept here only so that unbind can detach its listener. Every lookup
 * is required, so a layout that lacks any of these ids fails at binding time.
 */
package com.teldevex.mortarcloud.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View llUserInfoView;

  private View llChangePwdView;

  private View llLogoutView;

  private View llHelpCenterView;

  private View llAboutUsView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the activity window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onViewClick'");
    llUserInfoView = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not open two screens or two
    // dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_pwd, "method 'onViewClick'");
    llChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "method 'onViewClick'");
    llLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help_center, "method 'onViewClick'");
    llHelpCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClick'");
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Each listener is removed before its reference is dropped, so the rows no longer call into
    // the activity.
    llUserInfoView.setOnClickListener(null);
    llUserInfoView = null;
    llChangePwdView.setOnClickListener(null);
    llChangePwdView = null;
    llLogoutView.setOnClickListener(null);
    llLogoutView = null;
    llHelpCenterView.setOnClickListener(null);
    llHelpCenterView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
  }
}
