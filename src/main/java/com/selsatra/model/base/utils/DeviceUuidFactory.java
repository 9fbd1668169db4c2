/*
 * Gives the app one UUID for this device that stays the same across launches. The first
 * construction either reads a UUID saved earlier or derives or draws a new one and saves it.
 * getInstance keeps that single instance for the process, so later callers never touch the
 * preferences again.
 */
package com.selsatra.model.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * 设备唯一标识：首次生成后保存在 SharedPreferences 中，之后保持不变
 */
public class DeviceUuidFactory {

    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    /**
     * The ANDROID_ID that many devices of one model share, so it identifies nothing.
     */
    private static final String SHARED_ANDROID_ID = "9774d56d682e549c";

    /**
     * volatile makes a fully built instance visible to threads that skip the lock in getInstance.
     */
    private static volatile DeviceUuidFactory instance;

    private final UUID uuid;

    private DeviceUuidFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id != null) {
            // A stored value that is not a valid UUID string makes UUID.fromString throw here.
            uuid = UUID.fromString(id);
        } else {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (androidId != null && !SHARED_ANDROID_ID.equals(androidId)) {
                // A name-based UUID from the same ANDROID_ID bytes always comes out the same, so
                // it survives a cleared preference file.
                uuid = UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8")));
            } else {
                // A random UUID is used when ANDROID_ID is missing or is the shared value.
                uuid = UUID.randomUUID();
            }
            // apply writes in the background, and the new UUID is already in use before the write
            // finishes.
            prefs.edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
        }
    }

    public static DeviceUuidFactory getInstance(Context context) {
        // The check is made twice: once without the lock for speed, and again inside it so two
        // racing threads build only one instance.
        if (instance == null) {
            synchronized (DeviceUuidFactory.class) {
                if (instance == null) {
                    // The application context is used so the singleton never keeps an activity
                    // alive.
                    instance = new DeviceUuidFactory(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
