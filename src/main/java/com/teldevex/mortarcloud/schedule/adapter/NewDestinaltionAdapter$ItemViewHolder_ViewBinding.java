/*
 * Binds the name, content, cancel image and state views of a NewDestinaltionAdapter.ItemViewHolder
 * to its item view with ButterKnife's Utils. The constructor sets all four fields, and unbind
 * returns them to null.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class NewDestinaltionAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NewDestinaltionAdapter.ItemViewHolder target;

  @UiThread
  public NewDestinaltionAdapter$ItemViewHolder_ViewBinding(NewDestinaltionAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each id must be present in item_child_car_layout with the requested view class, or
    // findRequiredViewAsType throws an error naming the field.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvContent = Utils.findRequiredViewAsType(source, R.id.item_tv_content, "field 'itemTvContent'", TextView.class);
    target.itemIvCancel = Utils.findRequiredViewAsType(source, R.id.item_iv_cancel, "field 'itemIvCancel'", ImageView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewDestinaltionAdapter.ItemViewHolder target = this.target;
    // A binding can be released once. After that target is null, and a further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvName = null;
    target.itemTvContent = null;
    target.itemIvCancel = null;
    target.itemTvState = null;
  }
}
