package com.teldevex.mortarcloud.utils;

import android.graphics.Typeface;
import android.widget.TextView;

/**
 * Sets numbers in the app's DIN typeface (assets/fonts/din.ttf).
 */
public class TypeFaceUtils {

    private static final String DIN_PATH = "fonts/din.ttf";

    private static Typeface din;

    /**
     * Sets the text and the DIN typeface together; the typeface is read once and then reused.
     */
    public static void setDin(TextView textView, String text) {
        // Read from assets on first use only, then shared by every text view through the static
        // field.
        if (din == null) {
            din = Typeface.createFromAsset(textView.getContext().getAssets(), DIN_PATH);
        }
        textView.setTypeface(din);
        textView.setText(text);
    }
}
