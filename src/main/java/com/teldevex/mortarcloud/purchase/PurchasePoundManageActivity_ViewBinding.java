/*
 * Connects the search activity's annotated view fields to views looked up by ID under a root view
 * and clears them again. The one-argument constructor uses the activity window's decor view as
 * that root. Each lookup fails if its view is missing or has the wrong type, and unbind nulls
 * every field.
 */
package com.teldevex.mortarcloud.purchase;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class PurchasePoundManageActivity_ViewBinding implements Unbinder {
    private PurchasePoundManageActivity target;

    @UiThread
    public PurchasePoundManageActivity_ViewBinding(PurchasePoundManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PurchasePoundManageActivity_ViewBinding(PurchasePoundManageActivity target, View source) {
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.title_search_edt, "field 'etSearch'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.belowView = Utils.findRequiredView(source, R.id.tool_bar, "field 'belowView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PurchasePoundManageActivity target = this.target;
        // A second unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.ivClear = null;
        target.ivAdd = null;
        target.belowView = null;
    }
}
