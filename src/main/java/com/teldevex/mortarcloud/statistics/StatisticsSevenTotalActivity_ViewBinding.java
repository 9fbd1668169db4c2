/*
 * Binds the three views that StatisticsSevenTotalActivity reads: the expandable list, the total
 * text and the line chart. Each is looked up by id under a root view, and no click handlers are
 * set. unbind nulls the three fields and throws if it has already been called.
 */
package com.teldevex.mortarcloud.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.weiget.LineChart;


public class StatisticsSevenTotalActivity_ViewBinding implements Unbinder {
    private StatisticsSevenTotalActivity target;

    @UiThread
    public StatisticsSevenTotalActivity_ViewBinding(StatisticsSevenTotalActivity target) {
        // Searches from the window's decor view, which requires the activity's layout to be in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StatisticsSevenTotalActivity_ViewBinding(StatisticsSevenTotalActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not of the requested class.
        target.elvStatistics = Utils.findRequiredViewAsType(source, R.id.elv_statistics, "field 'elvStatistics'", ExpandableListView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StatisticsSevenTotalActivity target = this.target;
        // Calling unbind a second time throws rather than clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.elvStatistics = null;
        target.tvTotalMoney = null;
        target.lineChart = null;

    }
}
