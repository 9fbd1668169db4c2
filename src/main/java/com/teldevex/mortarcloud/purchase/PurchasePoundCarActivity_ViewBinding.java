/*
 * Finds the btn_commit button of PurchasePoundCarActivity and assigns it to btnCommit, then sets
 * that field back to null on unbind. The one-argument constructor searches the window's decor
 * view, so it needs the content view to be set first.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchasePoundCarActivity_ViewBinding implements Unbinder {
  private PurchasePoundCarActivity target;

  @UiThread
  public PurchasePoundCarActivity_ViewBinding(PurchasePoundCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchasePoundCarActivity_ViewBinding(PurchasePoundCarActivity target, View source) {
    this.target = target;

    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasePoundCarActivity target = this.target;
    // Unbinding twice throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
  }
}
