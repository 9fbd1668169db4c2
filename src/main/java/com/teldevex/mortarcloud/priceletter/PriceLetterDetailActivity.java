/*
 * Shows the activity_price_letter_detail layout and nothing more: initViewsAndEvents is empty, so
 * no views, data or events are set up.
 */
package com.teldevex.mortarcloud.priceletter;

import android.os.Bundle;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

public class PriceLetterDetailActivity extends BaseActivity {
    @Override
    protected void initViewsAndEvents(Bundle bundle) {

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_price_letter_detail;
    }


}
