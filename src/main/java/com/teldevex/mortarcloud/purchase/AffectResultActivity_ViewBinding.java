/*
 * Binds the one view AffectResultActivity needs, the button with id btn_add, into its btnNext
 * field, failing with a message naming the field if it is missing or not a Button. The
 * one-argument form looks it up in the activity's decor view. unbind clears the field and throws
 * if it is called a second time.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class AffectResultActivity_ViewBinding implements Unbinder {
  private AffectResultActivity target;

  @UiThread
  public AffectResultActivity_ViewBinding(AffectResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AffectResultActivity_ViewBinding(AffectResultActivity target, View source) {
    this.target = target;

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AffectResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnNext = null;
  }
}
