/*
 * Sets up process-wide services when the app starts. onCreate records the instance for get() and
 * registers an activity lifecycle callback. It then fills the request header values and restores
 * the saved sign and login from the database. After that it adds a logger adapter, starts the
 * Tencent X5 web environment and initialises JPush. Part of this order matters: mApp is assigned
 * before autoLogin, which passes it to both managers.
 */
package com.teldevex.mortarcloud.application;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.teldevex.model.oem.LoginRegisterManager;
import com.teldevex.model.oem.LoginRegisterSource;
import com.teldevex.model.oem.PublicSignManager;
import com.teldevex.model.oem.ServerOEM;
import com.teldevex.mortarcloud.receiver.JPushManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.activity.DefaultActivityCallback;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.selsatra.model.base.utils.DeviceUtils;
import com.selsatra.model.base.utils.DeviceUuidFactory;

import java.util.Iterator;
import java.util.List;

public class App extends BaseApplication {

    private DefaultActivityCallback defaultActivityCallback;

    /**
     * Set in onCreate; get() returns null before then.
     */
    private static App mApp;

    @Override
    public void onCreate() {
        super.onCreate();

        mApp = this;

        watchCurActivity();
        autoLogin();

        Logger.addLogAdapter(new AndroidLogAdapter());

        // Lets the X5 core download over mobile data; this is set before initialisation starts.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        });

        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {}

            @Override
            public void onInstallFinish(int i) {}

            @Override
            public void onDownloadProgress(int i) {}
        });
        // JPush is initialised before its notification builder is set.
        JPushManager.getInstance().initJPush(this);
        JPushManager.getInstance().setBuilder(this);
    }

    public static synchronized App get() {
        return mApp;
    }

    protected void watchCurActivity() {
        // Kept in a field so the app holds a reference to the registered callback instance.
        defaultActivityCallback = new DefaultActivityCallback();
        registerActivityLifecycleCallbacks(defaultActivityCallback);
    }

    // region About Manager
    private void autoLogin() {
        // Header values go on ServerOEM.I first, so they are already set when the sign and the
        // login are loaded.
        saveRequestHeader();
        new PublicSignManager(mApp).loadSignByDB();
        new LoginRegisterManager(App.mApp, new LoginRegisterSource()).autoLoginByDB();
    }
    // endregion

    private void saveRequestHeader() {
        ServerOEM.I.setUuid(DeviceUuidFactory.getInstance(this).getDeviceUuid().toString());
        ServerOEM.I.setVersion(DeviceUtils.versionName(this));
        ServerOEM.I.setSysVersion(Build.VERSION.RELEASE);
    }


    /**
     * Walks the running processes and returns the name of the one whose pid matches, or null if
     * none matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        PackageManager pm = this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

}
