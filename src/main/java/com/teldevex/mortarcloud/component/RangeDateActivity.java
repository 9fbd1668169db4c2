/*
 * The range lives in two day-start stamps. getBundleExtras seeds them from a passed DatePickBack,
 * and initViewsAndEvents registers the calendar listeners and shows both days. Each range callback
 * then updates the stamps and repaints the two day labels. Confirm needs both stamps set and
 * returns a DatePickBack whose end is stretched to the close of its day. The month heading follows
 * the calendar page through onMonthChange.
 */
package com.teldevex.mortarcloud.component;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.ray.common.ui.activity.BaseActivity;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.DateUtils;

import java.util.Locale;

/**
 * Picks a date range on a calendar: the first tapped day starts it, a later day ends it. Starts
 * from the range passed under "key_date" (may be null) and returns the picked one under the same
 * key with RESULT_OK.
 */
public class RangeDateActivity extends BaseActivity implements CalendarView.OnCalendarRangeSelectListener,
        CalendarView.OnMonthChangeListener {

    /**
     * The same key carries the incoming range and the returned one.
     */
    public static final String KEY_DATE = "key_date";

    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so Sunday (1) maps to index 0 and Saturday (7) to index
     * 6.
     */
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_left_week)
    TextView tvLeftWeek;
    @BindView(R.id.tv_left_date)
    TextView tvLeftDate;
    @BindView(R.id.tv_right_week)
    TextView tvRightWeek;
    @BindView(R.id.tv_right_date)
    TextView tvRightDate;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Day starts (midnight) of the picked first and last day; 0 while not picked.
     */
    private long startStamp;
    private long endStamp;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // When the key is absent both stamps stay 0 and both day labels start empty. An incoming
        // end that reaches the day's last millisecond is brought back to that day's start here.
        DatePickBack back = extras.getParcelable(KEY_DATE);
        if (back != null) {
            startStamp = DateUtils.getZeroTimeStamp(back.getStartDateStamp());
            endStamp = DateUtils.getZeroTimeStamp(back.getEndDateStamp());
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_range_date;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        tvTitle.setText("选择日期");
        // Closing here sets no result, so the caller receives RESULT_CANCELED and no extras.
        ivClear.setOnClickListener(v -> finish());
        calendarView.setOnCalendarRangeSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        // Called once by hand so the heading shows the current month before any page change.
        onMonthChange(calendarView.getCurYear(), calendarView.getCurMonth());
        showDay(tvLeftWeek, tvLeftDate, startStamp);
        showDay(tvRightWeek, tvRightDate, endStamp);
    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
        // A false isEnd marks the first tap of a new range. Resetting endStamp to 0 drops the
        // previous end, so confirm asks for a new one.
        if (isEnd) {
            endStamp = DateUtils.getZeroTimeStamp(calendar.getTimeInMillis());
        } else {
            startStamp = DateUtils.getZeroTimeStamp(calendar.getTimeInMillis());
            endStamp = 0;
        }
        showDay(tvLeftWeek, tvLeftDate, startStamp);
        showDay(tvRightWeek, tvRightDate, endStamp);
    }

    @Override
    public void onMonthChange(int year, int month) {
        // %02d pads the month, so month 3 is shown as 03.
        tvMonth.setText(String.format(Locale.getDefault(), "%d年%02d月", year, month));
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirmClick(View view) {
        // Start is checked before end, and each missing day gets its own prompt. 0 stands for "not
        // picked".
        if (startStamp == 0) {
            showMsg("请选择开始日期");
            return;
        }
        if (endStamp == 0) {
            showMsg("请选择结束日期");
            return;
        }
        Intent intent = new Intent();
        // Only the end is widened, with getEndTimeStamp, so the returned range covers the whole
        // last day while the start stays at midnight.
        intent.putExtra(KEY_DATE, new DatePickBack(startStamp, DateUtils.getEndTimeStamp(endStamp)));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void showDay(TextView week, TextView date, long stamp) {
        // 0 clears both labels, which is how an unpicked end shows after a new start.
        if (stamp == 0) {
            week.setText("");
            date.setText("");
            return;
        }
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(stamp);
        // The weekday comes from the default Calendar, so it follows the device's time zone.
        week.setText(WEEK[calendar.get(java.util.Calendar.DAY_OF_WEEK) - 1]);
        date.setText(DateUtils.getYMD(stamp));
    }

    /**
     * A picked range: its first day from midnight and its last day to the day's last millisecond,
     * with both days as "yyyy-MM-dd" text.
     */
    public static class DatePickBack implements Parcelable {
        private final long startDateStamp;
        private final long endDateStamp;

        public DatePickBack(long startDateStamp, long endDateStamp) {
            this.startDateStamp = startDateStamp;
            this.endDateStamp = endDateStamp;
        }

        /**
         * Fields are read in the order writeToParcel writes them, start then end. The two methods
         * must stay in step.
         */
        protected DatePickBack(Parcel in) {
            startDateStamp = in.readLong();
            endDateStamp = in.readLong();
        }

        public long getStartDateStamp() {
            return startDateStamp;
        }

        public long getEndDateStamp() {
            return endDateStamp;
        }

        /**
         * Both text getters format with DateUtils.getYMD; the end stamp sits within its last day,
         * so it still formats as that day.
         */
        public String getStartDate() {
            return DateUtils.getYMD(startDateStamp);
        }

        public String getEndDate() {
            return DateUtils.getYMD(endDateStamp);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(startDateStamp);
            dest.writeLong(endDateStamp);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable needs this creator so that getParcelable can rebuild the object from the
         * intent.
         */
        public static final Creator<DatePickBack> CREATOR = new Creator<DatePickBack>() {
            @Override
            public DatePickBack createFromParcel(Parcel in) {
                return new DatePickBack(in);
            }

            @Override
            public DatePickBack[] newArray(int size) {
                return new DatePickBack[size];
            }
        };
    }
}
