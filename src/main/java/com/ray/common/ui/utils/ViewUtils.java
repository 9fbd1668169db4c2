package com.ray.common.ui.utils;

import android.content.Context;

/**
 * View measures.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Rounds to the nearest pixel through DensityUtil.dip2px; 10dp at density 1.5 gives 15.
     */
    public static int dp2px(Context context, int dp) {
        return DensityUtil.dip2px(context, dp);
    }
}
