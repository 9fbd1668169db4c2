/*
 * Binds the six views of ShelfObtainedAdapter's holder, including a LinearLayoutCompat row
 * container and a CheckBox for selection, by looking each up by id and casting it. unbind sets
 * every field to null and throws if the bindings were already cleared.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ShelfObtainedAdapter$ShelfObtainedViewHolder_ViewBinding implements Unbinder {
  private ShelfObtainedAdapter.ShelfObtainedViewHolder target;

  @UiThread
  public ShelfObtainedAdapter$ShelfObtainedViewHolder_ViewBinding(
      ShelfObtainedAdapter.ShelfObtainedViewHolder target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayoutCompat.class);
    // cb_select is looked up as a CheckBox here; if the layout's view with that id is not a
    // CheckBox, this lookup throws.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", CheckBox.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShelfObtainedAdapter.ShelfObtainedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind fails at the null check.
    this.target = null;

    target.llItem = null;
    target.cbSelect = null;
    target.ivCar = null;
    target.tvName = null;
    target.tvType = null;
    target.tvAmount = null;
  }
}
