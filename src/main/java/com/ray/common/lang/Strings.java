package com.ray.common.lang;

/**
 * String checks.
 */
public final class Strings {

    private Strings() {
    }

    /**
     * True for null, the empty string and text made only of whitespace.
     */
    public static boolean isBlank(CharSequence str) {
        if (str == null) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isWhitespace decides. It does not count a no-break space as whitespace, so
            // text made of those is not blank.
            if (!Character.isWhitespace(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
