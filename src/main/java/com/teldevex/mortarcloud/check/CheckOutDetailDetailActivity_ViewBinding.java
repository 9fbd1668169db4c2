/*
 * Looks up the detail screen's two header tabs and its ViewPager by id, assigns them to the
 * activity, and nulls them again on unbind.
 */
package com.teldevex.mortarcloud.check;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class CheckOutDetailDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. unbind sets it to null so a repeat call can be detected.
     */
    private CheckOutDetailDetailActivity target;

    @UiThread
    public CheckOutDetailDetailActivity_ViewBinding(CheckOutDetailDetailActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckOutDetailDetailActivity_ViewBinding(CheckOutDetailDetailActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another type, throws an exception naming the quoted field.
        target.tbWeight = Utils.findRequiredViewAsType(source, R.id.tb_weight, "field 'tbWeight'", TextView.class);
        target.tbResult = Utils.findRequiredViewAsType(source, R.id.tb_result, "field 'tbResult'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckOutDetailDetailActivity target = this.target;
        // A second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbWeight = null;
        target.tbResult = null;
        target.viewPager = null;
    }
}
