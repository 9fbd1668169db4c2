/*
 * Wires the six views of a task row (day, date, cars, progress, state icon and factory) into the
 * holder's fields, and clears them again. Each lookup requires the view to exist under the given
 * root with the stated type. unbind nulls all six fields and throws if called a second time.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class TaskManagerAdapter$TaskBaseLoadMoreViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Set to null on unbind, which is how a repeated unbind is detected.
   */
  private TaskManagerAdapter.TaskBaseLoadMoreViewHolder target;

  @UiThread
  public TaskManagerAdapter$TaskBaseLoadMoreViewHolder_ViewBinding(
      TaskManagerAdapter.TaskBaseLoadMoreViewHolder target, View source) {
    this.target = target;

    // The description string names the field, so a missing or wrongly typed view fails with an
    // error that points to it.
    target.itemTvDay = Utils.findRequiredViewAsType(source, R.id.item_tv_day, "field 'itemTvDay'", TextView.class);
    target.itemTvDate = Utils.findRequiredViewAsType(source, R.id.item_tv_date, "field 'itemTvDate'", TextView.class);
    target.itemTvCar = Utils.findRequiredViewAsType(source, R.id.item_tv_car, "field 'itemTvCar'", TextView.class);
    target.itemTvProgress = Utils.findRequiredViewAsType(source, R.id.item_tv_progress, "field 'itemTvProgress'", TextView.class);
    target.itemIvState = Utils.findRequiredViewAsType(source, R.id.item_iv_state, "field 'itemIvState'", ImageView.class);
    target.itemTvfactory = Utils.findRequiredViewAsType(source, R.id.item_tv_factory, "field 'itemTvfactory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskManagerAdapter.TaskBaseLoadMoreViewHolder target = this.target;
    // Guards against clearing the same holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All six fields are cleared so the holder keeps no reference to views after unbinding.
    target.itemTvDay = null;
    target.itemTvDate = null;
    target.itemTvCar = null;
    target.itemTvProgress = null;
    target.itemIvState = null;
    target.itemTvfactory = null;
  }
}
