package com.teldevex.mortarcloud.utils;

import android.content.Context;

/**
 * Checks on the device's location services.
 */
public class GpsUtil {

    /**
     * True when GPS or network location is switched on.
     */
    public static boolean isLocServiceEnable(Context context) {
        // The system can return no location service; with nothing to ask, location then counts as
        // off.
        android.location.LocationManager manager =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        // Either provider is enough, so a device with only network location switched on still
        // passes.
        return manager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
    }
}
