/*
 * Binds the three text views of a price change record row into ChooseProViewHolder by id, and
 * nulls them in unbind. A second unbind throws IllegalStateException because the first one cleared
 * target.
 */
package com.teldevex.mortarcloud.priceletter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PriceChangeAdapter$ChooseProViewHolder_ViewBinding implements Unbinder {
  private PriceChangeAdapter.ChooseProViewHolder target;

  @UiThread
  public PriceChangeAdapter$ChooseProViewHolder_ViewBinding(PriceChangeAdapter.ChooseProViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the row view and be a TextView; otherwise findRequiredViewAsType
    // throws, naming the field in its message.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_address, "field 'itemTvAddress'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceChangeAdapter.ChooseProViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvName = null;
    target.itemTvAddress = null;
    target.itemTvTime = null;
  }
}
