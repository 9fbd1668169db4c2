/*
 * Connects InternalOrderActivity's four TextView fields to views found by id in a root view and
 * hooks the click handlers of three of them. The constructor has to run after the activity's
 * layout is set, and unbind releases the fields and listeners and may run only once.
 */
package com.teldevex.mortarcloud.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class InternalOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private InternalOrderActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131297577;

  private View view2131297508;

  private View view2131297618;

  @UiThread
  public InternalOrderActivity_ViewBinding(InternalOrderActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternalOrderActivity_ViewBinding(final InternalOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing view fails with an exception that names the field and method from this
    // description.
    view = Utils.findRequiredView(source, R.id.tv_select_count, "field 'tvSelectCount' and method 'onTvSelectCountClicked'");
    target.tvSelectCount = Utils.castView(view, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    view2131297577 = view;
    // The debouncing listener ignores a repeat click until the first one has been dispatched, so
    // one tap on submit does not send two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectCountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onTvPriceClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view2131297508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPriceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSubmitClicked();
      }
    });
    // Only looked up and cast; this view gets no click listener.
    target.tvPriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_price_title, "field 'tvPriceTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternalOrderActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectCount = null;
    target.tvPrice = null;
    target.tvSubmit = null;
    target.tvPriceTitle = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    view2131297577.setOnClickListener(null);
    view2131297577 = null;
    view2131297508.setOnClickListener(null);
    view2131297508 = null;
    view2131297618.setOnClickListener(null);
    view2131297618 = null;
  }
}
