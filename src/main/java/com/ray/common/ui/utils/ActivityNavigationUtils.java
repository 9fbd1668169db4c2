package com.ray.common.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens from places that are not a BaseActivity: adapters, fragments and helpers.
 */
public final class ActivityNavigationUtils {

    private ActivityNavigationUtils() {
    }

    public static void readyGo(Context context, Class<?> clazz) {
        readyGo(context, clazz, null);
    }

    /**
     * A context that is not an activity starts the screen in a new task, as Android requires.
     */
    public static void readyGo(Context context, Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(context, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Unlike readyGo, this needs an activity. Called with a fragment's activity, the result goes
     * to that activity, not to the fragment.
     */
    public static void readyGoForResult(Activity activity, Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
