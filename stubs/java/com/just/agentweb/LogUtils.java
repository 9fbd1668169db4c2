// Replacement for LogUtils (com.just.agentweb, not served; only this class is used): the members this app calls.
package com.just.agentweb;

import android.util.Log;

/**
 * Writes to the Android log.
 */
public class LogUtils {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
