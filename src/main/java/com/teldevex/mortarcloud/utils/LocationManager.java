package com.teldevex.mortarcloud.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * One-shot positioning through AMap's location client. The last fix is kept in
 * {@link LocationParms#getInstance()} for the callback to read.
 */
public class LocationManager {

    public interface OnLocationCallBack {
        void onLocationSuccess();

        void onLocationFail();
    }

    /**
     * Locates once in high accuracy mode; on success the fix is stored before the callback runs.
     * The client is released after its single answer.
     */
    public static void startLocation(Context context, final OnLocationCallBack callBack) {
        // The application context keeps the client from holding on to a screen that may close
        // before the answer comes.
        final AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Once mode: the listener fires a single time, which is why it can release the client
        // itself.
        option.setOnceLocation(true);
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            // Released first, whatever the result; this client is never reused, and each call
            // builds its own.
            client.stopLocation();
            client.onDestroy();
            // A null location or any error code other than success counts as failure, and the
            // stored fix keeps its earlier values.
            if (location != null && location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                LocationParms.getInstance().set(location);
                if (callBack != null) {
                    callBack.onLocationSuccess();
                }
            } else if (callBack != null) {
                callBack.onLocationFail();
            }
        });
        client.startLocation();
    }

    /**
     * The last successful fix.
     */
    public static class LocationParms {

        /**
         * One shared holder. Before the first successful fix, city is null and both coordinates
         * are 0.0.
         */
        private static final LocationParms INSTANCE = new LocationParms();

        public String city;
        private double latitude;
        private double longitude;

        public static LocationParms getInstance() {
            return INSTANCE;
        }

        /**
         * Package-private, so only this package's code writes the fix.
         */
        void set(AMapLocation location) {
            city = location.getCity();
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }

        public String getCity() {
            return city;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }
    }
}
