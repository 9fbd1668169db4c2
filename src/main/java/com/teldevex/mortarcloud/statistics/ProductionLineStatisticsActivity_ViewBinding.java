/*
 * Connects a ProductionLineStatisticsActivity to its views by id. The constructor finds each
 * required view under a root, stores it in the activity's fields, and routes taps on the time and
 * factory labels to the activity's handlers. unbind reverses all of this. The one-argument
 * constructor must run after the content view is set, because it searches the window's decor view.
 * Each binding is unbound at most once; a second unbind throws.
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
import com.ray.empty_view.EmptyView;
import com.razerdp.widget.animatedpieview.AnimatedPieView;

public class ProductionLineStatisticsActivity_ViewBinding implements Unbinder {
    private ProductionLineStatisticsActivity target;

    private View view7f090574;
    private View view7f090470;

    @UiThread
    public ProductionLineStatisticsActivity_ViewBinding(ProductionLineStatisticsActivity target) {
        // Delegates with the window's decor view as the search root, so every id below must exist
        // somewhere in the activity's current layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductionLineStatisticsActivity_ViewBinding(final ProductionLineStatisticsActivity target,
                                                        View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", EmptyView.class);
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onTvTimeClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The tv_time view is kept in its own field so unbind can still detach its listener after
        // the activity's field has been nulled.
        view7f090574 = view;
        // Taps that arrive in quick succession are filtered by the debouncing listener before
        // onTvTimeClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvTimeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_factory, "field 'tvFactory' and method 'onTvFactoryClicked'");
        target.tvFactory = Utils.castView(view, R.id.tv_factory, "field 'tvFactory'", TextView.class);
        view7f090470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvFactoryClicked();
            }
        });
        // Bound as a plain View with no type check, unlike the typed lookups around it.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
        target.animatedPieView = Utils.findRequiredViewAsType(source, R.id.animatedPieView, "field 'animatedPieView'", AnimatedPieView.class);
        target.rvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rvDetail'", RecyclerView.class);
        target.rvPieView = Utils.findRequiredViewAsType(source, R.id.rv_pie_view, "field 'rvPieView'", RecyclerView.class);
        target.tvTon = Utils.findRequiredViewAsType(source, R.id.tv_ton, "field 'tvTon'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductionLineStatisticsActivity target = this.target;
        // target is nulled first on every unbind, so this check makes a repeated call fail at once
        // instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.emptyView = null;
        target.tvTime = null;
        target.tvFactory = null;
        target.view = null;
        target.animatedPieView = null;
        target.rvDetail = null;
        target.rvPieView = null;
        target.tvTon = null;

        // Listeners are removed through the kept view fields, because the activity's fields were
        // already set to null above.
        view7f090574.setOnClickListener(null);
        view7f090574 = null;
        view7f090470.setOnClickListener(null);
        view7f090470 = null;
    }
}
