/*
 * Binds the date label of a PondOrderAdapter title row to itemTvDate, and clears it on unbind.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PondOrderAdapter$TitleViewHolder_ViewBinding implements Unbinder {
  private PondOrderAdapter.TitleViewHolder target;

  @UiThread
  public PondOrderAdapter$TitleViewHolder_ViewBinding(PondOrderAdapter.TitleViewHolder target,
      View source) {
    this.target = target;

    // The layout id is item_tv_data while the field is itemTvDate; the title-row layout must
    // contain that id as a TextView, or this lookup throws.
    target.itemTvDate = Utils.findRequiredViewAsType(source, R.id.item_tv_data, "field 'itemTvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PondOrderAdapter.TitleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvDate = null;
  }
}
