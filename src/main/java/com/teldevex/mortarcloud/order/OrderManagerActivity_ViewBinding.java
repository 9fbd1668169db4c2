/*
 * Binds the two views OrderManagerActivity needs from its window's decor view, the add button and
 * the toolbar used to anchor the popup. A click on the add button goes through a debouncing
 * listener to onFabClicked. unbind clears both fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.teldevex.mortarcloud.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class OrderManagerActivity_ViewBinding implements Unbinder {
  private OrderManagerActivity target;

  private View fabView;

  @UiThread
  public OrderManagerActivity_ViewBinding(OrderManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManagerActivity_ViewBinding(final OrderManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'fab' and method 'onFabClicked'");
    target.fab = Utils.castView(view, R.id.iv_add, "field 'fab'", ImageView.class);
    fabView = view;
    // Debouncing drops rapid repeat taps, so ContractListActivity is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClicked();
      }
    });
    target.belowView = Utils.findRequiredView(source, R.id.tool_bar, "field 'belowView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what lets a second unbind detect that the bindings are already
    // cleared.
    this.target = null;

    target.fab = null;
    target.belowView = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
