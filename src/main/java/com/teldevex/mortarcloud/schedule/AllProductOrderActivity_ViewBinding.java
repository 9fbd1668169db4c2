/*
 * Looks up the toolbar by id and stores it in the activity's belowView field; the one-argument
 * constructor searches the window's decor view. findRequiredView fails if the id is absent. unbind
 * clears the field and the target reference.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AllProductOrderActivity_ViewBinding implements Unbinder {
  private AllProductOrderActivity target;

  @UiThread
  public AllProductOrderActivity_ViewBinding(AllProductOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllProductOrderActivity_ViewBinding(AllProductOrderActivity target, View source) {
    this.target = target;

    target.belowView = Utils.findRequiredView(source, R.id.tool_bar, "field 'belowView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllProductOrderActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.belowView = null;
  }
}
