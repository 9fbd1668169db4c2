/*
 * For each cell, getItemOffsets and onDraw both use its adapter position and the span count to
 * decide whether it sits in the last column or the last row. Other cells get a gap of width on the
 * right and/or below, and onDraw paints the drawable into those same gaps. The span count comes
 * from a GridLayoutManager. Any other manager counts as one column, so every cell is then in the
 * last column.
 */
package com.teldevex.mortarcloud.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lines of a given width between the cells of a grid: right of every cell but the last column,
 * below every cell but the last row, each painted with the drawable.
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private final int width;
    private final Drawable divider;

    public GridDivider(Context context, int width, Drawable divider) {
        this.width = width;
        this.divider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, keeps the outRect it was
        // given.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.set(0, 0, isLastColumn(parent, position) ? 0 : width, isLastRow(parent, position) ? 0 : width);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (!isLastColumn(parent, position)) {
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom());
                divider.draw(c);
            }
            if (!isLastRow(parent, position)) {
                // This line runs width past the child's right edge so it also covers the corner
                // where the vertical and horizontal gaps meet.
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight() + width, child.getBottom() + width);
                divider.draw(c);
            }
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    private boolean isLastColumn(RecyclerView parent, int position) {
        // With 3 spans, positions 2, 5 and 8 give (position + 1) % 3 == 0, so they count as the
        // last column.
        return (position + 1) % getSpanCount(parent) == 0;
    }

    private boolean isLastRow(RecyclerView parent, int position) {
        int spanCount = getSpanCount(parent);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Integer division rounds down to the start of the last row. With 7 items and 3 spans, (7
        // - 1) / 3 * 3 = 6, so only position 6 is in the last row. With 6 items it is 5 / 3 * 3 =
        // 3, giving positions 3 to 5. With 0 items, -1 / 3 truncates to 0, so every position
        // counts as the last row.
        int lastRowStart = (itemCount - 1) / spanCount * spanCount;
        return position >= lastRowStart;
    }
}
