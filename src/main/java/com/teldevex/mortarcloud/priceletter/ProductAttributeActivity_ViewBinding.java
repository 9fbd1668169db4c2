/*
 * Connects ProductAttributeActivity's two TextView fields to their views and sends their clicks to
 * its handlers, then undoes all of it in unbind. The fields and handlers work only after the
 * constructor has run, and unbind may be called just once; a second call throws
 * IllegalStateException.
 */
package com.teldevex.mortarcloud.priceletter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProductAttributeActivity_ViewBinding implements Unbinder {
  private ProductAttributeActivity target;

  private View view7f090482;

  private View view7f090462;

  @UiThread
  public ProductAttributeActivity_ViewBinding(ProductAttributeActivity target) {
    // Without an explicit root, views are looked up in the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductAttributeActivity_ViewBinding(final ProductAttributeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from source, so a
    // layout missing either view breaks at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_gypsum_mortar, "field 'tvGypsumMortar' and method 'onTvGypsumMortarClicked'");
    target.tvGypsumMortar = Utils.castView(view, R.id.tv_gypsum_mortar, "field 'tvGypsumMortar'", TextView.class);
    view7f090482 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so one tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvGypsumMortarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dry_mortar, "field 'tvDryMortar' and method 'onTvDryMortarClicked'");
    target.tvDryMortar = Utils.castView(view, R.id.tv_dry_mortar, "field 'tvDryMortar'", TextView.class);
    view7f090462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvDryMortarClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductAttributeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.tvGypsumMortar = null;
    target.tvDryMortar = null;

    view7f090482.setOnClickListener(null);
    view7f090482 = null;
    view7f090462.setOnClickListener(null);
    view7f090462 = null;
  }
}
