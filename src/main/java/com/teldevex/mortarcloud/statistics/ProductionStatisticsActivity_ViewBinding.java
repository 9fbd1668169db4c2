/*
 * Wires a ProductionStatisticsActivity to its layout. The constructor finds the week, month, year
 * and factory labels, the two lists, the total label and the popup anchor under a root view,
 * writes them into the activity's fields, and routes taps on the four labels to the matching
 * activity handlers. unbind undoes this by nulling those fields and removing the four click
 * listeners. Each binding is unbound at most once; a second call throws.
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

public class ProductionStatisticsActivity_ViewBinding implements Unbinder {
    private ProductionStatisticsActivity target;

    private View view7f090591;
    private View view7f0904a6;
    private View view7f090598;
    private View view7f090470;

    @UiThread
    public ProductionStatisticsActivity_ViewBinding(ProductionStatisticsActivity target) {
        // Uses the decor view as the root, so the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductionStatisticsActivity_ViewBinding(final ProductionStatisticsActivity target,
                                                    View source) {
        this.target = target;

        View view;
        // Clickable labels are found and cast in two steps because the untyped view is also kept
        // in a field for unbind.
        view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onTvWeekClicked'");
        target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
        view7f090591 = view;
        // The debouncing listener filters taps that arrive in quick succession before
        // onTvWeekClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvWeekClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onTvMonthClicked'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        view7f0904a6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvMonthClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onTvYearClicked'");
        target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
        view7f090598 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvYearClicked();
            }
        });
        // The factory label's click opens the popup through onTvFactoryClicked, which skips the
        // call while that popup is still null.
        view = Utils.findRequiredView(source, R.id.tv_factory, "field 'tvFactory' and method 'onTvFactoryClicked'");
        target.tvFactory = Utils.castView(view, R.id.tv_factory, "field 'tvFactory'", TextView.class);
        view7f090470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvFactoryClicked();
            }
        });
        // Views without click handlers need only the typed lookup, which throws if the id is
        // absent or has the wrong type.
        target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
        target.tvTotalTon = Utils.findRequiredViewAsType(source, R.id.tv_total_ton, "field 'tvTotalTon'", TextView.class);
        target.rvFun = Utils.findRequiredViewAsType(source, R.id.rv_fun, "field 'rvFun'", RecyclerView.class);
        // Bound as a plain View with no type check, because the activity only passes it to
        // PopWindows as the popup anchor.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductionStatisticsActivity target = this.target;
        // A second unbind throws here because the first one nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvWeek = null;
        target.tvMonth = null;
        target.tvYear = null;
        target.tvFactory = null;
        target.rvTime = null;
        target.tvTotalTon = null;
        target.rvFun = null;
        target.view = null;

        // Listeners are removed through the kept view fields, because the activity's fields were
        // already set to null above.
        view7f090591.setOnClickListener(null);
        view7f090591 = null;
        view7f0904a6.setOnClickListener(null);
        view7f0904a6 = null;
        view7f090598.setOnClickListener(null);
        view7f090598 = null;
        view7f090470.setOnClickListener(null);
        view7f090470 = null;
    }
}
