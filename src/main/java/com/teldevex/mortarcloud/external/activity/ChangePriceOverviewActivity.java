/*
 * Screen that inflates the change-price overview layout and sets up no views or events of its own.
 */
package com.teldevex.mortarcloud.external.activity;

import android.os.Bundle;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

public class ChangePriceOverviewActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_price_overview;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

    }
}
