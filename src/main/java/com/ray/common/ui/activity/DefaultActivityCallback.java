/*
 * Tracks the front activity for ActivityManager through the lifecycle callbacks. Creation and
 * resume both store the activity. Destruction clears it only while it is still the stored one, and
 * the other callbacks do nothing.
 */
package com.ray.common.ui.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by the application; keeps ActivityManager's current activity: set when an activity
 * is created or resumed, cleared when that activity is destroyed.
 */
public class DefaultActivityCallback implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Storing it on creation lets the activity be found during its own onCreate, before it
        // resumes.
        ActivityManager.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityManager.getInstance().setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityManager manager = ActivityManager.getInstance();
        // The identity check keeps a newer activity current: when A is destroyed after B has
        // resumed, B stays.
        if (manager.getCurrentActivity() == activity) {
            manager.setCurrentActivity(null);
        }
    }
}
