/*
 * Wires a click on tv_example in a HomeFragment's view to that fragment's onExampleClicked method.
 * The found view is kept so unbind can remove the listener again. unbind clears target first, so a
 * second call throws.
 */
package com.teldevex.mortarcloud.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View exampleView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_example, "method 'onExampleClicked'");
    exampleView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onExampleClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExampleClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    exampleView.setOnClickListener(null);
    exampleView = null;
  }
}
