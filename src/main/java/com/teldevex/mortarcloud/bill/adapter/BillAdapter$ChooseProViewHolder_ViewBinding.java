/*
 * Looks up the eight TextViews of a bill list row by resource id and assigns them to the matching
 * ChooseProViewHolder fields, then releases them on unbind. The constructor must run before
 * unbind, and unbind may run only once per binding instance.
 */
package com.teldevex.mortarcloud.bill.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class BillAdapter$ChooseProViewHolder_ViewBinding implements Unbinder {
  private BillAdapter.ChooseProViewHolder target;

  @UiThread
  public BillAdapter$ChooseProViewHolder_ViewBinding(BillAdapter.ChooseProViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent from source or the view is not a
    // TextView, naming the quoted field in its message, so the row layout must contain all eight
    // ids.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvDetailsPdf = Utils.findRequiredViewAsType(source, R.id.tv_details_pdf, "field 'tvDetailsPdf'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillAdapter.ChooseProViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding releases its holder
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvStatus = null;
    target.tvAmount = null;
    target.tvSite = null;
    target.tvTime = null;
    target.tvDetails = null;
    target.tvDetailsPdf = null;
    target.tvType = null;
  }
}
