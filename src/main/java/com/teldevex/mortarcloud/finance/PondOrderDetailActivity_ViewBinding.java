/*
 * Binds the detail screen's view fields to the views with matching ids, and releases them again.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root it is given; both are marked for the UI thread. Each lookup uses ButterKnife's
 * Utils.findRequiredViewAsType, which throws an exception naming the field if the id is missing or
 * the view has another type. unbind clears the stored target first and then nulls every field, so
 * the activity no longer holds the views.
 */
package com.teldevex.mortarcloud.finance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PondOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private PondOrderDetailActivity target;

  @UiThread
  public PondOrderDetailActivity_ViewBinding(PondOrderDetailActivity target) {
    // Searching the whole decor view lets any view in the activity's window be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PondOrderDetailActivity_ViewBinding(PondOrderDetailActivity target, View source) {
    this.target = target;

    // The quoted field name appears only in the exception text when the lookup fails.
    target.tvWeightCode = Utils.findRequiredViewAsType(source, R.id.tv_weight_code, "field 'tvWeightCode'", TextView.class);
    target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
    target.tvPrjName = Utils.findRequiredViewAsType(source, R.id.tv_prj_name, "field 'tvPrjName'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvGross = Utils.findRequiredViewAsType(source, R.id.tv_gross, "field 'tvGross'", TextView.class);
    target.tvTare = Utils.findRequiredViewAsType(source, R.id.tv_tare, "field 'tvTare'", TextView.class);
    target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvErrNum = Utils.findRequiredViewAsType(source, R.id.tv_err_num, "field 'tvErrNum'", TextView.class);
    target.etRealNum = Utils.findRequiredViewAsType(source, R.id.et_real_num, "field 'etRealNum'", EditText.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PondOrderDetailActivity target = this.target;
    // target is set to null just below, so a second unbind call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field drops the activity's references to its views after unbinding.
    target.tvWeightCode = null;
    target.tvSendTime = null;
    target.tvPrjName = null;
    target.tvUserName = null;
    target.tvAddress = null;
    target.ivProduct = null;
    target.tvProductTitle = null;
    target.tvModel = null;
    target.tvGross = null;
    target.tvTare = null;
    target.tvNet = null;
    target.tvPlate = null;
    target.tvDriver = null;
    target.tvPhone = null;
    target.tvErrNum = null;
    target.etRealNum = null;
    target.etRemark = null;
    target.btnCommit = null;
  }
}
