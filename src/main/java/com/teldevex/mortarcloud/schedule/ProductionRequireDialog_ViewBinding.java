/*
 * Connects ProductionRequireDialog to its layout. The constructor finds the four required views,
 * casts them into the dialog's fields and gives each a click listener that calls target.onClick.
 * It also keeps a reference to each view so unbind() can remove those listeners. unbind() nulls
 * the fields and listeners and throws if called a second time.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProductionRequireDialog_ViewBinding implements Unbinder {
  private ProductionRequireDialog target;

  /**
   * These references exist only so unbind() can reach the same view objects again and detach their
   * listeners.
   */
  private View tvSetNumView;
  private View tvLineNameView;
  private View tvCancelView;
  private View tvConfirmView;

  @UiThread
  public ProductionRequireDialog_ViewBinding(ProductionRequireDialog target, View source) {
    // There is no one-argument constructor, so the caller must pass the inflated root view to
    // search.
    this.target = target;

    View view;
    // Finding and casting are split into two steps because the same view both fills a field and
    // receives a click listener. The quoted text names both uses in any error.
    view = Utils.findRequiredView(source, R.id.tv_set_num, "field 'tvSetNum' and method 'onClick'");
    target.tvSetNum = Utils.castView(view, R.id.tv_set_num, "field 'tvSetNum'", AppCompatTextView.class);
    tvSetNumView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has processed its
    // pending work, so a quick double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_line_name, "field 'tvLineName' and method 'onClick'");
    target.tvLineName = Utils.castView(view, R.id.tv_line_name, "field 'tvLineName'", AppCompatTextView.class);
    tvLineNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductionRequireDialog target = this.target;
    // A second unbind() throws here, before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSetNum = null;
    target.tvLineName = null;
    target.tvCancel = null;
    target.tvConfirm = null;

    // Removing the listeners drops the anonymous classes' hold on the dialog, so the views no
    // longer keep it reachable.
    tvSetNumView.setOnClickListener(null);
    tvSetNumView = null;
    tvLineNameView.setOnClickListener(null);
    tvLineNameView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
