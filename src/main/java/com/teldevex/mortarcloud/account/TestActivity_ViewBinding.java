/*
 * For each of the five test menu labels, finds the view under the root view, keeps a reference to
 * it, and attaches a debouncing click listener that forwards to onViewClick. The activity never
 * receives these views as fields; they live only in this binder so unbind can detach the
 * listeners. unbind may run only once, because the second call throws once target is null.
 */
package com.teldevex.mortarcloud.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  private View tvPersonnel;

  private View tvSms;

  private View tvWait;

  private View tvPriceChange;

  private View tvPrjDetail;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(final TestActivity target, View source) {
    this.target = target;

    // One local variable is reused for every lookup. Each view is saved to its own field before
    // the next lookup reassigns it.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_personnel, "method 'onViewClick'");
    tvPersonnel = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sms, "method 'onViewClick'");
    tvSms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wait, "method 'onViewClick'");
    tvWait = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_price_change, "method 'onViewClick'");
    tvPriceChange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_prj_detail, "method 'onViewClick'");
    tvPrjDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second unbind throw instead of
    // working on views it has already released.
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each listener is removed before its reference is dropped, so the views stop holding
    // listeners that capture the activity.
    tvPersonnel.setOnClickListener(null);
    tvPersonnel = null;
    tvSms.setOnClickListener(null);
    tvSms = null;
    tvWait.setOnClickListener(null);
    tvWait = null;
    tvPriceChange.setOnClickListener(null);
    tvPriceChange = null;
    tvPrjDetail.setOnClickListener(null);
    tvPrjDetail = null;
  }
}
