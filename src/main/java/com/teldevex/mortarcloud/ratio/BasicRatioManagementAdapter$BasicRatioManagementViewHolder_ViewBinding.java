/*
 * Binds the eight views of a BasicRatioManagementAdapter row holder and clears them again. The
 * constructor looks up each view in the inflated row by id with findRequiredViewAsType, which
 * fails if a view is missing or has another type, and writes it into the matching holder field.
 * unbind nulls the same fields and the stored target, so each binding can be cleared only once.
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

public class BasicRatioManagementAdapter$BasicRatioManagementViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; unbind nulls it, and that null is how a second unbind is
     * detected.
     */
    private BasicRatioManagementAdapter.BasicRatioManagementViewHolder target;

    @UiThread
    public BasicRatioManagementAdapter$BasicRatioManagementViewHolder_ViewBinding(BasicRatioManagementAdapter.BasicRatioManagementViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error that is raised when the view cannot be
        // found or cast.
        target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
        target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
        target.itemTvModel = Utils.findRequiredViewAsType(source, R.id.item_tv_model, "field 'itemTvModel'", TextView.class);
        target.itemTvTime = Utils.findRequiredViewAsType(source, R.id.item_tv_time, "field 'itemTvTime'", TextView.class);
        target.itemIvLogo = Utils.findRequiredViewAsType(source, R.id.item_iv_logo, "field 'itemIvLogo'", ImageView.class);
        target.itemTvCode = Utils.findRequiredViewAsType(source, R.id.item_tv_code, "field 'itemTvCode'", TextView.class);
        target.itemTvTime2 = Utils.findRequiredViewAsType(source, R.id.item_tv_time_2, "field 'itemTvTime2'", TextView.class);
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.item_iv_pic, "field 'ivPic'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BasicRatioManagementAdapter.BasicRatioManagementViewHolder target = this.target;
        // A repeated unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemTvState = null;
        target.itemTvName = null;
        target.itemTvModel = null;
        target.itemTvTime = null;
        target.itemIvLogo = null;
        target.itemTvCode = null;
        target.itemTvTime2 = null;
        target.ivPic = null;
    }
}
