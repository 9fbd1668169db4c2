/*
 * Binds the three text views of a ContractManagementViewHolder by id when constructed and sets
 * them to null in unbind. Calling unbind after the target was already cleared throws
 * IllegalStateException.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SalesContractManagementAdapter$ContractManagementViewHolder_ViewBinding implements Unbinder {
  private SalesContractManagementAdapter.ContractManagementViewHolder target;

  @UiThread
  public SalesContractManagementAdapter$ContractManagementViewHolder_ViewBinding(
      SalesContractManagementAdapter.ContractManagementViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not a TextView; the
    // field name string only labels that error.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvSite = Utils.findRequiredViewAsType(source, R.id.item_tv_site, "field 'itemTvSite'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesContractManagementAdapter.ContractManagementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.itemTvName = null;
    target.itemTvSite = null;
    target.itemTvTime = null;
  }
}
