/*
 * Binds StatisticsActivity's llCost row from its layout and routes the row's clicks to
 * llCostClicked. The lookup fails when the view is missing or is not a LinearLayout. unbind clears
 * the field and the click listener, and it throws if it is called a second time.
 */
package com.teldevex.mortarcloud.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;


public class StatisticsActivity_ViewBinding implements Unbinder {
    private StatisticsActivity target;

    /**
     * Kept so that unbind can remove the listener after the field itself has been cleared.
     */
    private View llCostView;

    @UiThread
    public StatisticsActivity_ViewBinding(StatisticsActivity target) {
        // The decor view serves as the root, so this constructor works only after the layout is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
        this.target = target;

        View view;
        // Throws if ll_cost is absent, naming both the field and the click method in the message.
        view = Utils.findRequiredView(source, R.id.ll_cost, "field 'llCost' and method 'llCostClicked'");
        target.llCost = Utils.castView(view, R.id.ll_cost, "field 'llCost'", LinearLayout.class);
        llCostView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.llCostClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsActivity target = this.target;
        // Guards against a double unbind, which would otherwise dereference the cleared view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCost = null;

        llCostView.setOnClickListener(null);
        llCostView = null;

    }
}
