/*
 * Draws month cells for a range-selecting calendar. onPreviewHook computes the shared radius, and
 * the draw callbacks use it. Selected days are drawn as filled circles joined by bars to selected
 * neighbours, marked days as outlined rings, and day numbers in a paint chosen by state.
 */
package com.teldevex.mortarcloud.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class CustomRangeMonthView extends RangeMonthView {
    private int mRadius;

    public CustomRangeMonthView(Context context) {
        super(context);
    }

    /**
     * 此方法在绘制月份时初始化，可以用来提前创建绘制对象，但是这里面不能做耗时操作
     */
    @Override
    protected void onPreviewHook() {
        // Integer division runs first, so a 100×84 cell gives 84/5 = 16, then ×2 = 32, not 33.6.
        // The stroke style makes scheme circles rings instead of discs.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Bars are 2×radius tall, matching the circle diameter so neighbouring cells join. With both
     * neighbours selected, the full cell is barred and no circle is drawn. With one neighbour,
     * half the cell is barred toward it and a circle caps the end. A lone day gets only a circle.
     * Returning false stops onDrawScheme from also drawing on selected days.
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelectedPre, boolean isSelectedNext) {
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            if (isSelectedNext) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean isSelected) {
        //带有特定意义绘制（圆点，俩圆点，波点，背景，角标等）
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, com.haibin.calendarview.Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // A selected day always uses the selected-text paint. Otherwise today gets its own paint,
        // and a day in the current month that is in range and not intercepted gets the scheme or
        // current-month paint. Every other day falls back to the other-month paint.
        final float baseLine = y + mTextBaseLine;
        final int cx = x + mItemWidth / 2;
        final boolean isInRange = isInRange(calendar);
        final boolean isEnable = !onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baseLine,
                    mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx,
                    baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint :
                                    mOtherMonthTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    baseLine,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint :
                                    mOtherMonthTextPaint);
        }
    }
}
