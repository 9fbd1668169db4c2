/*
 * Screen for choosing cancellation details. The base list activity is driven by the layout given
 * here and by getAdapter, which returns null.
 */
package com.teldevex.mortarcloud.ui.activity;

import android.os.Bundle;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

/**
 * 选择取消明细
 */
public class ChooseCancelDetailsActivity extends BaseListActivity {
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The base list setup runs before the title is set.
        super.initViewsAndEvents(savedInstanceState);
        setTitle("选择取消明细");
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_cancel_details;
    }
}
