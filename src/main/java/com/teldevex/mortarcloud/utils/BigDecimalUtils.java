package com.teldevex.mortarcloud.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on numbers given as text, rounded half up to a given scale.
 */
public class BigDecimalUtils {

    /**
     * v1 minus v2 at the given scale, e.g. sub("30.5", "12.25", 2) gives "18.25".
     */
    public static String sub(String v1, String v2, int scale) {
        // Text that is empty or not a number throws NumberFormatException. toPlainString avoids
        // exponent forms like "1E+3"; sub("1.005", "0", 2) gives "1.01".
        return new BigDecimal(v1).subtract(new BigDecimal(v2))
                .setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * v1 divided by v2 at the given scale, e.g. doubleDiv("250", "1000", 2) gives 0.25.
     */
    public static double doubleDiv(String v1, String v2, int scale) {
        // Scale and rounding are passed here, so 1 / 3 gives 0.33 instead of throwing. A zero
        // divisor still throws ArithmeticException.
        return new BigDecimal(v1).divide(new BigDecimal(v2), scale, BigDecimal.ROUND_HALF_UP)
                .doubleValue();
    }
}
