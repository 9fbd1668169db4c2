// Replacement for QMUI Android's QMUITipDialog (not served in a fitting version): the members
// this app calls.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small tip dialog: a spinner when loading, and the tip's word.
 */
public class QMUITipDialog extends Dialog {

    public QMUITipDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public static class Builder {

        public static final int ICON_TYPE_LOADING = 1;

        private final Context mContext;
        private int mIconType;
        private CharSequence mTipWord;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setIconType(int iconType) {
            mIconType = iconType;
            return this;
        }

        public Builder setTipWord(CharSequence tipWord) {
            mTipWord = tipWord;
            return this;
        }

        public QMUITipDialog create() {
            QMUITipDialog dialog = new QMUITipDialog(mContext);
            int pad = (int) (16 * mContext.getResources().getDisplayMetrics().density);
            LinearLayout panel = new LinearLayout(mContext);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setGravity(Gravity.CENTER);
            panel.setPadding(pad, pad, pad, pad);
            panel.setBackgroundColor(0xCC000000);
            // Only the loading icon is drawn here, and any other icon type shows no icon, whereas
            // QMUI's builder also draws success, fail and info icons.
            if (mIconType == ICON_TYPE_LOADING) {
                panel.addView(new ProgressBar(mContext));
            }
            if (mTipWord != null && mTipWord.length() > 0) {
                TextView tip = new TextView(mContext);
                tip.setText(mTipWord);
                tip.setTextColor(0xFFFFFFFF);
                tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                panel.addView(tip);
            }
            dialog.setContentView(panel);
            return dialog;
        }
    }
}
