/*
 * Every form funnels into one private method, which drops a null context or an empty message and
 * always shows the toast on the application context.
 */
package com.ray.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short and long toasts. An empty message or a null context shows nothing.
 */
public final class Toasts {

    private Toasts() {
    }

    /**
     * Same as show(Context, String); only the argument order differs.
     */
    public static void show(String msg, Context context) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, int msgRes) {
        // The null check comes before getString, which needs the context.
        if (context != null) {
            show(context, context.getString(msgRes), Toast.LENGTH_SHORT);
        }
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        // The application context keeps the toast from holding on to an activity.
        Toast.makeText(context.getApplicationContext(), msg, duration).show();
    }
}
