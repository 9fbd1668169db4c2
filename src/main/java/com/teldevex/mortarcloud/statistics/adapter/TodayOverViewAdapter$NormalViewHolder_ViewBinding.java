/*
 * Connects a NormalViewHolder to four views of its row: the site text, the container of info
 * lines, the state image and the state text. The constructor looks each one up by id and casts it.
 * unbind nulls them once, and rejects a second call.
 */
package com.teldevex.mortarcloud.statistics.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class TodayOverViewAdapter$NormalViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, and a repeated call detects that.
   */
  private TodayOverViewAdapter.NormalViewHolder target;

  @UiThread
  public TodayOverViewAdapter$NormalViewHolder_ViewBinding(TodayOverViewAdapter.NormalViewHolder target,
      View source) {
    this.target = target;

    target.itemTvSite = Utils.findRequiredViewAsType(source, R.id.item_tv_site, "field 'itemTvSite'", TextView.class);
    // The container has to be a LinearLayout, because the adapter adds a TextView to it for each
    // info line.
    target.itemLlContainer = Utils.findRequiredViewAsType(source, R.id.item_ll_container, "field 'itemLlContainer'", LinearLayout.class);
    target.itemIvState = Utils.findRequiredViewAsType(source, R.id.item_iv_state, "field 'itemIvState'", ImageView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayOverViewAdapter.NormalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later unbind throw instead of
    // repeating.
    this.target = null;

    target.itemTvSite = null;
    target.itemLlContainer = null;
    target.itemIvState = null;
    target.itemTvState = null;
  }
}
