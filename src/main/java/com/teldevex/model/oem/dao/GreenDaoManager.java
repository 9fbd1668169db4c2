package com.teldevex.model.oem.dao;

import android.content.Context;

/**
 * Opens the app's greenDAO database once and hands out its session.
 * <p>
 * The instance belongs to the application context it was made with; a call with another
 * application (a new process, or a new test) opens the database again for that one.
 */
public class GreenDaoManager {

    private static final String DB_NAME = "mortarcloud.db";

    private static GreenDaoManager instance;

    private final Context appContext;
    private final DaoSession session;

    private GreenDaoManager(Context appContext) {
        this.appContext = appContext;
        // DevOpenHelper drops and recreates every table when the schema version rises, so stored
        // rows do not survive an upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(appContext, DB_NAME);
        session = new DaoMaster(helper.getWritableDb()).newSession();
    }

    /**
     * Synchronized so two threads cannot each open the database on first use.
     */
    public static synchronized GreenDaoManager getInstance(Context context) {
        // Keyed by the application context, compared by identity, so any Activity passed in maps
        // to the same instance.
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new GreenDaoManager(appContext);
        }
        return instance;
    }

    public DaoSession getSession() {
        return session;
    }
}
