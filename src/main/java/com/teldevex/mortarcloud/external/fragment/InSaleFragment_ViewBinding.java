/*
 * Binds the two action views of the in-sale layout into the target fragment and routes their
 * clicks to onTvShelfOrObtainedClicked and onTvAddClicked. unbind reverses both the field
 * assignments and the listeners, and it may run only once.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class InSaleFragment_ViewBinding implements Unbinder {
  private InSaleFragment target;

  private View view2131297599;

  private View view2131297280;

  @UiThread
  public InSaleFragment_ViewBinding(final InSaleFragment target, View source) {
    this.target = target;

    View view;
    // Each view is found once as a plain View, so the same reference fills the field, is kept for
    // unbind and gets the debounced click listener.
    view = Utils.findRequiredView(source, R.id.tv_shelf_or_obtained, "field 'tvShelfOrObtained' and method 'onTvShelfOrObtainedClicked'");
    target.tvShelfOrObtained = Utils.castView(view, R.id.tv_shelf_or_obtained, "field 'tvShelfOrObtained'", TextView.class);
    view2131297599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvShelfOrObtainedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onTvAddClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    view2131297280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAddClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InSaleFragment target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShelfOrObtained = null;
    target.tvAdd = null;

    // The listeners are detached so the kept views no longer reference the fragment through them.
    view2131297599.setOnClickListener(null);
    view2131297599 = null;
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
  }
}
