/*
 * Binds the five text views of a ContractManagementViewHolder row, name, site, time, status and
 * contract number, by id from a root view, and nulls them on unbind. All lookups run in the
 * constructor, and unbind works once and throws on any later call.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ContractManagementAdapter$ContractManagementViewHolder_ViewBinding implements Unbinder {
  private ContractManagementAdapter.ContractManagementViewHolder target;

  @UiThread
  public ContractManagementAdapter$ContractManagementViewHolder_ViewBinding(
      ContractManagementAdapter.ContractManagementViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not a TextView, and the
    // quoted field name appears in the error.
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemTvSite = Utils.findRequiredViewAsType(source, R.id.item_tv_site, "field 'itemTvSite'", TextView.class);
    target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    target.itemTvStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_status, "field 'itemTvStatus'", TextView.class);
    target.itemTvPactNum = Utils.findRequiredViewAsType(source, R.id.item_tv_pact_num, "field 'itemTvPactNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractManagementAdapter.ContractManagementViewHolder target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTvName = null;
    target.itemTvSite = null;
    target.itemTvTime = null;
    target.itemTvStatus = null;
    target.itemTvPactNum = null;
  }
}
