/*
 * Screen for the change-price record list, built on BaseLoadMoreActivity with ExampleDto items and
 * the activity_change_price_record layout. Its setup and both load callbacks do nothing, and
 * getAdapter returns null.
 */
package com.teldevex.mortarcloud.external.activity;

import android.os.Bundle;

import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.ContractManagementAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class ChangePriceRecordActivity extends BaseLoadMoreActivity<ExampleDto> {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_price_record;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        new ContractManagementAdapter(mContext);
        return null;
    }

    @Override
    protected void scrollLoadMore() {

    }

    @Override
    protected void pullLoad() {

    }
}
