package com.teldevex.mortarcloud.utils;

import android.text.TextUtils;

/**
 * Text to show for values the server may leave empty.
 */
public class EmptyValueUtils {

    public static final String NO_VALUE = "暂无";

    /**
     * The value itself, or "暂无" when it is null or empty.
     */
    public static String noValueStr(String value) {
        // Only null or zero-length text counts as empty; whitespace is returned unchanged.
        return TextUtils.isEmpty(value) ? NO_VALUE : value;
    }
}
