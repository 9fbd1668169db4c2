// Replacement for Android-PickerView's OnTimeSelectListener (not served in a fitting version): the
// members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Told the picked date on confirm; {@code v} is the view handed to show(View), if any.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
