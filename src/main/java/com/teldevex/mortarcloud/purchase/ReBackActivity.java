/*
 * Declares an activity whose view setup hook is empty and whose layout ID method returns zero.
 */
package com.teldevex.mortarcloud.purchase;

import android.os.Bundle;

import com.ray.common.ui.activity.BaseActivity;

public class ReBackActivity extends BaseActivity {
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return 0;
    }
}
