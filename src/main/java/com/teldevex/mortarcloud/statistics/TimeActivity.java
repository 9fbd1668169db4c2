/*
 * Lets the user pick a start and an end date and returns both to the caller. A year, month and day
 * picker is shown inside framelayout, and every scroll change stores the formatted date in time.
 * Tapping the start or end label copies the current value into that label. The title's right
 * button checks that both labels were set, then finishes with RESULT_OK and the labels' text as
 * the extras timeStart and timeEnd.
 */
package com.teldevex.mortarcloud.statistics;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.teldevex.mortarcloud.R;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeActivity extends BaseActivity {

    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.framelayout)
    FrameLayout framelayout;
    /**
     * The last date scrolled to, formatted as yyyy-MM-dd; it starts at today, so a label tapped
     * before any scroll gets today.
     */
    private String time;
    private TimePickerView pvTime;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_time;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("时间选择");
        initTitleRightText("完成");

        initTimePicker();
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        String timeStart = tvStart.getText().toString();
        String timeEnd = tvEnd.getText().toString();
        // A label still showing its placeholder text was never tapped; a message is shown and the
        // screen stays open. Start is checked first, so only one message appears.
        if (timeStart.equals("开始日期")) {
            showMsg("请点击开始日期");
            return;
        } else if (timeEnd.equals("结束日期")) {
            showMsg("请点击结束日期");
            return;
        }

        Intent resultIntent = new Intent();
        resultIntent.putExtra("timeStart", timeStart);
        resultIntent.putExtra("timeEnd", timeEnd);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    @OnClick(R.id.tv_start)
    public void onTvStartClicked() {
        // Uses whatever date the picker last reported, not a date chosen specifically for the
        // start.
        tvStart.setText(getString(R.string.format_string, time));
    }

    @OnClick(R.id.tv_end)
    public void onTvEndClicked() {
        tvEnd.setText(getString(R.string.format_string, time));
    }

    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Date date = selectedDate.getTime();
        // Seeds time before the picker exists so that the labels have a value even if the wheels
        // never move.
        time = getTime(date);
        pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only logs the date; the chosen value is tracked through the change listener
                // below.
                Logger.e(getTime(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        time = getTime(date);
                        Logger.e(time);
                    }
                })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(20)
                .setDate(selectedDate)
                .setDecorView(framelayout)
                .setOutSideColor(0x00000000)
                .setOutSideCancelable(false)
                .build();
        pvTime.setKeyBackCancelable(false);
        pvTime.show();
    }

    private String getTime(Date date) {
        // The pattern uses the default locale and time zone, and it matches the format that the
        // labels and extras carry.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }


}
