/*
 * Assigns the four layout views that ChooseProOrderFragment declares with @BindView, looking them
 * up from the fragment's root view, and nulls them in unbind; a second unbind throws.
 */
package com.teldevex.mortarcloud.stock;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.empty_view.EmptyView;

public class ChooseProOrderFragment_ViewBinding implements Unbinder {
  private ChooseProOrderFragment target;

  @UiThread
  public ChooseProOrderFragment_ViewBinding(ChooseProOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
    // Fetched with findRequiredView and no type check, since the field is declared as a plain
    // View.
    target.tvRangeDateTip = Utils.findRequiredView(source, R.id.tv_range_date, "field 'tvRangeDateTip'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseProOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyView = null;
    target.tvRangeDateTip = null;
    target.swipeRefreshLayout = null;
  }
}
