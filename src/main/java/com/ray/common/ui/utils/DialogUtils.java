/*
 * Keeps a single shared, non-cancellable loading tip dialog behind static calls. Each show first
 * dismisses the previous dialog, then builds and shows a new one, and dismiss() closes it and
 * forgets it.
 */
package com.ray.common.ui.utils;

import android.content.Context;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public class DialogUtils {

    /**
     * The one dialog that every static call shares; each show replaces it.
     */
    private static QMUITipDialog mProgressDialog;

    public static void showProgressDialog(Context context, String message) {
        showProgressDialog(context, message, true);
    }

    public static void showProgressDialog(Context context, int message) {
        showProgressDialog(context, context.getText(message), true);
    }

    public static void showProgressDialog(Context context, CharSequence message, boolean isInterrupt) {
        dismiss();

        mProgressDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(message)
                .create();
        mProgressDialog.setCancelable(false);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    public static void dismiss() {
        // A dialog that was created but is no longer showing keeps its reference until the next
        // show replaces it.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
}
