package com.ray.common.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard.
 */
public final class KeyBordUtils {

    private KeyBordUtils() {
    }

    /**
     * Hides the keyboard that the view's window shows; a null view does nothing.
     */
    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // getSystemService may return null, so imm is checked.
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Hides the keyboard of the activity's focused view, or of its window when nothing has focus.
     */
    public static void closeKeybord(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view still carries the window token, so the keyboard can be hidden even
            // when no view has focus.
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(view);
    }
}
