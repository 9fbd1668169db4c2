/*
 * Connects each view field of ControlTaskAdapter.TaskBaseLoadMoreViewHolder to its view in a row
 * and releases them again. The constructor looks up six views by id in source, checks that each
 * exists and has the expected type, and stores it on the target. unbind nulls the same six fields
 * and may run only once per binding.
 */
package com.teldevex.mortarcloud.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ControlTaskAdapter$TaskBaseLoadMoreViewHolder_ViewBinding implements Unbinder {
  private ControlTaskAdapter.TaskBaseLoadMoreViewHolder target;

  @UiThread
  public ControlTaskAdapter$TaskBaseLoadMoreViewHolder_ViewBinding(
      ControlTaskAdapter.TaskBaseLoadMoreViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message, so a layout missing any of these ids fails when the holder is created.
    target.itemTvDay = Utils.findRequiredViewAsType(source, R.id.item_tv_day, "field 'itemTvDay'", TextView.class);
    target.itemTvDate = Utils.findRequiredViewAsType(source, R.id.item_tv_date, "field 'itemTvDate'", TextView.class);
    target.itemCurrentNum = Utils.findRequiredViewAsType(source, R.id.item_current_num, "field 'itemCurrentNum'", TextView.class);
    target.itemTotalNum = Utils.findRequiredViewAsType(source, R.id.item_total_num, "field 'itemTotalNum'", TextView.class);
    target.pbProductProgress = Utils.findRequiredViewAsType(source, R.id.pb_product_progress, "field 'pbProductProgress'", ProgressBar.class);
    target.itemIvState = Utils.findRequiredViewAsType(source, R.id.item_iv_state, "field 'itemIvState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlTaskAdapter.TaskBaseLoadMoreViewHolder target = this.target;
    // A second unbind finds target already null and throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail the check above.
    this.target = null;

    target.itemTvDay = null;
    target.itemTvDate = null;
    target.itemCurrentNum = null;
    target.itemTotalNum = null;
    target.pbProductProgress = null;
    target.itemIvState = null;
  }
}
