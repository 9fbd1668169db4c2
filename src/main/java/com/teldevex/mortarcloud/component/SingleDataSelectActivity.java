/*
 * Lets the user pick one day on a calendar and returns that day's time in milliseconds to the
 * caller as a result extra. When the launching intent sets KEY_NEED_WAIT_TASK to true, it also
 * requests per-day task data for the shown month from AccountManager and marks each day that has
 * tasks with its completion percentage. initViewsAndEvents loads the current month. onMonthChange
 * reloads whenever the user moves to another month. onCalendarSelect records the chosen time,
 * which the commit button later sends back. Dates after today cannot be selected.
 */
package com.teldevex.mortarcloud.component;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.body.account.WaitTaskDayBody;
import com.teldevex.model.oem.domain.WaitTaskDateDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.util.CollectionVerify;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SingleDataSelectActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener, CalendarView.OnMonthChangeListener {

    /**
     * Intent extra read in getBundleExtras. When it is absent the value defaults to false and no
     * task data is ever requested.
     */
    public static final String KEY_NEED_WAIT_TASK = "key_need_task";
    /**
     * Result extra that carries the selected day's time in milliseconds.
     */
    public static final String KEY_BACK_TIME = "key_back_time";

    @BindView(R.id.tv_month_day)
    TextView mTextMonthDay;
    @BindView(R.id.tv_year)
    TextView mTextYear;
    @BindView(R.id.tv_lunar)
    TextView mTextLunar;
    @BindView(R.id.tv_current_day)
    TextView mTextCurrentDay;
    @BindView(R.id.calendarView)
    CalendarView mCalendarView;

    /**
     * Seeded from the calendar's current date and used as the upper end of the selectable range.
     * onCalendarSelect also overwrites mYear.
     */
    private int mYear;
    private int mCurrentMonth;
    private int mCurrentDay;
    @BindView(R.id.btn_commit)
    View btnCommit;
    private AccountManager manager;

    /**
     * Gate for getSelectTaskState. When it is false the calendar shows no completion marks.
     */
    private boolean needGetWaitTask;

    /**
     * Stays zero until a day is selected. The commit button treats zero as "nothing chosen".
     */
    private long backSearchTime;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        needGetWaitTask = extras.getBoolean(KEY_NEED_WAIT_TASK, false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_single_date_select;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Must be created before the getSelectTaskState call below, which uses it.
        manager = new AccountManager();

        mCalendarView.setOnCalendarSelectListener(this);
        mCalendarView.setOnMonthChangeListener(this);
        mTextYear.setText(String.valueOf(mCalendarView.getCurYear()));
        mYear = mCalendarView.getCurYear();
        mCurrentMonth = mCalendarView.getCurMonth();
        mCurrentDay = mCalendarView.getCurDay();

        // Header text in month-day form, for example 3 and 5 give "3月5日".
        mTextMonthDay.setText(mCalendarView.getCurMonth() + "月" + mCalendarView.getCurDay() + "日");
        mTextLunar.setText("今日");
        mTextCurrentDay.setText(String.valueOf(mCalendarView.getCurDay()));

        // Loads marks for the opening month. onMonthChange covers only later month changes, so
        // without this call the first month would stay unmarked.
        getSelectTaskState(mYear, mCurrentMonth);
        // Limits selection to the span from 2004 up to today's year, month and day.
        mCalendarView.setRange(2004, 0, 0, mYear, mCurrentMonth, mCurrentDay);

        btnCommit.setOnClickListener(v->{
            // Refuses to return without a date: it shows a prompt and keeps the screen open.
            if(backSearchTime == 0){
                showMsg("请选择要查看的日期");
                return;
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_BACK_TIME, backSearchTime);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    //在获取任务状态 -> 更新显示状态
    private void getSelectTaskState(int year, int month) {
        // Skips the request entirely unless the caller asked for task data.
        if (!needGetWaitTask) {
            return;
        }

        Log.e("value—year-month", year + "...." + month);

        // The query window covers the whole month, from its first-day timestamp to its last
        // timestamp as computed by DateUtils.
        long monthFirstDayTimeStamp = DateUtils.getMonthFirstDayTimeStamp(year, month);
        long monthLastTimeStamp = DateUtils.getMonthLastTimeStamp(year, month);

        WaitTaskDayBody.WaitTaskDayBodyBuilder builder = WaitTaskDayBody.WaitTaskDayBodyBuilder.aWaitTaskDayBody();
        WaitTaskDayBody build = builder
                .withStartTime(monthFirstDayTimeStamp)
                .withEndTime(monthLastTimeStamp)
                .build();

        showLoading(true);
        manager.getSelectMonthTaskState(build)
                .subscribe(new BaseActivity.BaseObserver<WaitTaskDateDto>() {
                    @Override
                    public void onNext(WaitTaskDateDto value) {
                        super.onNext(value);
                        // year and month come from the request, not from the view, so the marks
                        // are placed on the month that was actually queried.
                        updateScheme(value, year, month);
                    }
                });
    }

    /**
     * Turns the server's day list into calendar marks, keyed by each mark's string form. Each
     * timestamp contributes only its day of month; the year and month come from the arguments. If
     * CollectionVerify.isEffective rejects the list, the method returns before setSchemeDate, so
     * the calendar's marks are left as they were.
     */
    private void updateScheme(WaitTaskDateDto value, int year, int month) {
        List<WaitTaskDateDto.WaitTaskDayDto> times = value.getTimes();
        if (!CollectionVerify.isEffective(times)) {
            return;
        }

        Map<String, Calendar> map = new HashMap<>();
        for (WaitTaskDateDto.WaitTaskDayDto dayDto : times) {
            int status = dayDto.getStatus();
            long time = dayDto.getTime();

            java.util.Calendar ca = java.util.Calendar.getInstance();
            ca.setTimeInMillis(time);
            // java.util.Calendar.getInstance uses the device's default time zone, so the extracted
            // day follows local time.
            int day = ca.get(java.util.Calendar.DAY_OF_MONTH);

            Log.e("value--day", day + "...");

            // A status of 0 means the day has no pending work and gets no mark.
            if (status == 0) { //当前日期无待办
                continue;
            }

            long completedNum = dayDto.getCompletedNum();
            long undoneNum = dayDto.getUndoneNum();

            long total = completedNum + undoneNum;

            // Integer percent, truncated. For example, 2 completed and 1 undone gives 200 / 3 =
            // 66. When both counts are zero the value stays 0 and the division is avoided.
            long radio = 0;
            if (total != 0) {
                radio = completedNum * 100 / total;
            }

            // The percentage text becomes the mark's scheme string shown on that day.
            Calendar schemeCalendar = getSchemeCalendar(year, month, day, String.valueOf(radio));
            map.put(schemeCalendar.toString(), schemeCalendar);
        }
        mCalendarView.setSchemeDate(map);
    }


    /**
     * Builds a library Calendar for one day, carrying the text in its scheme.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, String percent) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setScheme(percent);
        return calendar;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        mTextLunar.setVisibility(View.VISIBLE);
        mTextYear.setVisibility(View.VISIBLE);
        mTextMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
        mTextYear.setText(String.valueOf(calendar.getYear()));
        mTextLunar.setText(calendar.getLunar());
        // Keeps mYear in step with the selected day.
        mYear = calendar.getYear();

        // Stored for the commit button, which returns it under KEY_BACK_TIME.
        backSearchTime = calendar.getTimeInMillis();
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Fetches marks for each month the user moves to. It does nothing when needGetWaitTask is
        // false.
        getSelectTaskState(year, month);
    }
}
