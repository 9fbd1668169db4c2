/*
 * Connects a PurchasingManagementAdapter row holder to its row view. The constructor looks up
 * seven views by id and stores each one in the matching holder field, and unbind drops those
 * references again. The holder's fields are valid only between construction and unbind, and unbind
 * can succeed only once.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchasingManagementAdapter$PurchasingManagementViewHolder_ViewBinding implements Unbinder {
  private PurchasingManagementAdapter.PurchasingManagementViewHolder target;

  @UiThread
  public PurchasingManagementAdapter$PurchasingManagementViewHolder_ViewBinding(
      PurchasingManagementAdapter.PurchasingManagementViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with this id or the view has another type. The
    // quoted field name only labels that error, so a layout without tv_num fails here, when the
    // holder is created.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchasingManagementAdapter.PurchasingManagementViewHolder target = this.target;
    // The first call clears target, so a repeat call throws here instead of touching a holder that
    // was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvStatus = null;
    target.ivImg = null;
    target.tvName = null;
    target.tvFrom = null;
    target.tvAmount = null;
    target.tvCheck = null;
  }
}
