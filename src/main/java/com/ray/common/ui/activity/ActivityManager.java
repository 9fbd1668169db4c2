package com.ray.common.ui.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Knows the activity in front, as DefaultActivityCallback reports it. The reference is weak, so a
 * finished activity is never kept alive here.
 */
public class ActivityManager {

    private static final ActivityManager INSTANCE = new ActivityManager();

    /**
     * This is null until an activity is set and again after the current one is destroyed. get()
     * also returns null once the activity is collected.
     */
    private WeakReference<Activity> current;

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * The activity last resumed, or null when none is alive.
     */
    public Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }

    void setCurrentActivity(Activity activity) {
        current = activity == null ? null : new WeakReference<>(activity);
    }
}
