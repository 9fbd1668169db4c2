/*
 * ButterKnife binding that looks up the commit button and toolbar layout in the activity's view
 * tree, stores them in its fields, and clears them again on unbind.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SendAddCarActivity_ViewBinding implements Unbinder {
    private SendAddCarActivity target;

    @UiThread
    public SendAddCarActivity_ViewBinding(SendAddCarActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SendAddCarActivity_ViewBinding(SendAddCarActivity target, View source) {
        this.target = target;

        target.btnCommit = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit'");
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.tool_bar_layout, "field 'titleBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendAddCarActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCommit = null;
        target.titleBar = null;
    }
}
