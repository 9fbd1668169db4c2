/*
 * Builds the tag FragmentPagerAdapter gives its fragments, from a view id and an item id.
 */
package com.ray.common.ui.utils;

public class PagerAdapterCompat {
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
