package com.teldevex.mortarcloud.external;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Test support for the goods, company, factory and contract screens: shows a time as the screens
 * do.
 */
final class ExternalScreens {

    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private ExternalScreens() {
    }

    /** The time as this machine's clock shows it, in this pattern. */
    static String local(String pattern, long millis) {
        // SimpleDateFormat uses the default time zone, so the text shifts with the machine's zone;
        // Locale.CHINA fixes the names of months and days.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
