/*
 * Screen for a single change-price record; it inflates activity_change_price_record, the same
 * layout as the record list, and adds no views or events.
 */
package com.teldevex.mortarcloud.external.activity;

import android.os.Bundle;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

public class ChangePriceRecordDetailActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_price_record;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

    }
}
