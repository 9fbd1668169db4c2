/*
 * Binds the eight views of a ControlAdapter row holder and clears them again. The constructor
 * looks up each view in the inflated row by id with findRequiredViewAsType, which fails when a
 * view is missing or has the wrong type, and stores it in the matching holder field. unbind nulls
 * those fields and the stored target, which permits only one unbind per binding.
 */
package com.teldevex.mortarcloud.ratio;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ControlAdapter$BasicRatioManagementViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder that receives the views; it is set to null on unbind, which marks the bindings as
     * cleared.
     */
    private ControlAdapter.BasicRatioManagementViewHolder target;

    @UiThread
    public ControlAdapter$BasicRatioManagementViewHolder_ViewBinding(ControlAdapter.BasicRatioManagementViewHolder target, View source) {
        this.target = target;

        target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
        target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
        target.itemTvModel = Utils.findRequiredViewAsType(source, R.id.item_tv_model, "field 'itemTvModel'", TextView.class);
        target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
        target.itemIvLogo = Utils.findRequiredViewAsType(source, R.id.item_iv_logo, "field 'itemIvLogo'", ImageView.class);
        // In this holder the picture field is named itemIvPic, but it binds the same item_iv_pic
        // id as the basic holder.
        target.itemIvPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'itemIvPic'", ImageView.class);
        target.itemTvCode = Utils.findRequiredViewAsType(source, R.id.item_tv_code, "field 'itemTvCode'", TextView.class);
        target.itemTvTime2 = Utils.findRequiredViewAsType(source, R.id.item_tv_time_2, "field 'itemTvTime2'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ControlAdapter.BasicRatioManagementViewHolder target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTvState = null;
        target.itemTvName = null;
        target.itemTvModel = null;
        target.itemTvTime = null;
        target.itemIvLogo = null;
        target.itemIvPic = null;
        target.itemTvCode = null;
        target.itemTvTime2 = null;
    }
}
