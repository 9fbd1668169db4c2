package com.teldevex.mortarcloud.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.GridDivider;
import com.ray.common.ui.utils.DensityUtil;

/**
 * The app's 1dp grey lines between the cells of a grid.
 */
public class GridDividerItemDecoration extends GridDivider {

    public GridDividerItemDecoration(Context context) {
        // The 1dp width is converted to pixels for the screen density, e.g. 3 px at density 3.
        super(context, DensityUtil.dip2px(context, 1), ContextCompat.getDrawable(context, R.drawable.divider_common));
    }
}
