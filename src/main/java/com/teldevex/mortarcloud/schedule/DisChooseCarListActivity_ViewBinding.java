/*
 * Connects DisChooseCarListActivity's four view fields to views found by id, and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up each id in the given source and fails if a view is missing or has the wrong type. unbind
 * nulls target before clearing, so a second call throws IllegalStateException.
 */
package com.teldevex.mortarcloud.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.ray.empty_view.EmptyView;

public class DisChooseCarListActivity_ViewBinding implements Unbinder {
    private DisChooseCarListActivity target;

    @UiThread
    public DisChooseCarListActivity_ViewBinding(DisChooseCarListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DisChooseCarListActivity_ViewBinding(DisChooseCarListActivity target, View source) {
        this.target = target;

        // Each lookup puts the field name in its error text, so a missing view is reported by that
        // field's name.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisChooseCarListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.emptyView = null;
        target.btnCommit = null;
    }
}
