// Replacement for QMUI Android's QMUIRoundButton (not served in a fitting version): the members
// this app calls.
package com.qmuiteam.qmui.widget.roundwidget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * A button for layouts; it looks as its layout sets it.
 */
public class QMUIRoundButton extends AppCompatButton {

    public QMUIRoundButton(Context context) {
        // QMUI styling attributes such as qmui_radius are ignored, so no rounded background is
        // drawn.
        super(context);
    }

    public QMUIRoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
