// Replacement for CalendarView's CalendarView (com.haibin.calendarview, not served in a fitting
// version): the members this app calls.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A month calendar, starting at today's month: a week bar over a {@link RangeMonthView} (the
 * layout's app:month_view class, else a plain one). In the default mode a tap selects one day; with
 * app:select_mode="range_mode" the first tap starts a range and a later day ends it. Days outside
 * {@link #setRange} can't be picked.
 */
public class CalendarView extends LinearLayout {

    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private final int mCurYear;
    private final int mCurMonth;
    private final int mCurDay;
    private final boolean mRangeMode;
    private final RangeMonthView mMonthView;
    private final List<Calendar> mDays = new ArrayList<>();
    private int mYear;
    private int mMonth;
    private int mMinKey = 0;
    private int mMaxKey = 99999999;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    /**
     * This stays null until a day is tapped, so in the default mode no day is selected at start,
     * unlike the library, whose default mode selects today.
     */
    private Calendar mSelected;
    private Calendar mRangeStart;
    private Calendar mRangeEnd;
    private OnCalendarSelectListener mSelectListener;
    private OnCalendarRangeSelectListener mRangeListener;
    private OnMonthChangeListener mMonthListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurYear = now.get(java.util.Calendar.YEAR);
        mCurMonth = now.get(java.util.Calendar.MONTH) + 1;
        mCurDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthView = a.getString(R.styleable.CalendarView_month_view);
        mRangeMode = a.getInt(R.styleable.CalendarView_select_mode, 0) == 2;
        a.recycle();

        LinearLayout week = new LinearLayout(context);
        for (String name : WEEK) {
            TextView day = new TextView(context);
            day.setText(name);
            day.setGravity(Gravity.CENTER);
            week.addView(day, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        try {
            mMonthView = monthView == null ? new DefaultMonthView(context)
                    : Class.forName(monthView).asSubclass(RangeMonthView.class)
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + monthView, e);
        }
        mMonthView.mParent = this;
        addView(mMonthView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        showMonth(mCurYear, mCurMonth);
    }

    public int getCurYear() {
        return mCurYear;
    }

    public int getCurMonth() {
        return mCurMonth;
    }

    public int getCurDay() {
        return mCurDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        mRangeListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    /** Only days from the min date to the max date (months 1-12, 0 for "from the start") can be picked. */
    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinKey = minYear * 10000 + minYearMonth * 100 + minYearDay;
        mMaxKey = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        mMonthView.invalidate();
    }

    /** Replaces the marked days; the map is keyed by each day's toString(). */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? new HashMap<>() : new HashMap<>(schemes);
        applySchemes();
        mMonthView.invalidate();
    }

    private void showMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        // Only the shown month's own days are listed, each marked as current month; by default the
        // library also fills the grid with days of the previous and next months.
        mDays.clear();
        for (int d = 1; d <= first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH); d++) {
            Calendar day = new Calendar();
            day.setYear(year);
            day.setMonth(month);
            day.setDay(d);
            day.currentMonth = true;
            mDays.add(day);
        }
        applySchemes();
        mMonthView.setMonth(mDays, first.get(java.util.Calendar.DAY_OF_WEEK) - 1);
    }

    private void applySchemes() {
        for (Calendar day : mDays) {
            Calendar marked = mSchemes.get(day.toString());
            day.setScheme(marked == null ? null : marked.getScheme());
        }
    }

    /** Shows the month {@code delta} months away, unless it lies wholly outside the range. */
    void moveMonth(int delta) {
        int index = mYear * 12 + mMonth - 1 + delta;
        int year = index / 12;
        int month = index % 12 + 1;
        int yearMonth = year * 100 + month;
        if (yearMonth < mMinKey / 100 || yearMonth > mMaxKey / 100) {
            return;
        }
        showMonth(year, month);
        if (mMonthListener != null) {
            mMonthListener.onMonthChange(year, month);
        }
    }

    boolean isInRange(Calendar calendar) {
        return calendar.key() >= mMinKey && calendar.key() <= mMaxKey;
    }

    /** Whether the day {@code offset} days from {@code calendar} is selected. */
    boolean isSelected(Calendar calendar, int offset) {
        int key = calendar.key();
        if (offset != 0) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.clear();
            c.set(calendar.getYear(), calendar.getMonth() - 1, calendar.getDay() + offset);
            key = c.get(java.util.Calendar.YEAR) * 10000 + (c.get(java.util.Calendar.MONTH) + 1) * 100
                    + c.get(java.util.Calendar.DAY_OF_MONTH);
        }
        if (!mRangeMode) {
            return offset == 0 && mSelected != null && mSelected.key() == key;
        }
        return mRangeStart != null && (mRangeEnd == null ? key == mRangeStart.key()
                : key >= mRangeStart.key() && key <= mRangeEnd.key());
    }

    void onDayClick(Calendar calendar) {
        if (!isInRange(calendar) || mMonthView.onCalendarIntercept(calendar)) {
            if (mSelectListener != null) {
                mSelectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        if (!mRangeMode) {
            mSelected = calendar;
            mMonthView.invalidate();
            if (mSelectListener != null) {
                mSelectListener.onCalendarSelect(calendar, true);
            }
            return;
        }
        boolean isEnd = mRangeStart != null && mRangeEnd == null && calendar.key() >= mRangeStart.key();
        if (isEnd) {
            mRangeEnd = calendar;
        } else {
            mRangeStart = calendar;
            mRangeEnd = null;
        }
        mMonthView.invalidate();
        if (mRangeListener != null) {
            mRangeListener.onCalendarRangeSelect(calendar, isEnd);
        }
    }

    public interface OnCalendarSelectListener {
        /** A day outside the range was tapped. */
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        /** The range's first day was tapped ({@code isEnd} false), or its last day (true). */
        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * The month view used without app:month_view: a filled circle behind selected days, the scheme
     * text small under the day.
     */
    private static class DefaultMonthView extends RangeMonthView {

        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                         boolean isSelectedPre, boolean isSelectedNext) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f,
                    Math.min(mItemWidth, mItemHeight) * 0.45f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
            Paint paint = isSelected ? mSelectTextPaint : mSchemeTextPaint;
            float size = paint.getTextSize();
            paint.setTextSize(size * 0.6f);
            canvas.drawText(calendar.getScheme(), x + mItemWidth / 2f, y + mItemHeight * 0.9f, paint);
            paint.setTextSize(size);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                  boolean isSelected) {
            Paint paint = isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                    : isInRange(calendar) ? mCurMonthTextPaint : mOtherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, paint);
        }
    }
}
