package com.teldevex.mortarcloud.utils;

import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Encodes request payloads (JSON text) as Base64 before they are sent.
 */
public class Base64Utils {

    /**
     * Base64 of the text's UTF-8 bytes, on one line without line breaks.
     */
    public static String encodeToString(String text) {
        // NO_WRAP avoids the line break the default flags insert every 76 characters. A null text
        // throws NullPointerException.
        return Base64.encodeToString(text.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
