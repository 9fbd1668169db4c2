/*
 * Binds ShelfObtainedActivity to its layout. It finds the action text view, the select-all row and
 * the select icon, wires clicks on the first two to onViewClicked and onSelectAllClicked, and
 * unbind undoes all of it. The two clickable views are kept in view7f09053f and view7f0902d5 so
 * unbind can remove their listeners.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class ShelfObtainedActivity_ViewBinding implements Unbinder {
    private ShelfObtainedActivity target;

    private View view7f09053f;
    private View view7f0902d5;

    @UiThread
    public ShelfObtainedActivity_ViewBinding(ShelfObtainedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShelfObtainedActivity_ViewBinding(final ShelfObtainedActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the layout lacks the id, and the quoted text names the field
        // and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_shelf_or_obtained, "field 'tvShelfOrObtained' and method 'onViewClicked'");
        target.tvShelfOrObtained = Utils.castView(view, R.id.tv_shelf_or_obtained, "field 'tvShelfOrObtained'", TextView.class);
        view7f09053f = view;
        // DebouncingOnClickListener drops a click that follows another too closely, which guards
        // against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'llSelectAll' and method 'onSelectAllClicked'");
        target.llSelectAll = Utils.castView(view, R.id.ll_select_all, "field 'llSelectAll'", LinearLayoutCompat.class);
        view7f0902d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectAllClicked();
            }
        });
        target.ivSelect = Utils.findRequiredViewAsType(source, R.id.cb_select, "field 'ivSelect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShelfObtainedActivity target = this.target;
        // A second unbind throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShelfOrObtained = null;
        target.llSelectAll = null;
        target.ivSelect = null;

        // The listeners capture target, so removing them stops the views from holding the activity
        // after unbind.
        view7f09053f.setOnClickListener(null);
        view7f09053f = null;
        view7f0902d5.setOnClickListener(null);
        view7f0902d5 = null;
    }
}
