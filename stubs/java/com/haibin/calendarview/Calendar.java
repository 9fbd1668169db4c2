// Replacement for CalendarView's Calendar (com.haibin.calendarview, not served in a fitting
// version): the members this app calls.
package com.haibin.calendarview;

import android.icu.util.ChineseCalendar;

import java.util.Locale;
import java.util.TimeZone;

/**
 * A day of a {@link CalendarView}; the month runs 1-12. A scheme is a mark the app puts on the day.
 */
public class Calendar {

    private static final String[] LUNAR_MONTHS =
            {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] LUNAR_DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private int year;
    private int month;
    private int day;
    private String scheme;
    /** Whether the day lies in the month the view shows. */
    boolean currentMonth;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public boolean isCurrentDay() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        return year == now.get(java.util.Calendar.YEAR) && month == now.get(java.util.Calendar.MONTH) + 1
                && day == now.get(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Start of the day in the default time zone. */
    public long getTimeInMillis() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    /** The Chinese lunar date: the month's name on its first day ("正月"), else the day ("初八"). */
    public String getLunar() {
        TimeZone china = TimeZone.getTimeZone("GMT+8");
        java.util.Calendar noon = java.util.Calendar.getInstance(china);
        noon.clear();
        noon.set(year, month - 1, day, 12, 0);
        // android.icu.util.ChineseCalendar exists only from API 24, so on older devices this
        // stub's getLunar fails, unlike the library, which works lunar dates out from its own
        // tables.
        ChineseCalendar lunar = new ChineseCalendar();
        lunar.setTimeZone(android.icu.util.TimeZone.getTimeZone("GMT+8"));
        lunar.setTimeInMillis(noon.getTimeInMillis());
        int lunarMonth = lunar.get(ChineseCalendar.MONTH);
        int lunarDay = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            return (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1 ? "闰" : "") + LUNAR_MONTHS[lunarMonth] + "月";
        }
        if (lunarDay <= 10) {
            return "初" + LUNAR_DIGITS[lunarDay - 1];
        }
        if (lunarDay < 20) {
            return "十" + LUNAR_DIGITS[lunarDay - 11];
        }
        if (lunarDay == 20) {
            return "二十";
        }
        return lunarDay < 30 ? "廿" + LUNAR_DIGITS[lunarDay - 21] : "三十";
    }

    /** yyyyMMdd: the key of the day in a scheme map. */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    int key() {
        return year * 10000 + month * 100 + day;
    }
}
