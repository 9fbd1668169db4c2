/*
 * Looks up the four view fields of TaskManagerFragment inside the given root view and clears them
 * in unbind. Each lookup throws if its id is absent or, for the typed ones, the view has another
 * class; tvRangeDateTip is fetched as a plain View because the field is declared as View. A second
 * unbind throws IllegalStateException.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.empty_view.EmptyView;

public class TaskManagerFragment_ViewBinding implements Unbinder {
  private TaskManagerFragment target;

  @UiThread
  public TaskManagerFragment_ViewBinding(TaskManagerFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.tvRangeDateTip = Utils.findRequiredView(source, R.id.tv_range_date, "field 'tvRangeDateTip'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.tvRangeDateTip = null;
    target.swipeRefreshLayout = null;
  }
}
