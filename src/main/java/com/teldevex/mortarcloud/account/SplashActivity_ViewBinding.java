/*
 * Wires the splash screen's skip label. It looks the label up in the given root view, stores it in
 * the activity's field, and routes its clicks to onSkipClick through a debouncing listener. unbind
 * reverses all of this and may run only once, because a second call finds target already null and
 * throws.
 */
package com.teldevex.mortarcloud.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  /**
   * Kept apart from target.tvSkipMain so unbind can still remove the click listener after it
   * clears the activity's field.
   */
  private View tvSkipMainView;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // Uses the window's decor view as the search root, so it must be called after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id. The description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.tv_skip_main, "field 'tvSkipMain' and method 'onSkipClick'");
    target.tvSkipMain = Utils.castView(view, R.id.tv_skip_main, "field 'tvSkipMain'", TextView.class);
    tvSkipMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSkipMain = null;

    tvSkipMainView.setOnClickListener(null);
    tvSkipMainView = null;
  }
}
