/*
 * Binds the ten text views of ExceptionDetailsChangeDestinationActivity from a root view and
 * clears them in unbind. Each lookup uses findRequiredViewAsType with a field description, so an
 * absent id or a view that is not a TextView fails at bind time. No click listeners are set here,
 * so unbind only nulls the view references.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ExceptionDetailsChangeDestinationActivity_ViewBinding implements Unbinder {
  private ExceptionDetailsChangeDestinationActivity target;

  @UiThread
  public ExceptionDetailsChangeDestinationActivity_ViewBinding(
      ExceptionDetailsChangeDestinationActivity target) {
    // The window decor view is the lookup root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExceptionDetailsChangeDestinationActivity_ViewBinding(
      ExceptionDetailsChangeDestinationActivity target, View source) {
    this.target = target;

    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvCancelCause = Utils.findRequiredViewAsType(source, R.id.tv_cancel_cause, "field 'tvCancelCause'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvWeightCode = Utils.findRequiredViewAsType(source, R.id.tv_weight_code, "field 'tvWeightCode'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNetWeight = Utils.findRequiredViewAsType(source, R.id.tv_net_weight, "field 'tvNetWeight'", TextView.class);
    target.tvSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tvSiteName'", TextView.class);
    target.tvDriverInfo = Utils.findRequiredViewAsType(source, R.id.tv_driver_info, "field 'tvDriverInfo'", TextView.class);
    target.tvNewDestination = Utils.findRequiredViewAsType(source, R.id.tv_new_destination, "field 'tvNewDestination'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled first, so a second unbind throws instead of
    // repeating the clearing.
    ExceptionDetailsChangeDestinationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCode = null;
    target.tvCancelCause = null;
    target.tvRemark = null;
    target.tvWeightCode = null;
    target.tvName = null;
    target.tvNetWeight = null;
    target.tvSiteName = null;
    target.tvDriverInfo = null;
    target.tvNewDestination = null;
    target.tvMoney = null;
  }
}
