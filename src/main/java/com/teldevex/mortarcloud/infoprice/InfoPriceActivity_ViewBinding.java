/*
 * Binds the activity's seven @BindView fields to views found by id and clears them again on
 * unbind, following ButterKnife's Unbinder contract. The one-argument constructor looks up views
 * under the activity window's decor view, while the two-argument one accepts any root view.
 */
package com.teldevex.mortarcloud.infoprice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class InfoPriceActivity_ViewBinding implements Unbinder {
    private InfoPriceActivity target;

    @UiThread
    public InfoPriceActivity_ViewBinding(InfoPriceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InfoPriceActivity_ViewBinding(InfoPriceActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when the id is missing or
        // the view has another type, so a layout mismatch shows up at bind time.
        target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
        target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
        target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
        target.rlOther = Utils.findRequiredViewAsType(source, R.id.rl_other, "field 'rlOther'", RelativeLayout.class);
        target.recycleViewLeft = Utils.findRequiredViewAsType(source, R.id.recycle_view_left, "field 'recycleViewLeft'", RecyclerView.class);
        target.recycleViewContent = Utils.findRequiredViewAsType(source, R.id.recycle_view_content, "field 'recycleViewContent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InfoPriceActivity target = this.target;
        // target is nulled on the first call, so a second unbind throws; nulling the fields
        // afterwards drops the activity's references to the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCurrent = null;
        target.tvArea = null;
        target.tvMonth = null;
        target.viewBg = null;
        target.rlOther = null;
        target.recycleViewLeft = null;
        target.recycleViewContent = null;
    }
}
