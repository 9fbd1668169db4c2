/*
 * Connects the sixteen view fields of PurchaseInfoFragment to the views with matching ids inside a
 * given root view, and disconnects them on unbind. The constructor needs the fragment's inflated
 * layout as source. unbind may run only once per binding object.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchaseInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; null once unbind has run.
   */
  private PurchaseInfoFragment target;

  @UiThread
  public PurchaseInfoFragment_ViewBinding(PurchaseInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is not of the stated class. The quoted
    // field name appears in that error.
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTypeTip = Utils.findRequiredViewAsType(source, R.id.tv_type_tip, "field 'tvTypeTip'", TextView.class);
    target.tvSupply = Utils.findRequiredViewAsType(source, R.id.tv_supply, "field 'tvSupply'", TextView.class);
    target.tvMaterialName = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tvMaterialName'", TextView.class);
    // The two containers are bound as LinearLayoutCompat, so their ids must point to that class or
    // a subclass in the layout.
    target.llSupplyLayout = Utils.findRequiredViewAsType(source, R.id.ll_supply_layout, "field 'llSupplyLayout'", LinearLayoutCompat.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.tvReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_receive_num, "field 'tvReceiveNum'", TextView.class);
    target.tvSendNum = Utils.findRequiredViewAsType(source, R.id.tv_send_num, "field 'tvSendNum'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayoutCompat.class);
    target.tvBuckle = Utils.findRequiredViewAsType(source, R.id.tv_buckle, "field 'tvBuckle'", TextView.class);
    target.tvReback = Utils.findRequiredViewAsType(source, R.id.tv_reback, "field 'tvReback'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseInfoFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is set to null, so the fragment holds no views after unbind. Any later setData
    // call on it would fail at the first text field.
    target.tvCode = null;
    target.tvInvoice = null;
    target.tvAddress = null;
    target.tvTypeTip = null;
    target.tvSupply = null;
    target.tvMaterialName = null;
    target.llSupplyLayout = null;
    target.tvState = null;
    target.tvTotalNum = null;
    target.tvReceiveNum = null;
    target.tvSendNum = null;
    target.tvMoney = null;
    target.llType = null;
    target.tvBuckle = null;
    target.tvReback = null;
    target.tvRealMoney = null;
  }
}
