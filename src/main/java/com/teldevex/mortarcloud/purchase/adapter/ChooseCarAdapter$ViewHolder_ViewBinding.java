/*
 * Links the name text and bottom line of a ChooseCarAdapter.ViewHolder to the row layout and
 * clears them on unbind.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ChooseCarAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChooseCarAdapter.ViewHolder target;

  @UiThread
  public ChooseCarAdapter$ViewHolder_ViewBinding(ChooseCarAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    // The line is fetched as a plain View, with no type check, because the adapter only changes
    // its visibility.
    target.itemBottomLine = Utils.findRequiredView(source, R.id.item_bottom_line, "field 'itemBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCarAdapter.ViewHolder target = this.target;
    // Unbinding twice fails here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvName = null;
    target.itemBottomLine = null;
  }
}
