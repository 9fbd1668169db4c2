package com.ray.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing in the forms the screens show: yyyy-MM-dd and yyyy-MM-dd HH:mm:ss.
 */
public final class Dates {

    public static final String PATTERN_YMD = "yyyy-MM-dd";
    public static final String PATTERN_YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * Shared day format; like every SimpleDateFormat it is not thread safe, so use it on the main
     * thread only.
     */
    public static final SimpleDateFormat YMD = new SimpleDateFormat(PATTERN_YMD, Locale.CHINA);

    private Dates() {
    }

    public static String formate(Date date, String pattern) {
        // A new formatter per call keeps these methods free of YMD's main-thread rule.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String yMd(Date date) {
        return formate(date, PATTERN_YMD);
    }

    public static String yMdHms(Date date) {
        return formate(date, PATTERN_YMD_HMS);
    }

    /**
     * Reads text in the yyyy-MM-dd HH:mm:ss form, or failing that yyyy-MM-dd; returns null when
     * it is neither.
     */
    public static Date parse(String text) {
        if (text == null) {
            return null;
        }
        // The longer pattern goes first. yyyy-MM-dd would also accept the date part of a full
        // timestamp and silently drop the time.
        for (String pattern : new String[]{PATTERN_YMD_HMS, PATTERN_YMD}) {
            try {
                // SimpleDateFormat is lenient by default, so out-of-range fields roll over instead
                // of failing.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim());
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return null;
    }
}
