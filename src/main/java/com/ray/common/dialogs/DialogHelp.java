package com.ray.common.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.ray.common.ui.R;

/**
 * Builders for the app's standard dialogs.
 */
public final class DialogHelp {

    private DialogHelp() {
    }

    /**
     * A message with a confirm button that runs the listener and a cancel button that only
     * closes; call show() on the result.
     */
    public static AlertDialog.Builder getConfirmDialog(Context context, String message,
                                                       DialogInterface.OnClickListener onConfirm) {
        // This returns a builder rather than a dialog, so a caller can still set a title or change
        // the buttons before calling show().
        return new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.comui_confirm, onConfirm)
                .setNegativeButton(R.string.comui_cancel, null);
    }
}
