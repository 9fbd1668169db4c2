/*
 * Finds the confirm button of PurchaseMaterialActivity by its btn_add id and assigns it to
 * btnCommit, then sets that field back to null on unbind. The one-argument constructor searches
 * the window's decor view.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchaseMaterialActivity_ViewBinding implements Unbinder {
  private PurchaseMaterialActivity target;

  @UiThread
  public PurchaseMaterialActivity_ViewBinding(PurchaseMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseMaterialActivity_ViewBinding(PurchaseMaterialActivity target, View source) {
    this.target = target;

    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseMaterialActivity target = this.target;
    // Unbinding a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
  }
}
