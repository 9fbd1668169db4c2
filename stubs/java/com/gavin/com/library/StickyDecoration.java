// Replacement for StickyDecoration (com.gavin.com.library, not served): the members this app calls.
package com.gavin.com.library;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.gavin.com.library.listener.GroupListener;

/**
 * Puts a header with the group's name above the first item of each group of a vertical list, and
 * keeps the header of the topmost group stuck to the top; the next group's header pushes it up.
 */
public class StickyDecoration extends RecyclerView.ItemDecoration {
    private final GroupListener groupListener;
    private final int groupHeight;
    private final int textSideMargin;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(Builder builder) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        groupListener = builder.groupListener;
        // The header height is fixed at 36dp here and the text size at 14sp, because this Builder
        // has no setGroupHeight or setGroupTextSize, unlike the library's Builder, which sets
        // both.
        groupHeight = (int) (36 * density);
        textSideMargin = builder.textSideMargin;
        backgroundPaint.setColor(builder.groupBackground);
        textPaint.setColor(builder.groupTextColor);
        textPaint.setTextSize(14 * Resources.getSystem().getDisplayMetrics().scaledDensity);
    }

    private String groupName(int position) {
        return position < 0 ? null : groupListener.getGroupName(position);
    }

    private boolean isFirstInGroup(int position) {
        String name = groupName(position);
        return !TextUtils.isEmpty(name) && (position == 0 || !name.equals(groupName(position - 1)));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String name = groupName(position);
            if (TextUtils.isEmpty(name)) {
                continue;
            }
            if (i == 0) {
                // the stuck header; the last item of its group pushes it up as it leaves
                int top = parent.getPaddingTop();
                int bottom = top + groupHeight;
                if (position + 1 < itemCount && isFirstInGroup(position + 1)) {
                    bottom = Math.min(bottom, child.getBottom());
                }
                drawHeader(c, name, left, bottom - groupHeight, right, bottom);
            } else if (isFirstInGroup(position)) {
                drawHeader(c, name, left, child.getTop() - groupHeight, right, child.getTop());
            }
        }
    }

    private void drawHeader(Canvas c, String name, int left, int top, int right, int bottom) {
        c.drawRect(left, top, right, bottom, backgroundPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = (top + bottom) / 2f - (metrics.ascent + metrics.descent) / 2f;
        c.drawText(name, left + textSideMargin, baseline, textPaint);
    }

    /**
     * Sets the decoration up: init(listener), then the colours and margin, then build().
     */
    public static class Builder {
        private final GroupListener groupListener;
        private int groupBackground = 0xfff5f5f5;
        private int groupTextColor = 0xff999999;
        private int textSideMargin;

        private Builder(GroupListener groupListener) {
            this.groupListener = groupListener;
        }

        public static Builder init(GroupListener groupListener) {
            return new Builder(groupListener);
        }

        public Builder setGroupBackground(int color) {
            groupBackground = color;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            groupTextColor = color;
            return this;
        }

        /** Distance in pixels from the header's left edge to its text. */
        public Builder setTextSideMargin(int margin) {
            textSideMargin = margin;
            return this;
        }

        public StickyDecoration build() {
            return new StickyDecoration(this);
        }
    }
}
