/*
 * Connects the three item views of a FactoryAdapter row holder: the name text, the check image and
 * the bottom divider. No click listeners are set, so unbind only nulls the holder's fields, and a
 * second unbind throws.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class FactoryAdapter$BaseLoadMoreViewHolder_ViewBinding implements Unbinder {
  private FactoryAdapter.BaseLoadMoreViewHolder target;

  @UiThread
  public FactoryAdapter$BaseLoadMoreViewHolder_ViewBinding(FactoryAdapter.BaseLoadMoreViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or has the wrong type;
    // itemBottomLine is kept as a plain View.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemIvCheck = Utils.findRequiredViewAsType(source, R.id.item_iv_check, "field 'itemIvCheck'", ImageView.class);
    target.itemBottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'itemBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FactoryAdapter.BaseLoadMoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind call throw.
    this.target = null;

    target.itemTvName = null;
    target.itemIvCheck = null;
    target.itemBottomLine = null;
  }
}
