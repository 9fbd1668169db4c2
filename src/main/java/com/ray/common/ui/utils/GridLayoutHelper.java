/*
 * Fills the unused columns of a GridLayout that has fewer children than columns with empty Space
 * views of the given width.
 */
package com.ray.common.ui.utils;

import android.support.v7.widget.GridLayout;
import android.widget.Space;

public class GridLayoutHelper {

    public static void fixExpand(GridLayout gridLayout, int childWidth) {
        int left = gridLayout.getChildCount();
        int grids = gridLayout.getColumnCount();
        if (left < grids) {
            for (; left < grids; left++) {
                Space space = new Space(gridLayout.getContext());
                GridLayout.LayoutParams lp = new GridLayout.LayoutParams();
                // With 2 children and 4 columns, spaces go into columns 2 and 3, each spanning one
                // column with weight 1.
                lp.columnSpec = GridLayout.spec(left, 1, 1f);
                lp.width = childWidth;
                gridLayout.addView(space, lp);
            }
        }
    }
}
