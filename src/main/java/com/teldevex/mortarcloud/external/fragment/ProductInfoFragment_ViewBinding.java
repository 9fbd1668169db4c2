/*
 * Binds the goods list and the add button of the product info layout into the target fragment and
 * routes add clicks to onTvAddClicked. unbind clears both fields and the listener, and it throws
 * if called again.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProductInfoFragment_ViewBinding implements Unbinder {
  private ProductInfoFragment target;

  private View view2131297280;

  @UiThread
  public ProductInfoFragment_ViewBinding(final ProductInfoFragment target, View source) {
    this.target = target;

    View view;
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // tv_add is found once, so the same view fills tvAdd and holds the debounced click listener
    // that unbind removes.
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
    ProductInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.tvAdd = null;

    // Detaching the listener removes the view's route back to the fragment through that listener.
    view2131297280.setOnClickListener(null);
    view2131297280 = null;
  }
}
