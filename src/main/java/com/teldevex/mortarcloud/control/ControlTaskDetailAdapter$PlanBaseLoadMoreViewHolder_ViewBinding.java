/*
 * Wires the row views of a control task detail item into the holder's fields, then clears them
 * again. The constructor looks up each view by id under the given root view, casts it to the
 * field's type, and stores the holder so unbind can reach it. unbind nulls the stored holder first
 * and then every bound field, so the holder no longer keeps the row views. Each instance can be
 * unbound once.
 */
package com.teldevex.mortarcloud.control;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ControlTaskDetailAdapter$PlanBaseLoadMoreViewHolder_ViewBinding implements Unbinder {
  private ControlTaskDetailAdapter.PlanBaseLoadMoreViewHolder target;

  @UiThread
  public ControlTaskDetailAdapter$PlanBaseLoadMoreViewHolder_ViewBinding(
      ControlTaskDetailAdapter.PlanBaseLoadMoreViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field in its message, if the layout lacks the
    // id or the view has another type. A null field is never left behind to fail later during
    // binding.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemIvState = Utils.findRequiredViewAsType(source, R.id.item_iv_state, "field 'itemIvState'", ImageView.class);
    target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
    target.itemTvDriver = Utils.findRequiredViewAsType(source, R.id.item_tv_driver, "field 'itemTvDriver'", TextView.class);
    target.itemTvComplete = Utils.findRequiredViewAsType(source, R.id.item_tv_complete, "field 'itemTvComplete'", TextView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
    target.itemTvPre = Utils.findRequiredViewAsType(source, R.id.item_tv_pre, "field 'itemTvPre'", TextView.class);
    // The remaining-weight row is kept as a plain View because the adapter only toggles its
    // visibility.
    target.itemRlLast = Utils.findRequiredView(source, R.id.item_rl_last, "field 'itemRlLast'");
    target.itemTvLast = Utils.findRequiredViewAsType(source, R.id.item_tv_last, "field 'itemTvLast'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ControlTaskDetailAdapter.PlanBaseLoadMoreViewHolder target = this.target;
    // A second unbind call finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvName = null;
    target.itemTvTime = null;
    target.itemIvState = null;
    target.itemTvNum = null;
    target.itemTvDriver = null;
    target.itemTvComplete = null;
    target.itemTvState = null;
    target.itemTvPre = null;
    target.itemRlLast = null;
    target.itemTvLast = null;
    target.recyclerView = null;
    target.tvSiteName = null;
    target.tvNew = null;
  }
}
