package com.teldevex.mortarcloud.external.contract.activity;

import android.os.Bundle;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

/**
 * Tells where a site's ID is found, for the site search of a contract.
 */
public class TipActivity extends BaseActivity {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_tip;
    }

    /**
     * No views are bound here. All of the tip is in the layout, and only the title is set.
     */
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle(getString(R.string.s_site_id_tip_title));
    }
}
