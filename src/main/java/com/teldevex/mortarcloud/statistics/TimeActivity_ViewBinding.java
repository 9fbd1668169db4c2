/*
 * Binds TimeActivity's two date labels and its frame layout, routing taps on the start label to
 * onTvStartClicked and taps on the end label to onTvEndClicked. Lookups happen under a root view
 * and fail when a view is missing or has the wrong type. unbind nulls the fields and detaches both
 * click listeners, and it may run only once.
 */
package com.teldevex.mortarcloud.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;


public class TimeActivity_ViewBinding implements Unbinder {
    private TimeActivity target;

    /**
     * Both label views are kept so that unbind can detach their listeners.
     */
    private View tvStartView;
    private View tvEndView;

    @UiThread
    public TimeActivity_ViewBinding(TimeActivity target) {
        // The decor view is the search root, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TimeActivity_ViewBinding(final TimeActivity target, View source) {
        this.target = target;

        // The same local is reused for both labels, so each listener has to be attached right
        // after its own lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onTvStartClicked'");
        target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        tvStartView = view;
        // The debouncing listener drops rapid repeat taps on the label.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvStartClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onTvEndClicked'");
        target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
        tvEndView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvEndClicked();
            }
        });
        target.framelayout = Utils.findRequiredViewAsType(source, R.id.framelayout, "field 'framelayout'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimeActivity target = this.target;
        // A repeated unbind throws instead of acting on fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStart = null;
        target.tvEnd = null;
        target.framelayout = null;

        // Clearing each listener releases the reference it holds to the activity.
        tvStartView.setOnClickListener(null);
        tvStartView = null;
        tvEndView.setOnClickListener(null);
        tvEndView = null;

    }
}
