/*
 * A ButterKnife binding that finds ProducePlanActivity's add button in a root view, assigns it to
 * mButton, and clears it on unbind.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProducePlanActivity_ViewBinding implements Unbinder {
  private ProducePlanActivity target;

  @UiThread
  public ProducePlanActivity_ViewBinding(ProducePlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProducePlanActivity_ViewBinding(ProducePlanActivity target, View source) {
    this.target = target;

    target.mButton = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'mButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProducePlanActivity target = this.target;
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButton = null;
  }
}
