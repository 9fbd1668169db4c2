/*
 * Links FactoryListActivity's btnConfirm field to the btn_add view and clears it on unbind. The
 * one-argument constructor looks up the view in the activity window's decor view.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class FactoryListActivity_ViewBinding implements Unbinder {
  private FactoryListActivity target;

  @UiThread
  public FactoryListActivity_ViewBinding(FactoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FactoryListActivity_ViewBinding(FactoryListActivity target, View source) {
    this.target = target;

    // Throws when btn_add is missing or is not a Button; the description string names the field in
    // that error.
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryListActivity target = this.target;
    // Unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
  }
}
