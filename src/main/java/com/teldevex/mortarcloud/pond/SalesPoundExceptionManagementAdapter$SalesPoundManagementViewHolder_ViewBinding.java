/*
 * Generated ButterKnife binder for the exception list's row holder: its constructor looks up each
 * row view in the inflated item layout by id and stores it on the holder, and unbind() later
 * clears those fields. The holder's constructor creates it through ButterKnife.bind, so the fields
 * are set before the adapter first reads them.
 */
package com.teldevex.mortarcloud.pond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SalesPoundExceptionManagementAdapter$SalesPoundManagementViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled in; it is set to null by unbind() and marks whether the binding is still
   * live.
   */
  private SalesPoundExceptionManagementAdapter.SalesPoundManagementViewHolder target;

  @UiThread
  public SalesPoundExceptionManagementAdapter$SalesPoundManagementViewHolder_ViewBinding(SalesPoundExceptionManagementAdapter.SalesPoundManagementViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once, naming the field in its message, if the id is missing from the
    // layout or the view has a different type, so a layout edit breaks here and not later in
    // binding.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGongdiName = Utils.findRequiredViewAsType(source, R.id.tv_gongdi_name, "field 'tvGongdiName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPoundExceptionManagementAdapter.SalesPoundManagementViewHolder target = this.target;
    // A second unbind() call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binder counts as released even before the
    // field nulling runs.
    this.target = null;

    target.tvNum = null;
    target.tvStatus = null;
    target.ivImg = null;
    target.tvGongdiName = null;
    target.tvAmount = null;
    target.tvSiteName = null;
    target.tvTime = null;
    target.tvWeight = null;
  }
}
