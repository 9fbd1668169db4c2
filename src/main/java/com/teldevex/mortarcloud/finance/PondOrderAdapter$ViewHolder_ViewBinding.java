/*
 * Binds the nine views of a PondOrderAdapter order row to ViewHolder fields from the row's root
 * view, and sets them back to null on unbind. The holder's annotations and this class must list
 * the same ids. Each lookup throws if the row layout lacks the id or holds a view of another type.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PondOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PondOrderAdapter.ViewHolder target;

  @UiThread
  public PondOrderAdapter$ViewHolder_ViewBinding(PondOrderAdapter.ViewHolder target, View source) {
    // source is the inflated row that the holder's constructor passes to ButterKnife.bind.
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvNameModel = Utils.findRequiredViewAsType(source, R.id.tv_name_model, "field 'tvNameModel'", TextView.class);
    target.tvDrive = Utils.findRequiredViewAsType(source, R.id.tv_drive, "field 'tvDrive'", TextView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PondOrderAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field lets the holder drop its references to the row's views.
    target.tvCode = null;
    target.tvStatus = null;
    target.ivImg = null;
    target.tvNameModel = null;
    target.tvDrive = null;
    target.tvSiteName = null;
    target.tvTime = null;
    target.tvWeight = null;
    target.tvNum = null;
  }
}
