package com.tiger.saas.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Groups of vertical bars, one colour per bar of a group, scaled to the largest value, with each
 * group's label below and its optional figure above. The chart views of this package fill it.
 */
abstract class BarChart extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * One colour per bar; its length sets how many bars each group holds.
     */
    private final int[] colors;
    /**
     * The group drawn as chosen (its label in the accent colour), -1 for none.
     */
    protected int selected = -1;

    BarChart(Context context, AttributeSet attrs, int... colors) {
        super(context, attrs);
        this.colors = colors;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    protected abstract int groupCount();

    /**
     * The value of bar {@code bar} of group {@code group}.
     */
    protected abstract double value(int group, int bar);

    protected abstract String label(int group);

    /**
     * The figure written above a group; null writes none.
     */
    protected String figure(int group) {
        return null;
    }

    /**
     * The group under the x position, or -1.
     */
    protected int groupAt(float x) {
        int count = groupCount();
        // Example: width 600, 30 groups and x 95 give 95 * 30 / 600 = 4. Clamping keeps touches at
        // the edges on the first or last group.
        return count == 0 || getWidth() == 0 ? -1 : Math.min(count - 1, Math.max(0, (int) (x * count / getWidth())));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without an exact height the chart takes 200dp; width follows the usual default.
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec)
                : (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = groupCount();
        double max = 0;
        for (int group = 0; group < count; group++) {
            for (int bar = 0; bar < colors.length; bar++) {
                max = Math.max(max, value(group, bar));
            }
        }
        float text = paint.getTextSize();
        // Bars stand on a baseline 1.6 text heights above the bottom for the labels, and the same
        // gap is left at the top for figures.
        float base = getHeight() - text * 1.6f;
        float room = base - text * 1.6f;
        // Each group gets an equal slot; its bars fill the middle 60%. Example: slot 100 and two
        // colours give bars 30 wide starting 20 in, and labels centred at 50.
        float slot = getWidth() / (float) Math.max(count, 1);
        float width = slot * 0.6f / colors.length;
        // Crowded charts (a month of days) label every fifth group only.
        int step = count > 12 ? 5 : 1;
        for (int group = 0; group < count; group++) {
            float left = group * slot + slot * 0.2f;
            float top = base;
            for (int bar = 0; bar < colors.length; bar++) {
                // With max 0 or below, every bar is flat.
                float height = max <= 0 ? 0 : (float) (value(group, bar) / max * room);
                paint.setColor(colors[bar]);
                canvas.drawRect(left + bar * width, base - height, left + (bar + 1) * width, base, paint);
                // top follows the tallest bar, so the figure sits just above it.
                top = Math.min(top, base - height);
            }
            paint.setColor(group == selected ? 0xFF0084FF : 0xFF666666);
            // The chosen group keeps its label even between the every-fifth labels.
            if (group % step == 0 || group == selected) {
                canvas.drawText(label(group), left + slot * 0.3f, getHeight() - text * 0.4f, paint);
            }
            String figure = figure(group);
            if (figure != null) {
                canvas.drawText(figure, left + slot * 0.3f, top - text * 0.4f, paint);
            }
        }
    }
}
