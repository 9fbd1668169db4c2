/*
 * Wires the ten view fields of a CheckOutAdapter row holder to views found by id in the row's root
 * view, and clears them again on unbind. The constructor must run on the UI thread with a view
 * that contains every listed id. unbind may be called once, and after it the holder no longer
 * references any view.
 */
package com.teldevex.mortarcloud.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CheckOutAdapter$PurchasingManagementViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here. unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private CheckOutAdapter.PurchasingManagementViewHolder target;

    @UiThread
    public CheckOutAdapter$PurchasingManagementViewHolder_ViewBinding(CheckOutAdapter.PurchasingManagementViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing from source
        // or the view has another type. A layout change therefore fails at bind time rather than
        // showing up later as a null field.
        target.itemTvType = Utils.findRequiredViewAsType(source, R.id.item_tv_type, "field 'itemTvType'", TextView.class);
        target.itemTvNum = Utils.findRequiredViewAsType(source, R.id.item_tv_num, "field 'itemTvNum'", TextView.class);
        target.itemStatusTv = Utils.findRequiredViewAsType(source, R.id.item_status_tv, "field 'itemStatusTv'", TextView.class);
        target.itemTvWeight = Utils.findRequiredViewAsType(source, R.id.item_tv_weight, "field 'itemTvWeight'", TextView.class);
        target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", RoundedImageView.class);
        target.itemProName = Utils.findRequiredViewAsType(source, R.id.item_pro_name, "field 'itemProName'", TextView.class);
        target.itemTvDriver = Utils.findRequiredViewAsType(source, R.id.item_tv_driver, "field 'itemTvDriver'", TextView.class);
        target.itemTvAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_address, "field 'itemTvAddress'", TextView.class);
        target.itemTimeTip = Utils.findRequiredViewAsType(source, R.id.item_time_tip, "field 'itemTimeTip'", TextView.class);
        target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckOutAdapter.PurchasingManagementViewHolder target = this.target;
        // Unbinding twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTvType = null;
        target.itemTvNum = null;
        target.itemStatusTv = null;
        target.itemTvWeight = null;
        target.itemIvPic = null;
        target.itemProName = null;
        target.itemTvDriver = null;
        target.itemTvAddress = null;
        target.itemTimeTip = null;
        target.itemTvTime = null;
    }
}
