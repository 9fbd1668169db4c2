/*
 * Connects the content-row holder's nine view fields to the views of an inflated row, and clears
 * them again later. The constructor resolves each field by resource id from the given source view.
 * Utils.findRequiredViewAsType fails at bind time when an id is absent or holds a view of another
 * type. unbind nulls the stored holder first and then every field, so a second call finds no
 * holder and throws.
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

public class SalesPoundManagementAdapter$SalesPoundManagementViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; it is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private SalesPoundManagementAdapter.SalesPoundManagementViewHolder target;

  @UiThread
  public SalesPoundManagementAdapter$SalesPoundManagementViewHolder_ViewBinding(
      SalesPoundManagementAdapter.SalesPoundManagementViewHolder target, View source) {
    this.target = target;

    // The quoted name is used only to describe the field in the error raised when the lookup
    // fails.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGongdiName = Utils.findRequiredViewAsType(source, R.id.tv_gongdi_name, "field 'tvGongdiName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logisticsStatus, "field 'tvLogisticsStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesPoundManagementAdapter.SalesPoundManagementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvStatus = null;
    target.ivImg = null;
    target.tvGongdiName = null;
    target.tvAmount = null;
    target.tvSiteName = null;
    target.tvTime = null;
    target.tvWeight = null;
    target.tvLogisticsStatus = null;
  }
}
