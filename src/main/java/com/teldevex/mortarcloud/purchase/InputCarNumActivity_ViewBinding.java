/*
 * Binds InputCarNumActivity's input field and commit button by id, throwing with the field's name
 * if either view is missing or of the wrong type. The one-argument constructor searches the
 * activity's decor view. No click handler is wired here, because the activity sets its own
 * listener on the button. unbind clears both fields and throws if it is called a second time.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class InputCarNumActivity_ViewBinding implements Unbinder {
  private InputCarNumActivity target;

  @UiThread
  public InputCarNumActivity_ViewBinding(InputCarNumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputCarNumActivity_ViewBinding(InputCarNumActivity target, View source) {
    this.target = target;

    target.etInputNum = Utils.findRequiredViewAsType(source, R.id.et_input_num, "field 'etInputNum'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCarNumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputNum = null;
    target.btnCommit = null;
  }
}
