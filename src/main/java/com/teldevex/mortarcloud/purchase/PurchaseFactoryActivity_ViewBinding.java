/*
 * Binds PurchaseFactoryActivity's btnCommit field to the view with id btn_add, and clears it on
 * unbind. The view is looked up either in a given root or in the activity's window decor view.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchaseFactoryActivity_ViewBinding implements Unbinder {
  private PurchaseFactoryActivity target;

  @UiThread
  public PurchaseFactoryActivity_ViewBinding(PurchaseFactoryActivity target) {
    // Searches the whole window, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseFactoryActivity_ViewBinding(PurchaseFactoryActivity target, View source) {
    this.target = target;

    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseFactoryActivity target = this.target;
    // A second unbind throws because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
  }
}
