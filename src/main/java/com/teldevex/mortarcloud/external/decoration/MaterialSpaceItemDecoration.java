package com.teldevex.mortarcloud.external.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ray.common.ui.utils.DensityUtil;

/**
 * Leaves the same gap on every side of each cell of the raw material grid.
 */
public class MaterialSpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Computed once per decoration: 5dp on every side. Two neighbouring cells end up 10dp apart,
     * and cells on the grid's edge keep 5dp.
     */
    private final int space = (int) DensityUtil.dp2px(5);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(space, space, space, space);
    }
}
