// Replacement for Android-PickerView's CustomListener (not served in a fitting version): the
// members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Handed the inflated custom layout of a picker, to wire its own views.
 */
public interface CustomListener {

    void customLayout(View v);
}
