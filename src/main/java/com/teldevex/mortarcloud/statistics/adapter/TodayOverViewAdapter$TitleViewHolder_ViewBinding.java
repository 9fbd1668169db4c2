/*
 * Connects a TitleViewHolder to its divider view and its title text, and lets unbind release both
 * once. The divider is looked up without a cast because the holder keeps it as a plain View.
 */
package com.teldevex.mortarcloud.statistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class TodayOverViewAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the bound holder. A null value means unbind has already run.
   */
  private TodayOverViewAdapter.TitleViewHolder target;

  @UiThread
  public TodayOverViewAdapter$TitleViewHolder_ViewBinding(TodayOverViewAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Any view class is accepted here, but the id must be present or the lookup throws.
    target.itemTopLine = Utils.findRequiredView(source, R.id.item_top_line, "field 'itemTopLine'");
    target.itemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'itemTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayOverViewAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a second call fails at the check above.
    this.target = null;

    target.itemTopLine = null;
    target.itemTvTitle = null;
  }
}
