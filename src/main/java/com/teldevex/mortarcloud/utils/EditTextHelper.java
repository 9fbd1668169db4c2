/*
 * Ties a clear view to an EditText so that the view shows only while the field holds text and
 * tapping it empties the field. Both views are held by the listeners. Calling the method twice on
 * one field adds a second watcher.
 */
package com.teldevex.mortarcloud.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

/**
 * Helpers for search fields.
 */
public class EditTextHelper {

    /**
     * Shows the clear view only while the field holds text; tapping it empties the field.
     */
    public static void initDeleteAble(final EditText editText, final View clearView) {
        // Set up front because the watcher fires only on later edits, so a field already holding
        // "abc" gets its clear view shown now.
        clearView.setVisibility(TextUtils.isEmpty(editText.getText()) ? View.GONE : View.VISIBLE);
        // setText("") itself triggers afterTextChanged, which hides the clear view, so no explicit
        // hide is needed here.
        clearView.setOnClickListener(v -> editText.setText(""));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs for typing, pasting and setText alike, so the visibility follows every
                // change of the text.
                clearView.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
    }
}
