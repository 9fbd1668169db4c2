/*
 * Binds the add button to the fragment by storing the TextView in tvAdd and setting a click
 * listener that calls onViewClicked. The view is also kept here because unbind must remove that
 * listener as well as clear the field. unbind works once; a second call throws
 * IllegalStateException.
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

public class CategoriesFragment_ViewBinding implements Unbinder {
  private CategoriesFragment target;

  private View tvAddView;

  @UiThread
  public CategoriesFragment_ViewBinding(final CategoriesFragment target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used for both the field and the click handler, so a missing
    // tv_add fails here with a message naming both.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a fast double tap
    // opens the editor only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategoriesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAdd = null;

    // Clearing the listener removes the view's reference back to the fragment through the
    // anonymous class.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
