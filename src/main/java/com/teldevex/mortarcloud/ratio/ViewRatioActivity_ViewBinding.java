/*
 * Butter Knife binding for ViewRatioActivity: it finds the btn_edit view under the decor view, or
 * under a given root, and stores it in btnEdit. unbind clears the field and can run only once.
 */
package com.teldevex.mortarcloud.ratio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ViewRatioActivity_ViewBinding implements Unbinder {
  private ViewRatioActivity target;

  @UiThread
  public ViewRatioActivity_ViewBinding(ViewRatioActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewRatioActivity_ViewBinding(ViewRatioActivity target, View source) {
    this.target = target;

    target.btnEdit = Utils.findRequiredView(source, R.id.btn_edit, "field 'btnEdit'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRatioActivity target = this.target;
    // A second unbind fails here, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnEdit = null;
  }
}
