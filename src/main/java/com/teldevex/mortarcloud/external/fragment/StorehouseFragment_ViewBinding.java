/*
 * Binds the storehouse fragment's two text buttons to its fields and sends their clicks to
 * onTvShelfOrObtainedClicked and onTvAddClicked. Each view is kept in its own field so that unbind
 * can remove its listener after the fragment's fields are nulled. The constructor must run before
 * the fragment uses either button, and unbind can succeed only once.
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

public class StorehouseFragment_ViewBinding implements Unbinder {
  private StorehouseFragment target;

  private View tvShelfOrObtainedView;

  private View tvAddView;

  @UiThread
  public StorehouseFragment_ViewBinding(final StorehouseFragment target, View source) {
    this.target = target;

    View view;
    // Each view is found once, cast to TextView, and kept. Both steps throw if the id is missing
    // or the type differs.
    view = Utils.findRequiredView(source, R.id.tv_shelf_or_obtained, "field 'tvShelfOrObtained' and method 'onTvShelfOrObtainedClicked'");
    target.tvShelfOrObtained = Utils.castView(view, R.id.tv_shelf_or_obtained, "field 'tvShelfOrObtained'", TextView.class);
    tvShelfOrObtainedView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap starts the target screen
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvShelfOrObtainedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onTvAddClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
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
    StorehouseFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShelfOrObtained = null;
    target.tvAdd = null;

    // The anonymous listeners hold the fragment, so they are detached through the kept view
    // references to stop the views from keeping the fragment reachable.
    tvShelfOrObtainedView.setOnClickListener(null);
    tvShelfOrObtainedView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
