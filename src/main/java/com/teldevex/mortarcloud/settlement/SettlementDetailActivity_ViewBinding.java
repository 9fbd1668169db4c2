/*
 * Connects the confirm button to the detail screen. The constructor finds btn_conform, stores it
 * as tvConfirm, and routes its clicks to onConfirmClicked. The one-argument constructor uses the
 * window's decor view as the root. unbind clears both the field and the click listener, and throws
 * if called twice.
 */
package com.teldevex.mortarcloud.settlement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SettlementDetailActivity_ViewBinding implements Unbinder {
  private SettlementDetailActivity target;

  /**
   * Kept separately so unbind can still reach the button after the screen's field has been nulled.
   */
  private View tvConfirmView;

  @UiThread
  public SettlementDetailActivity_ViewBinding(SettlementDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementDetailActivity_ViewBinding(final SettlementDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_conform, "field 'tvConfirm' and method 'onConfirmClicked'");
    target.tvConfirm = Utils.castView(view, R.id.btn_conform, "field 'tvConfirm'", Button.class);
    tvConfirmView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so one burst
    // of taps calls onConfirmClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConfirm = null;

    // Removing the listener stops a later tap from calling into the released screen.
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
