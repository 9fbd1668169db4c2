/*
 * Links PersonTaskTypeActivity's btnCommit field to the btn_commit view and clears it on unbind.
 * The one-argument constructor looks up the view in the activity window's decor view.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PersonTaskTypeActivity_ViewBinding implements Unbinder {
  private PersonTaskTypeActivity target;

  @UiThread
  public PersonTaskTypeActivity_ViewBinding(PersonTaskTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonTaskTypeActivity_ViewBinding(PersonTaskTypeActivity target, View source) {
    this.target = target;

    // Throws when btn_commit is missing or is not a Button; the description string names the field
    // in that error.
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonTaskTypeActivity target = this.target;
    // Unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCommit = null;
  }
}
