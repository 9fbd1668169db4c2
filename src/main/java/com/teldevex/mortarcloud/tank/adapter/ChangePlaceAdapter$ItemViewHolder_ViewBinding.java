/*
 * Binds the item_tv_name TextView of a ChangePlaceAdapter.ItemViewHolder to its itemTvname field,
 * and clears that field again on unbind. The lookup fails at construction if the view is missing
 * or is not a TextView.
 */
package com.teldevex.mortarcloud.tank.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ChangePlaceAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ChangePlaceAdapter.ItemViewHolder target;

  @UiThread
  public ChangePlaceAdapter$ItemViewHolder_ViewBinding(ChangePlaceAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.itemTvname = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePlaceAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvname = null;
  }
}
