/*
 * Binds the six views of ShelfObtainedNewAdapter's holder by id and type, then sets them to null
 * on unbind, which throws IllegalStateException if repeated. It uses the same ids as the
 * ShelfObtainedAdapter binding, but cb_select is resolved as an ImageView here rather than a
 * CheckBox.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ShelfObtainedNewAdapter$ShelfObtainedViewHolder_ViewBinding implements Unbinder {
  private ShelfObtainedNewAdapter.ShelfObtainedViewHolder target;

  @UiThread
  public ShelfObtainedNewAdapter$ShelfObtainedViewHolder_ViewBinding(
      ShelfObtainedNewAdapter.ShelfObtainedViewHolder target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayoutCompat.class);
    // The lookup throws unless the cb_select view is an ImageView; the adapter paints it with a
    // drawable instead of toggling it.
    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'cbSelect'", ImageView.class);
    target.ivCar = Utils.findRequiredViewAsType(source, R.id.iv_car, "field 'ivCar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShelfObtainedNewAdapter.ShelfObtainedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind fail at the check above.
    this.target = null;

    target.llItem = null;
    target.cbSelect = null;
    target.ivCar = null;
    target.tvName = null;
    target.tvType = null;
    target.tvAmount = null;
  }
}
