// Replacement for Android-PickerView's OptionsPickerBuilder (not served in a fitting version): the
// members this app calls.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

/**
 * Collects the settings of a one-level options picker.
 */
public class OptionsPickerBuilder {

    private final PickerOptions mOptions = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        mOptions.context = context;
        mOptions.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder setTitleText(String text) {
        mOptions.titleText = text;
        return this;
    }

    public OptionsPickerBuilder setSubmitText(String text) {
        mOptions.submitText = text;
        return this;
    }

    public OptionsPickerBuilder setCancelText(String text) {
        mOptions.cancelText = text;
        return this;
    }

    public OptionsPickerBuilder setTitleColor(int color) {
        mOptions.titleColor = color;
        return this;
    }

    public OptionsPickerBuilder setSubmitColor(int color) {
        mOptions.submitColor = color;
        return this;
    }

    public OptionsPickerBuilder setCancelColor(int color) {
        mOptions.cancelColor = color;
        return this;
    }

    /** Text size of the options, in sp. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        mOptions.contentTextSize = size;
        return this;
    }

    /** Accepted for the callers' sake: the wheel keeps its own row spacing. */
    public OptionsPickerBuilder setLineSpacingMultiplier(float multiplier) {
        return this;
    }

    /** Whether a tap outside the dialog closes it. */
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) {
        mOptions.outSideCancelable = cancelable;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(mOptions);
    }
}
