// Replacement for Android-PickerView's OnTimeSelectChangeListener (not served in a fitting version): the
// members this app calls.
package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Told the date the wheels show each time one of them changes.
 */
public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
