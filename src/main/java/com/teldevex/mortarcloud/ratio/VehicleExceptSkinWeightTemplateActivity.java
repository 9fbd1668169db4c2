/*
 * Screen that only sets its title and shows its layout; it has no data loading or event handling
 * of its own.
 */
package com.teldevex.mortarcloud.ratio;

import android.os.Bundle;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseActivity;

public class VehicleExceptSkinWeightTemplateActivity extends BaseActivity {
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setTitle("车辆回皮（模版）");

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_vehicle_except_skin_weight_template;
    }
}
