/*
 * Binds the five views of a SalesContractInfoViewHolder by looking each up by id in the source
 * view and casting it to the field's type, then clears them in unbind. ButterKnife.bind in the
 * holder's constructor leads here, so the fields are set before the adapter binds a row. A second
 * unbind finds target null and throws.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SalesContractInfoAdapter$SalesContractInfoViewHolder_ViewBinding implements Unbinder {
  private SalesContractInfoAdapter.SalesContractInfoViewHolder target;

  @UiThread
  public SalesContractInfoAdapter$SalesContractInfoViewHolder_ViewBinding(
      SalesContractInfoAdapter.SalesContractInfoViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row layout or the view is not an
    // ImageView; the quoted field name only labels that error.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesContractInfoAdapter.SalesContractInfoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind hits the null check above.
    this.target = null;

    target.ivImg = null;
    target.ivArrow = null;
    target.tvName = null;
    target.tvType = null;
    target.tvAmount = null;
  }
}
