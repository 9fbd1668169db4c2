/*
 * Connects the detail activity's two toggle labels, edit label, back icon and ViewPager to views
 * found by ID under a root view, and nulls them all on unbind. Each lookup fails if its view is
 * missing or has the wrong type.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchaseSupplyDetailsActivity_ViewBinding implements Unbinder {
    private PurchaseSupplyDetailsActivity target;

    @UiThread
    public PurchaseSupplyDetailsActivity_ViewBinding(PurchaseSupplyDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseSupplyDetailsActivity_ViewBinding(PurchaseSupplyDetailsActivity target, View source) {
        this.target = target;

        target.tbWeight = Utils.findRequiredViewAsType(source, R.id.tb_weight, "field 'tbWeight'", TextView.class);
        target.tbResult = Utils.findRequiredViewAsType(source, R.id.tb_result, "field 'tbResult'", TextView.class);
        target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseSupplyDetailsActivity target = this.target;
        // A repeated unbind throws, because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbWeight = null;
        target.tbResult = null;
        target.tvEdit = null;
        target.ivBack = null;
        target.viewPager = null;
    }
}
