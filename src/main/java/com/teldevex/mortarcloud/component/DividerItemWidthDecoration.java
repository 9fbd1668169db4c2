/*
 * getItemOffsets reserves width pixels after every item, and onDraw fills that reserved strip with
 * the paint colour for each child currently laid out. Both methods must agree on the side and the
 * size of the strip.
 */
package com.teldevex.mortarcloud.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A gap of a given width and colour after each item: to its right for HORIZONTAL (0), below it
 * for VERTICAL (1), as in LinearLayoutManager.
 */
public class DividerItemWidthDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final int width;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * width is in pixels. colorRes is a colour resource id that is resolved once, here.
     */
    public DividerItemWidthDecoration(Context context, int orientation, int width, int colorRes) {
        this.orientation = orientation;
        this.width = width;
        paint.setColor(ContextCompat.getColor(context, colorRes));
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only HORIZONTAL puts the gap on the right. Every other value, including VERTICAL, puts
        // it below.
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            outRect.set(0, 0, width, 0);
        } else {
            outRect.set(0, 0, 0, width);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached children are painted. Each strip starts at the child's edge, inside the
        // offset reserved above: a child whose right edge is 200 with width 4 gets a rect from 200
        // to 204.
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + width, child.getBottom(), paint);
            } else {
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + width, paint);
            }
        }
    }
}
