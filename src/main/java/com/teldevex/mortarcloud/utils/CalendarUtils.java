package com.teldevex.mortarcloud.utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Lists of consecutive days as "yyyy-MM-dd" text, used for chart axes.
 */
public class CalendarUtils {

    /**
     * Today and the days before it, newest first: pastDaysList(3) on 2020-03-05 gives 2020-03-05,
     * 2020-03-04, 2020-03-03.
     */
    public static ArrayList<String> pastDaysList(int count) {
        // Starts from the current time in the device's time zone.
        return daysList(count, new Date(), -1);
    }

    /**
     * The start day and the days after it, oldest first: fetureDaysList(3, 2017-04-15) gives
     * 2017-04-15, 2017-04-16, 2017-04-17.
     */
    public static ArrayList<String> fetureDaysList(int count, Date start) {
        return daysList(count, start, 1);
    }

    /**
     * step is the day offset between entries: -1 walks back, 1 walks forward. A count of 0 or less
     * gives an empty list.
     */
    private static ArrayList<String> daysList(int count, Date start, int step) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(start);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(format.format(calendar.getTime()));
            // Adding days rolls across month and year ends: one day back from 2020-03-01 gives
            // 2020-02-29.
            calendar.add(Calendar.DAY_OF_MONTH, step);
        }
        return list;
    }
}
