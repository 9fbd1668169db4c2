package com.ray.common.log;

import android.util.Log;

/**
 * Log tags; each constant logs under its own name.
 */
public enum Tags {
    App;

    public void w(String msg) {
        // The tag is the constant's name, so App logs under "App".
        Log.w(name(), msg);
    }
}
