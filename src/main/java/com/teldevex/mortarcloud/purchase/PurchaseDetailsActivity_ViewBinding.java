/*
 * Butter Knife binder: the constructor looks up btn_change and btn_commit in the source view and
 * stores them in the activity's fields, and unbind clears both; a binder can unbind only once.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

/**
 * Binds PurchaseDetailsActivity's two buttons to views found in its layout.
 */
public class PurchaseDetailsActivity_ViewBinding implements Unbinder {
    private PurchaseDetailsActivity target;

    @UiThread
    public PurchaseDetailsActivity_ViewBinding(PurchaseDetailsActivity target) {
        // Uses the window's decor view as the search root, so the layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseDetailsActivity_ViewBinding(PurchaseDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not a Button.
        target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", Button.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnChange = null;
        target.btnCommit = null;
    }
}
