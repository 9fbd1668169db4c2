/*
 * Connects a SalesFundChangeDetailsViewHolder's six TextView fields to the views of one inflated
 * item, and later detaches them. The constructor looks up each view by its resource ID inside
 * source, casts it and stores it on the holder. unbind clears those fields and may run only once
 * for each binding object. This keeps the holder from pointing at views after it is released.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * The holder's constructor creates this object through ButterKnife.bind, so every holder gets its
 * own binding that keeps a reference back to it.
 */
public class SalesFundChangeDetailsAdapter$SalesFundChangeDetailsViewHolder_ViewBinding implements Unbinder {
  private SalesFundChangeDetailsAdapter.SalesFundChangeDetailsViewHolder target;

  @UiThread
  public SalesFundChangeDetailsAdapter$SalesFundChangeDetailsViewHolder_ViewBinding(
      SalesFundChangeDetailsAdapter.SalesFundChangeDetailsViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with the ID or if the view is not a TextView. The
    // quoted field name is put into that error, which shows which layout view is missing.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'tvPayment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesFundChangeDetailsAdapter.SalesFundChangeDetailsViewHolder target = this.target;
    // target is read into a local and then nulled before the fields are cleared. A second unbind
    // therefore throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvStatus = null;
    target.tvAmount = null;
    target.tvSite = null;
    target.tvTime = null;
    target.tvPayment = null;
  }
}
