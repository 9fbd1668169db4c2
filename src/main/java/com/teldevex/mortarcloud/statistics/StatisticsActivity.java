/*
 * Entry screen of the statistics section: it has a blank title and one clickable row, llCost,
 * which opens StatisticsSevenTotalActivity.
 */
package com.teldevex.mortarcloud.statistics;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

public class StatisticsActivity extends BaseActivity {

    @BindView(R.id.ll_cost)
    LinearLayout llCost;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_statistics_layout;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setTitle("");
    }


    /**
     * Reached through the debounced listener that StatisticsActivity_ViewBinding sets on ll_cost.
     */
    @OnClick(R.id.ll_cost)
    public void llCostClicked() {
        readyGo(StatisticsSevenTotalActivity.class);
    }
}
