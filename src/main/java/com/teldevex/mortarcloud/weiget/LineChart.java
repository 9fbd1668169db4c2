/*
 * Plots items as a polyline. setData copies the list and requests a redraw. onDraw fits a plotting
 * box inside the padding and scales each value against the largest one, then draws a dot for each
 * item with its value above and its label under the axis, and finally the joining line. The view
 * keeps its own copy of the items, so the caller's later changes to their list have no effect
 * until setData runs again.
 */
package com.teldevex.mortarcloud.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A line through one value per item, items spread evenly from left to right with their labels
 * below. Values are scaled to the largest one, so the highest point reaches the top.
 */
public class LineChart extends View {

    private static final int LINE_COLOR = Color.parseColor("#1C8BE4");
    private static final int AXIS_COLOR = Color.parseColor("#E5E5E5");
    private static final int TEXT_COLOR = Color.parseColor("#999999");

    private final List<LineChartData> data = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixels per dp, used to size strokes, side margins and text.
     */
    private final float density;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        linePaint.setColor(LINE_COLOR);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);
        axisPaint.setColor(AXIS_COLOR);
        axisPaint.setStrokeWidth(density);
        textPaint.setColor(TEXT_COLOR);
        textPaint.setTextSize(10 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Replaces the items and redraws.
     */
    public void setData(List<LineChartData> list) {
        // Fills the view's own list instead of keeping the caller's, so outside changes to that
        // list do not show until the next setData.
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text size serves as the line height. Two of them are kept free above the plot for
        // value text and two below for labels, and 20dp on each side keeps the edge labels inside
        // the view. For example, a height of 200px with 30px text and no padding gives top 60 and
        // bottom 140.
        float textHeight = textPaint.getTextSize();
        float left = getPaddingLeft() + 20 * density;
        float right = getWidth() - getPaddingRight() - 20 * density;
        float top = getPaddingTop() + textHeight * 2;
        float bottom = getHeight() - getPaddingBottom() - textHeight * 2;
        canvas.drawLine(left, bottom, right, bottom, axisPaint);
        int size = data.size();
        // The axis is drawn even with no data; a view too short for the margins draws nothing
        // more.
        if (size == 0 || bottom <= top) {
            return;
        }
        // Because max starts at 0, it stays 0 when every value is 0 or less, and each point then
        // sits on the axis.
        float max = 0;
        for (LineChartData item : data) {
            max = Math.max(max, item.getPoint());
        }
        // For example, a span of 600px with 4 items gives a step of 200, so the points fall at
        // left, +200, +400 and +600, which is right. A single item is centred instead.
        float step = size > 1 ? (right - left) / (size - 1) : 0;
        Path path = new Path();
        for (int i = 0; i < size; i++) {
            LineChartData item = data.get(i);
            float x = size > 1 ? left + step * i : (left + right) / 2;
            // For example, with top 60, bottom 140 and max 8, a value of 2 sits at y = 140 −
            // 80·2/8 = 120.
            float y = max > 0 ? bottom - (bottom - top) * item.getPoint() / max : bottom;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
            canvas.drawCircle(x, y, 3 * density, linePaint);
            // String.valueOf is given a float, so a value of 2 is written as "2.0".
            canvas.drawText(String.valueOf(item.getPoint()), x, y - textHeight / 2, textPaint);
            if (item.getItem() != null) {
                // The label's baseline sits 1.5 text heights below the axis; items with a null
                // label get no label.
                canvas.drawText(item.getItem(), x, bottom + textHeight * 1.5f, textPaint);
            }
        }
        // The path is drawn after all the dots and text, so the line ends up on top of them.
        canvas.drawPath(path, linePaint);
    }

    /**
     * One item: its label and its value.
     */
    public static class LineChartData {
        private String item;
        private float point;

        public String getItem() {
            return item;
        }

        public void setItem(String item) {
            this.item = item;
        }

        public float getPoint() {
            return point;
        }

        public void setPoint(float point) {
            this.point = point;
        }
    }
}
