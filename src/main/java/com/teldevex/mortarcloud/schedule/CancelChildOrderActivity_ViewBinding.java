/*
 * Binds CancelChildOrderActivity's four view fields to views found by id under a root view, and
 * nulls them again in unbind. The one-argument constructor uses the activity window's decor view
 * as that root. unbind may run only once; a second call throws IllegalStateException because
 * target has already been cleared.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CancelChildOrderActivity_ViewBinding implements Unbinder {
  private CancelChildOrderActivity target;

  @UiThread
  public CancelChildOrderActivity_ViewBinding(CancelChildOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelChildOrderActivity_ViewBinding(CancelChildOrderActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed: a missing id or a view of another class fails, and the
    // quoted field name appears in the error.
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.ll_check = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'll_check'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelChildOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheck = null;
    target.tvConfirm = null;
    target.llBottomLayout = null;
    target.ll_check = null;
  }
}
