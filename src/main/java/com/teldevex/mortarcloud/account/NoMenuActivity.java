/*
 * Shows the no-menu layout with an empty title and has no other behaviour.
 */
package com.teldevex.mortarcloud.account;

import android.os.Bundle;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

public class NoMenuActivity extends BaseActivity {


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_no_menu;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setTitle("");
    }

}
