// Replacement for Android-PickerView's OnOptionsSelectListener (not served in a fitting version): the
// members this app calls.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Told the picked option indexes on confirm; {@code v} is the view handed to show(View), if any.
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
