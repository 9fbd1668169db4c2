// Replacement for Android-PickerView's OptionsPickerView (not served in a fitting version): the
// members this app calls.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * A one-level options picker: a wheel (a NumberPicker tagged "options1") of the items' toString();
 * confirm hands the listener the index shown.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final Wheel mWheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel = newWheel();
        mWheel.setTag("options1");
        mWheelParent.addView(mWheel, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Labels come from toString() only; the library shows getPickerViewText() for items
     * implementing IPickerViewData.
     */
    public void setPicker(List<T> items) {
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        for (int i = 0; i < items.size(); i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        mWheel.setDisplayedValues(null);
        mWheel.setMinValue(0);
        mWheel.setMaxValue(labels.length - 1);
        mWheel.setDisplayedValues(labels);
        mWheel.setValue(0);
    }

    @Override
    protected void onSubmit(View v) {
        if (mOptions.optionsSelectListener != null) {
            mOptions.optionsSelectListener.onOptionsSelect(mWheel.getValue(), 0, 0, v);
        }
    }
}
