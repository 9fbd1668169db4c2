package com.selsatra.model.base.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 设备相关工具
 */
public class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * The app's version name, or "" when the package cannot be read.
     */
    public static String versionName(Context context) {
        try {
            // versionName may be null, so it is mapped to "" below.
            String name = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL needs no call permission, because the user still places the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // Required when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // On a device with no dialer nothing opens and the caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * A file-name-safe key for the text (its MD5 in hex), e.g. for caching a download by its url.
     */
    public static String hashKey(String key) {
        // The same text always gives the same 32 digits.
        return Coder.encrypt(key);
    }
}
