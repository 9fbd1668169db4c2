// Replacement for CalendarView's RangeMonthView (com.haibin.calendarview, not served in a fitting
// version): the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

/**
 * Draws the month its {@link CalendarView} shows as a grid of 7 columns, Sunday first, one row a
 * week; a subclass draws each day through the hooks. A tap on a day selects it, a horizontal swipe
 * (over a quarter of the width) moves to the next or previous month.
 */
public abstract class RangeMonthView extends View {

    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of the day text, from the top of its cell. */
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint;
    protected final Paint mOtherMonthTextPaint;
    protected final Paint mCurDayTextPaint;
    protected final Paint mSchemeTextPaint;
    protected final Paint mSelectTextPaint;
    protected final Paint mSchemePaint;
    protected final Paint mSelectedPaint;

    CalendarView mParent;
    private List<Calendar> mDays;
    /** Column of the month's first day. */
    private int mFirstColumn;
    private float mDownX;
    private float mDownY;

    public RangeMonthView(Context context) {
        super(context);
        mCurMonthTextPaint = textPaint(0xFF333333);
        mOtherMonthTextPaint = textPaint(0xFFBBBBBB);
        mCurDayTextPaint = textPaint(0xFF0084FF);
        mSchemeTextPaint = textPaint(0xFF333333);
        mSelectTextPaint = textPaint(0xFFFFFFFF);
        mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSchemePaint.setColor(0xFFFF9800);
        mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mSelectedPaint.setColor(0xFF0084FF);
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
        return paint;
    }

    /** Whether the day lies in the view's selectable range. */
    protected boolean isInRange(Calendar calendar) {
        return mParent == null || mParent.isInRange(calendar);
    }

    /** Whether the day is blocked from selection; none is here. */
    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    /** Called before each drawing of the month, once the cell size is known. */
    protected void onPreviewHook() {
    }

    /**
     * Draws a selected day's background; {@code isSelectedPre}/{@code isSelectedNext} tell whether
     * the days before and after are selected too. Returns whether its scheme is drawn over it.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected);

    void setMonth(List<Calendar> days, int firstColumn) {
        mDays = days;
        mFirstColumn = firstColumn;
        requestLayout();
        invalidate();
    }

    private int rows() {
        return mDays == null ? 1 : (mFirstColumn + mDays.size() + 6) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = rows() * (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDays == null || mParent == null) {
            return;
        }
        mItemWidth = getWidth() / 7;
        mItemHeight = getHeight() / rows();
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
        onPreviewHook();
        for (int i = 0; i < mDays.size(); i++) {
            Calendar day = mDays.get(i);
            int cell = mFirstColumn + i;
            int x = cell % 7 * mItemWidth;
            int y = cell / 7 * mItemHeight;
            boolean hasScheme = day.getScheme() != null;
            boolean selected = mParent.isSelected(day, 0);
            boolean drawScheme = true;
            if (selected) {
                drawScheme = onDrawSelected(canvas, day, x, y, hasScheme,
                        mParent.isSelected(day, -1), mParent.isSelected(day, 1));
            }
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, day, x, y, selected);
            }
            onDrawText(canvas, day, x, y, hasScheme, selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mDays != null && mParent != null) {
            float dx = event.getX() - mDownX;
            if (Math.abs(dx) > getWidth() / 4f && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                mParent.moveMonth(dx < 0 ? 1 : -1);
            } else if (getWidth() > 0 && getHeight() > 0) {
                int column = (int) (event.getX() * 7 / getWidth());
                int row = (int) (event.getY() * rows() / getHeight());
                int index = row * 7 + column - mFirstColumn;
                if (index >= 0 && index < mDays.size()) {
                    mParent.onDayClick(mDays.get(index));
                }
            }
        }
        return true;
    }
}
