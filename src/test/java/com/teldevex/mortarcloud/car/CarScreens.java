package com.teldevex.mortarcloud.car;

import android.app.Activity;
import android.view.View;

/**
 * Test support for the fleet, car and driver screens: tells whether a view shows.
 */
final class CarScreens {

    private CarScreens() {
    }

    /**
     * Only VISIBLE counts; INVISIBLE and GONE both read as hidden.
     */
    static boolean shows(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
