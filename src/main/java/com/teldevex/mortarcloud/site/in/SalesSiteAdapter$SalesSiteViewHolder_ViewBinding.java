/*
 * Fills the six text fields of a site list row holder from its item view and clears them on
 * unbind. The adapter's holder constructor gets here through ButterKnife.bind, and each binding
 * can be unbound once.
 */
package com.teldevex.mortarcloud.site.in;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SalesSiteAdapter$SalesSiteViewHolder_ViewBinding implements Unbinder {
  private SalesSiteAdapter.SalesSiteViewHolder target;

  @UiThread
  public SalesSiteAdapter$SalesSiteViewHolder_ViewBinding(SalesSiteAdapter.SalesSiteViewHolder target, View source) {
    this.target = target;

    // Each id must be in item_sale_site_management, since a missing view or wrong type throws with
    // the quoted field name.
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesSiteAdapter.SalesSiteViewHolder target = this.target;
    // A second unbind call throws here rather than clearing the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSite = null;
    target.tvCompany = null;
    target.tvAmount = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.tvInfo = null;
  }
}
