/*
 * Binds the four views of ExceptionDetailsCancelProductionActivity from a root view into the
 * activity's fields and clears them again in unbind. Each lookup is required and typed, so a
 * missing id or a view of the wrong type fails at bind time rather than at first use. unbind may
 * run once; a second call throws IllegalStateException.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ExceptionDetailsCancelProductionActivity_ViewBinding implements Unbinder {
  private ExceptionDetailsCancelProductionActivity target;

  @UiThread
  public ExceptionDetailsCancelProductionActivity_ViewBinding(
      ExceptionDetailsCancelProductionActivity target) {
    // Uses the window decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionDetailsCancelProductionActivity_ViewBinding(
      ExceptionDetailsCancelProductionActivity target, View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCancelType = Utils.findRequiredViewAsType(source, R.id.tv_cancel_type, "field 'tvCancelType'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayoutCompat.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExceptionDetailsCancelProductionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled first, so a second unbind call hits the check above instead of clearing
    // the fields twice.
    this.target = null;

    target.tvCode = null;
    target.tvCancelType = null;
    target.llContainer = null;
    target.tvRemark = null;
  }
}
