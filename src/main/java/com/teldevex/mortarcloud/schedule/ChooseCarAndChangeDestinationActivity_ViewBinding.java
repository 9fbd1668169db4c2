/*
 * Ties the activity's commit button to the btn_add view and clears the field again on unbind.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ChooseCarAndChangeDestinationActivity_ViewBinding implements Unbinder {
  private ChooseCarAndChangeDestinationActivity target;

  @UiThread
  public ChooseCarAndChangeDestinationActivity_ViewBinding(
      ChooseCarAndChangeDestinationActivity target) {
    // Uses the window's decor view as the root, so btn_add is found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCarAndChangeDestinationActivity_ViewBinding(
      ChooseCarAndChangeDestinationActivity target, View source) {
    this.target = target;

    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCarAndChangeDestinationActivity target = this.target;
    // A second unbind throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
  }
}
