/*
 * Shows the add pound ticket screen: the base activity inflates activity_add_pound, and this
 * subclass only sets its title.
 */
package com.teldevex.mortarcloud.ui.activity;

import android.os.Bundle;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

/**
 * 新增磅单
 */
public class AddPoundActivity extends BaseActivity {
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setTitle("新增磅单");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_pound;
    }
}
