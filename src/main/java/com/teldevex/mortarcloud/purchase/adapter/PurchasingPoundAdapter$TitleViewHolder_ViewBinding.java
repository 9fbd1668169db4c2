/*
 * Binds the date title row of PurchasingPoundAdapter. The constructor stores the item_tv_data
 * TextView in itemTvdata, and unbind clears that field and the holder reference, throwing if it is
 * called a second time.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchasingPoundAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private PurchasingPoundAdapter.TitleViewHolder target;

  @UiThread
  public PurchasingPoundAdapter$TitleViewHolder_ViewBinding(PurchasingPoundAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // Throws at construction if the row has no item_tv_data view or that view is not a TextView.
    target.itemTvdata = Utils.findRequiredViewAsType(source, R.id.item_tv_data, "field 'itemTvdata'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasingPoundAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvdata = null;
  }
}
