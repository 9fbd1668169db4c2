/*
 * Ties the fragment's view fields to views in its inflated layout and routes clicks on the start,
 * ship and pause text views to the fragment's handlers. unbind undoes both. The constructor must
 * run before any handler or field is used, and unbind may run only once.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ChildProductionOrderFragment_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterwards marks the bindings as cleared.
   */
  private ChildProductionOrderFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment's
   * fields have been nulled.
   */
  private View tvFirstView;
  private View tvSedView;
  private View tvPauseView;

  @UiThread
  public ChildProductionOrderFragment_ViewBinding(final ChildProductionOrderFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with a message naming the field and method when the id is not in the
    // layout, so a renamed id breaks binding at once.
    view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onFirstBtnClick'");
    target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
    tvFirstView = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a double tap
    // does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFirstBtnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sed, "field 'tvSed' and method 'onSedBtnClick'");
    target.tvSed = Utils.castView(view, R.id.tv_sed, "field 'tvSed'", TextView.class);
    tvSedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSedBtnClick(p0);
      }
    });
    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pause, "field 'tvPause' and method 'onPauseClick'");
    target.tvPause = Utils.castView(view, R.id.tv_pause, "field 'tvPause'", TextView.class);
    tvPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPauseClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottom'", LinearLayout.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildProductionOrderFragment target = this.target;
    // A second unbind throws instead of clearing an already released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirst = null;
    target.tvSed = null;
    target.llStart = null;
    target.tvPause = null;
    target.llBottom = null;
    target.llCheck = null;
    target.ivCheck = null;

    // Removing the listeners stops the views from keeping a reference to the fragment through its
    // handlers.
    tvFirstView.setOnClickListener(null);
    tvFirstView = null;
    tvSedView.setOnClickListener(null);
    tvSedView = null;
    tvPauseView.setOnClickListener(null);
    tvPauseView = null;
  }
}
