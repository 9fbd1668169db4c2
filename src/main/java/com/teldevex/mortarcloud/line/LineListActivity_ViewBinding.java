/*
 * Wires LineListActivity's view fields to the views found under a root view, and sends taps on the
 * plant label to target.onClick through a debouncing listener. The one-argument constructor uses
 * the activity window's decor view as that root. unbind clears every field and detaches the click
 * listener, and it can run only once.
 */
package com.teldevex.mortarcloud.line;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.empty_view.EmptyView;

public class LineListActivity_ViewBinding implements Unbinder {
  private LineListActivity target;

  /**
   * view7f0904df keeps the plant label so unbind can remove its listener later.
   */
  private View view7f0904df;

  @UiThread
  public LineListActivity_ViewBinding(LineListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LineListActivity_ViewBinding(final LineListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view with this id is missing or has the wrong type, so
    // the layout must contain each of these ids.
    target.titleLeftIcon = Utils.findRequiredViewAsType(source, R.id.title_left_icon, "field 'titleLeftIcon'", ImageView.class);
    target.titleLeftTv = Utils.findRequiredViewAsType(source, R.id.title_left_tv, "field 'titleLeftTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    // The plant label is looked up once, then cast into the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_plant_name, "field 'tvPlantName' and method 'onClick'");
    target.tvPlantName = Utils.castView(view, R.id.tv_plant_name, "field 'tvPlantName'", TextView.class);
    view7f0904df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LineListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeftIcon = null;
    target.titleLeftTv = null;
    target.titleTv = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.swipeRefreshLayout = null;
    target.tvAdd = null;
    target.tvPlantName = null;

    // Clearing the listener means the label no longer calls back into the activity.
    view7f0904df.setOnClickListener(null);
    view7f0904df = null;
  }
}
