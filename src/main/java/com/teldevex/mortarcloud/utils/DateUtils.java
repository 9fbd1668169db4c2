package com.teldevex.mortarcloud.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day bounds and display formats of millisecond timestamps, in the device's time zone.
 */
public class DateUtils {

    /**
     * Midnight at the start of the timestamp's day.
     */
    public static long getZeroTimeStamp(long time) {
        // Calendar.getInstance uses the device's time zone, so the day start depends on where the
        // device is set.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The last millisecond of the timestamp's day.
     */
    public static long getEndTimeStamp(long time) {
        Calendar calendar = Calendar.getInstance();
        // Adding a calendar day, instead of 86,400,000 ms, still lands on the next midnight on 23-
        // or 25-hour days at daylight-saving changes.
        calendar.setTimeInMillis(getZeroTimeStamp(time));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        // One millisecond before the next midnight is 23:59:59.999.
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * Midnight of the first day of the month; month runs from 1 to 12.
     */
    public static long getMonthFirstDayTimeStamp(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Without clear(), the set call below would keep the current hour, minute, second and
        // millisecond.
        calendar.clear();
        // Calendar months start at 0, so March (3) is passed as 2. A lenient calendar rolls month
        // 13 of 2020 to 2021-01-01.
        calendar.set(year, month - 1, 1);
        return calendar.getTimeInMillis();
    }

    /**
     * The last millisecond of the month's last day; month runs from 1 to 12.
     */
    public static long getMonthLastTimeStamp(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getMonthFirstDayTimeStamp(year, month));
        // Adding a month follows month lengths: 2020, 2 ends at 2020-02-29 23:59:59.999.
        calendar.add(Calendar.MONTH, 1);
        return calendar.getTimeInMillis() - 1;
    }

    /**
     * "2020-03-05".
     */
    public static String getYMD(long time) {
        return format("yyyy-MM-dd", time);
    }

    /**
     * "2020-03-05 14:30:00".
     */
    public static String getYMDHMS(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /**
     * "2020/03/05 14:30:00".
     */
    public static String getSlashYMDHMS(long time) {
        return format("yyyy/MM/dd HH:mm:ss", time);
    }

    /**
     * "2020-03-05 14:30".
     */
    public static String getStrTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * The same for a timestamp sent as text, e.g. "1583389800000".
     */
    public static String getStrTime(String time) {
        // Null, empty or non-numeric text throws NumberFormatException.
        return getStrTime(Long.parseLong(time));
    }

    /**
     * "14:30".
     */
    public static String getHM(long time) {
        return format("HH:mm", time);
    }

    /**
     * "2020年03月05日".
     */
    public static String getChineseYMD(long time) {
        return format("yyyy年MM月dd日", time);
    }

    /**
     * "03月05日".
     */
    public static String getChineseMD(long time) {
        return format("MM月dd日", time);
    }

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
