/*
 * Stores ConfirmActivity's eight text views in its fields and attaches debounced click listeners
 * to the confirm and cancel views that call the activity's handlers. unbind nulls those fields,
 * removes the two listeners, and throws if called a second time.
 */
package com.teldevex.mortarcloud.external.contract.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ConfirmActivity_ViewBinding implements Unbinder {
  private ConfirmActivity target;

  /**
   * Only the two views that get click listeners are kept, so unbind can clear those listeners; the
   * other six are display-only.
   */
  private View tvConfirmView;
  private View tvCancelView;

  @UiThread
  public ConfirmActivity_ViewBinding(ConfirmActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmActivity_ViewBinding(final ConfirmActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not a TextView; the quoted name
    // appears only in that error.
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvWantToSomething = Utils.findRequiredViewAsType(source, R.id.tv_want_to_something, "field 'tvWantToSomething'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onTvConfirmClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    // Debouncing drops a quick second tap, so a double tap opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvConfirmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onTvCancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmActivity target = this.target;
    // The target is nulled before the cleanup, so a repeated unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSite = null;
    target.tvCompany = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvWantToSomething = null;
    target.tvTime = null;
    target.tvConfirm = null;
    target.tvCancel = null;

    // Removing the listeners keeps a late tap from calling into an activity that has already been
    // unbound.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
