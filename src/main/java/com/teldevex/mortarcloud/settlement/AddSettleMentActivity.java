/*
 * Screen for adding a settlement entry. It only sets a bold title and its layout.
 */
package com.teldevex.mortarcloud.settlement;

import android.os.Bundle;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

public class AddSettleMentActivity extends BaseActivity {

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("新增结算单");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_add_settle;
    }
}
