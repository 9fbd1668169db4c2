/*
 * Binds SiteListActivity to its layout. It finds the confirm text view, wires its clicks through a
 * debouncing listener to onViewClicked, and keeps that view in view7f09043c so unbind can detach
 * the listener.
 */
package com.teldevex.mortarcloud.external.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;

public class SiteListActivity_ViewBinding implements Unbinder {
    private SiteListActivity target;

    private View view7f09043c;

    @UiThread
    public SiteListActivity_ViewBinding(SiteListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SiteListActivity_ViewBinding(final SiteListActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the layout lacks tv_confirm, with the quoted text naming the field and method.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view7f09043c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SiteListActivity target = this.target;
        // Throws on a second call. Clearing the listener below stops the view from holding the
        // activity through the captured target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvConfirm = null;

        view7f09043c.setOnClickListener(null);
        view7f09043c = null;
    }
}
