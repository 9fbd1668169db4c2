/*
 * Connects the supplier picker's confirm-button field to the view with ID btn_add under a root
 * view and clears it on unbind. The one-argument constructor uses the window's decor view as the
 * root.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchaseSupplyActivity_ViewBinding implements Unbinder {
    private PurchaseSupplyActivity target;

    @UiThread
    public PurchaseSupplyActivity_ViewBinding(PurchaseSupplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchaseSupplyActivity_ViewBinding(PurchaseSupplyActivity target, View source) {
        this.target = target;

        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchaseSupplyActivity target = this.target;
        // Calling unbind twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnCommit = null;
    }
}
