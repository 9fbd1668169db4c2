/*
 * Binds LinePeopleActivity's commit button from a root view, which defaults to the window's decor
 * view, and clears it on unbind. A second unbind throws.
 */
package com.teldevex.mortarcloud.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class LinePeopleActivity_ViewBinding implements Unbinder {
  private LinePeopleActivity target;

  @UiThread
  public LinePeopleActivity_ViewBinding(LinePeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinePeopleActivity_ViewBinding(LinePeopleActivity target, View source) {
    this.target = target;

    // Throws if the layout has no btn_commit view of type Button.
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinePeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the button reference after target itself has been cleared.
    target.btnCommit = null;
  }
}
