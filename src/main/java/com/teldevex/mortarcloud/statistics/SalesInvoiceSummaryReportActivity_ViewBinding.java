/*
 * Connects SalesInvoiceSummaryReportActivity's view fields to views in its layout and routes taps
 * on the time label to onViewClicked. The constructor finds each view by id under a root view and
 * fails when one is missing or has the wrong type. Later, unbind nulls those fields and removes
 * the click listener, and it may run only once.
 */
package com.teldevex.mortarcloud.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.razerdp.widget.animatedpieview.AnimatedPieView;


public class SalesInvoiceSummaryReportActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; null here marks the bindings as already cleared.
     */
    private SalesInvoiceSummaryReportActivity target;

    /**
     * Held only so that unbind can detach the click listener.
     */
    private View tvTimeView;

    @UiThread
    public SalesInvoiceSummaryReportActivity_ViewBinding(SalesInvoiceSummaryReportActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SalesInvoiceSummaryReportActivity_ViewBinding(final SalesInvoiceSummaryReportActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when no view with this id exists, and the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        tvTimeView = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so
        // TimeActivity is not opened twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
        target.animatedPieView = Utils.findRequiredViewAsType(source, R.id.animatedPieView, "field 'animatedPieView'", AnimatedPieView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SalesInvoiceSummaryReportActivity target = this.target;
        // A second call to unbind throws instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTime = null;
        target.rvDetail = null;
        target.animatedPieView = null;
        target.tvDesc = null;

        // Removing the listener also drops the anonymous listener's reference to the activity.
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;

    }
}
