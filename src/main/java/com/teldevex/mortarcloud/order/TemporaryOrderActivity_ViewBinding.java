/*
 * Connects TemporaryOrderActivity's three footer TextViews to its fields and click handlers. The
 * constructor finds each required view under the source view, casts it into the activity field and
 * attaches a debouncing listener that forwards to the matching handler. unbind undoes this: it
 * nulls the fields, removes the listeners and throws if it is called a second time.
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

public class TemporaryOrderActivity_ViewBinding implements Unbinder {
  private TemporaryOrderActivity target;

  /**
   * The bound views are held here so that unbind can still detach their click listeners after the
   * activity fields have been cleared.
   */
  private View view7f090529;

  private View view7f0904e4;

  private View view7f090552;

  @UiThread
  public TemporaryOrderActivity_ViewBinding(TemporaryOrderActivity target) {
    // Uses the window's decor view as the source, so the content layout must already be set or
    // findRequiredView will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TemporaryOrderActivity_ViewBinding(final TemporaryOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_count, "field 'tvSelectCount' and method 'onTvSelectCountClicked'");
    target.tvSelectCount = Utils.castView(view, R.id.tv_select_count, "field 'tvSelectCount'", TextView.class);
    view7f090529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSelectCountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onTvPriceClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view7f0904e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPriceClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onTvSubmitClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view7f090552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSubmitClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TemporaryOrderActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectCount = null;
    target.tvPrice = null;
    target.tvSubmit = null;

    view7f090529.setOnClickListener(null);
    view7f090529 = null;
    view7f0904e4.setOnClickListener(null);
    view7f0904e4 = null;
    view7f090552.setOnClickListener(null);
    view7f090552 = null;
  }
}
