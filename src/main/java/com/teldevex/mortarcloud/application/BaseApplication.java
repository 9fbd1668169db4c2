/*
 * Base Application that installs MultiDex as soon as the base context is attached. It keeps a
 * static reference to itself, which getInstace returns and which is null before onCreate runs.
 */
package com.teldevex.mortarcloud.application;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

public class BaseApplication extends Application {
    private static BaseApplication mBaseAppInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        mBaseAppInstance = this;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    public static synchronized BaseApplication getInstace() {
        return mBaseAppInstance;
    }
}
