/*
 * Assigns the fourteen view fields of CheckOutFragment from views found by id under the fragment's
 * root view, and sets all of them back to null on unbind. Construction has to happen on the UI
 * thread with a view tree that contains each id. unbind is allowed once only.
 */
package com.teldevex.mortarcloud.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CheckOutFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound. unbind clears it first so a repeat call is detected.
     */
    private CheckOutFragment target;

    @UiThread
    public CheckOutFragment_ViewBinding(CheckOutFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if its id is absent under source or the
        // view is not of the requested class.
        target.tvWeightCode = Utils.findRequiredViewAsType(source, R.id.tv_weight_code, "field 'tvWeightCode'", TextView.class);
        target.tvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_send_time, "field 'tvSendTime'", TextView.class);
        target.tvPrjName = Utils.findRequiredViewAsType(source, R.id.tv_prj_name, "field 'tvPrjName'", TextView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // The product image is requested as a plain ImageView, matching the fragment's field type.
        target.ivProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'ivProduct'", ImageView.class);
        target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
        target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
        target.tvGross = Utils.findRequiredViewAsType(source, R.id.tv_gross, "field 'tvGross'", TextView.class);
        target.tvTare = Utils.findRequiredViewAsType(source, R.id.tv_tare, "field 'tvTare'", TextView.class);
        target.tvNet = Utils.findRequiredViewAsType(source, R.id.tv_net, "field 'tvNet'", TextView.class);
        target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
        target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Kept in a local so the fields can still be cleared after this.target is nulled.
        CheckOutFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference leaves the fragment holding no view from this tree.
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
    }
}
