package com.selsatra.model.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 常用日期格式
 * <p>
 * The formats are shared instances and SimpleDateFormat is not thread-safe: use them on the main
 * thread.
 */
public class DateFormats {

    /** 2020-01-31 */
    public static final SimpleDateFormat FULL_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /** 2020-01-31 08:05:09 */
    public static final SimpleDateFormat FULL_DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    /** 2020-01-31, the form the date range picker returns */
    public static final SimpleDateFormat YMD_FORMAT2 = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /** 2020.01.31 */
    public static final SimpleDateFormat YMD_FORMAT3 = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);
    /** 2020-01 */
    public static final SimpleDateFormat YMD_FORMAT_MONTH = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    /** 2020-01-31 */
    public static final SimpleDateFormat INCOME_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /** 2020-01-31, the form the delivery time picker keeps */
    public static final SimpleDateFormat MEDICAL_RECORD_QUERY_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * The formats are lenient and use the device time zone: "2020-13-01" parses as the first of
     * January of the next year, at local midnight.
     */
    private DateFormats() {
    }

    /**
     * Milliseconds since the epoch of the text read in the given format.
     */
    public static long getTimeStamp(String date, SimpleDateFormat format) throws ParseException {
        // Text after the matched pattern is ignored. A null date throws NullPointerException,
        // which the method below does not catch.
        return format.parse(date).getTime();
    }

    /**
     * As getTimeStamp, but 0 when the text does not parse.
     */
    public static long getTimeStampIgnoreException(String date, SimpleDateFormat format) {
        try {
            return getTimeStamp(date, format);
        } catch (ParseException e) {
            e.printStackTrace();
            // 0 is also the epoch itself, so a caller cannot tell it from a real time.
            return 0;
        }
    }
}
