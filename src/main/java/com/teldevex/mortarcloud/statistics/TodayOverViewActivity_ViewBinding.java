/*
 * Finds TodayOverViewActivity's two TextViews by id and assigns them to its fields, then clears
 * them on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType throws if a view is missing or has the wrong type. unbind works only
 * once; a second call throws IllegalStateException because target is already null.
 */
package com.teldevex.mortarcloud.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class TodayOverViewActivity_ViewBinding implements Unbinder {
  private TodayOverViewActivity target;

  @UiThread
  public TodayOverViewActivity_ViewBinding(TodayOverViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayOverViewActivity_ViewBinding(TodayOverViewActivity target, View source) {
    this.target = target;

    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumRemaining = Utils.findRequiredViewAsType(source, R.id.tv_num_remaining, "field 'tvNumRemaining'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayOverViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call fail at the check above.
    this.target = null;

    target.tvTime = null;
    target.tvNumRemaining = null;
  }
}
