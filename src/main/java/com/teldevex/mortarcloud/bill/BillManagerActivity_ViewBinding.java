/*
 * Fills the three view fields of BillManagerActivity by id and clears them again. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given root.
 * unbind nulls the fields and may run only once.
 */
package com.teldevex.mortarcloud.bill;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class BillManagerActivity_ViewBinding implements Unbinder {
    private BillManagerActivity target;

    @UiThread
    public BillManagerActivity_ViewBinding(BillManagerActivity target) {
        // The decor view must already hold the inflated layout, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BillManagerActivity_ViewBinding(BillManagerActivity target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a wrong view type fails here, naming the
        // field.
        target.titleRightLayout = Utils.findRequiredViewAsType(source, R.id.title_right_layout, "field 'titleRightLayout'", LinearLayout.class);
        target.titleRightTv = Utils.findRequiredViewAsType(source, R.id.title_right_tv, "field 'titleRightTv'", TextView.class);
        target.belowView = Utils.findRequiredView(source, R.id.tool_bar, "field 'belowView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        BillManagerActivity target = this.target;
        // A second unbind throws, because the target reference was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleRightLayout = null;
        target.titleRightTv = null;
        target.belowView = null;
    }
}
