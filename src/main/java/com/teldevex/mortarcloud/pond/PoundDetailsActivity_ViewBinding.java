/*
 * Binds the views of PoundDetailsActivity's ticket detail page to the activity's fields by
 * resource id. These cover an image, product and weight labels, time stamps, car, driver and
 * customer labels, status labels, layout containers and several buttons. The one-argument
 * constructor searches the whole window from its decor view. No listeners are set, so unbind only
 * sets each field back to null and marks the binding cleared.
 */
package com.teldevex.mortarcloud.pond;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class PoundDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the binding has already been cleared.
   */
  private PoundDetailsActivity target;

  @UiThread
  public PoundDetailsActivity_ViewBinding(PoundDetailsActivity target) {
    // Uses the whole window as the search root, so the content layout must be in place before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PoundDetailsActivity_ViewBinding(PoundDetailsActivity target, View source) {
    this.target = target;

    // Every lookup is required. If the layout lacks an id, or the view there is not of the given
    // class, binding stops with an exception whose message quotes the field name.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductType = Utils.findRequiredViewAsType(source, R.id.tv_product_type, "field 'tvProductType'", TextView.class);
    // mLlline and mLayoutCompat are typed LinearLayoutCompat, so ll_line and ll_type_bottom must
    // be that class or a subclass of it in the layout.
    target.mLlline = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'mLlline'", LinearLayoutCompat.class);
    target.tvCarArrivalTime = Utils.findRequiredViewAsType(source, R.id.tv_car_arrival_time, "field 'tvCarArrivalTime'", TextView.class);
    target.tvCarCheckTime = Utils.findRequiredViewAsType(source, R.id.tv_car_check_time, "field 'tvCarCheckTime'", TextView.class);
    target.tvCarDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_car_delivery_time, "field 'tvCarDeliveryTime'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.btnLogistics = Utils.findRequiredViewAsType(source, R.id.btn_logistics, "field 'btnLogistics'", Button.class);
    target.mLayoutCompat = Utils.findRequiredViewAsType(source, R.id.ll_type_bottom, "field 'mLayoutCompat'", LinearLayoutCompat.class);
    target.tvProductSh = Utils.findRequiredViewAsType(source, R.id.tv_product_sh, "field 'tvProductSh'", TextView.class);
    target.tvProductMz = Utils.findRequiredViewAsType(source, R.id.tv_product_mz, "field 'tvProductMz'", TextView.class);
    target.tvProductJz = Utils.findRequiredViewAsType(source, R.id.tv_product_jz, "field 'tvProductJz'", TextView.class);
    // ivHis needs an AppCompatImageView, a narrower type than the ImageView that ivImg takes.
    target.ivHis = Utils.findRequiredViewAsType(source, R.id.iv_his, "field 'ivHis'", AppCompatImageView.class);
    target.tvProductSjj = Utils.findRequiredViewAsType(source, R.id.tv_product_sjj, "field 'tvProductSjj'", TextView.class);
    target.tvProductPz = Utils.findRequiredViewAsType(source, R.id.tv_product_pz, "field 'tvProductPz'", TextView.class);
    target.tvProductSjpz = Utils.findRequiredViewAsType(source, R.id.tv_product_sjpz, "field 'tvProductSjpz'", TextView.class);
    target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
    target.tvCarDriver = Utils.findRequiredViewAsType(source, R.id.tv_car_driver, "field 'tvCarDriver'", TextView.class);
    target.tvCarPhone = Utils.findRequiredViewAsType(source, R.id.tv_car_phone, "field 'tvCarPhone'", TextView.class);
    target.tvShipTime = Utils.findRequiredViewAsType(source, R.id.tv_ship_time, "field 'tvShipTime'", TextView.class);
    target.tvLines = Utils.findRequiredViewAsType(source, R.id.tv_lines, "field 'tvLines'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvCusName = Utils.findRequiredViewAsType(source, R.id.tv_cus_name, "field 'tvCusName'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvSignState = Utils.findRequiredViewAsType(source, R.id.tv_signState, "field 'tvSignState'", TextView.class);
    target.tvLogisticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_logisticsStatus, "field 'tvLogisticsStatus'", TextView.class);
    // mLlBtn is a plain LinearLayout, unlike the LinearLayoutCompat containers bound above.
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    // qrb_logistics is a QMUIRoundButton, a separate view from btn_logistics, which is bound above
    // as a Button.
    target.mQMUIRoundButton = Utils.findRequiredViewAsType(source, R.id.qrb_logistics, "field 'mQMUIRoundButton'", QMUIRoundButton.class);
    target.btnWeight = Utils.findRequiredViewAsType(source, R.id.btn_weight, "field 'btnWeight'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PoundDetailsActivity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the check above fails on any later call.
    this.target = null;

    // Fields are nulled in the order they were bound. A field added to the constructor needs a
    // matching line here, or its view stays referenced after unbind.
    target.ivImg = null;
    target.tvProductName = null;
    target.tvProductType = null;
    target.mLlline = null;
    target.tvCarArrivalTime = null;
    target.tvCarCheckTime = null;
    target.tvCarDeliveryTime = null;
    target.tvCreateTime = null;
    target.btnLogistics = null;
    target.mLayoutCompat = null;
    target.tvProductSh = null;
    target.tvProductMz = null;
    target.tvProductJz = null;
    target.ivHis = null;
    target.tvProductSjj = null;
    target.tvProductPz = null;
    target.tvProductSjpz = null;
    target.tvCarNum = null;
    target.tvCarDriver = null;
    target.tvCarPhone = null;
    target.tvShipTime = null;
    target.tvLines = null;
    target.tvNum = null;
    target.tvCusName = null;
    target.tvProjectName = null;
    target.tvAddress = null;
    target.tvSignState = null;
    target.tvLogisticsStatus = null;
    target.mLlBtn = null;
    target.mQMUIRoundButton = null;
    target.btnWeight = null;
  }
}
