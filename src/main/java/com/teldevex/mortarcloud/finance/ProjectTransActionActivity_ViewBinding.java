/*
 * Binds the two date labels of ProjectTransActionActivity by id, searching the window decor view
 * by default. unbind clears the target and then nulls both labels, so a second unbind throws.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ProjectTransActionActivity_ViewBinding implements Unbinder {
  private ProjectTransActionActivity target;

  @UiThread
  public ProjectTransActionActivity_ViewBinding(ProjectTransActionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectTransActionActivity_ViewBinding(ProjectTransActionActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the layout lacks this id or the view is not a
    // TextView.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectTransActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
  }
}
