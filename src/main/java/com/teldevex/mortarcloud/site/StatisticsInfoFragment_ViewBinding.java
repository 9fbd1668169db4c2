/*
 * Binds the statistics fragment's expandable list, total-money text and line chart from an
 * inflated view into the fragment's fields, and clears them again on unbind. The constructor fills
 * all three fields at once, and unbind may run only once per binding.
 */
package com.teldevex.mortarcloud.site;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.weiget.LineChart;

public class StatisticsInfoFragment_ViewBinding implements Unbinder {
  private StatisticsInfoFragment target;

  @UiThread
  public StatisticsInfoFragment_ViewBinding(StatisticsInfoFragment target, View source) {
    this.target = target;

    // Each lookup checks both presence and type, and the quoted field name appears in the
    // exception when a view is missing.
    target.elvStatistics = Utils.findRequiredViewAsType(source, R.id.elv_statistics, "field 'elvStatistics'", ExpandableListView.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsInfoFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.elvStatistics = null;
    target.tvTotalMoney = null;
    target.lineChart = null;
  }
}
