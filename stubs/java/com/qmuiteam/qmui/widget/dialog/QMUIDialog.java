// Replacement for QMUI Android's QMUIDialog (not served in a fitting version): the members
// this app calls.
package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog built by its builders: a title, the builder's content, and a row of action buttons.
 */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density);
    }

    /** The dialog's panel: the title when there is one, then {@code content}, then the actions. */
    private static QMUIDialog make(Context context, String title, View content, List<QMUIDialogAction> actions) {
        QMUIDialog dialog = new QMUIDialog(context);
        int pad = dp(context, 16);
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(pad, pad, pad, pad);
        // Colours and sizes are fixed numbers in this stub, whereas QMUI's dialogs take their look
        // from the theme's dialog attributes.
        panel.setBackgroundColor(0xFFFFFFFF);
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setId(android.R.id.title);
            titleView.setText(title);
            titleView.setTextColor(0xFF000000);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            panel.addView(titleView);
        }
        panel.addView(content);
        if (!actions.isEmpty()) {
            LinearLayout row = new LinearLayout(context);
            row.setGravity(android.view.Gravity.END);
            for (int i = 0; i < actions.size(); i++) {
                QMUIDialogAction action = actions.get(i);
                TextView button = new TextView(context);
                button.setText(action.text);
                button.setTextColor(0xFF0084FF);
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                button.setPadding(pad, pad / 2, pad, pad / 2);
                final int index = i;
                button.setOnClickListener(v -> {
                    if (action.listener != null) {
                        action.listener.onClick(dialog, index);
                    }
                });
                row.addView(button);
            }
            panel.addView(row);
        }
        dialog.setContentView(panel);
        return dialog;
    }

    /**
     * A dialog with a title, one EditText and actions; the actions read the text through
     * {@link #getEditText()}.
     */
    public static class EditTextDialogBuilder {

        private final Context mContext;
        private final EditText mEditText;
        private final List<QMUIDialogAction> mActions = new ArrayList<>();
        private String mTitle;

        public EditTextDialogBuilder(Context context) {
            mContext = context;
            mEditText = new EditText(context);
        }

        public EditTextDialogBuilder setTitle(String title) {
            mTitle = title;
            return this;
        }

        /** The hint of the empty EditText. */
        public EditTextDialogBuilder setPlaceholder(String placeholder) {
            mEditText.setHint(placeholder);
            return this;
        }

        public EditTextDialogBuilder setInputType(int inputType) {
            mEditText.setInputType(inputType);
            return this;
        }

        public EditTextDialogBuilder addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
            mActions.add(new QMUIDialogAction(text, listener));
            return this;
        }

        public EditText getEditText() {
            return mEditText;
        }

        public QMUIDialog create() {
            if (mEditText.getParent() instanceof ViewGroup) {
                ((ViewGroup) mEditText.getParent()).removeView(mEditText);
            }
            return make(mContext, mTitle, mEditText, mActions);
        }
    }

    /**
     * A dialog listing items, the checked one marked; a click on an item goes to the listener with
     * its index.
     */
    public static class CheckableDialogBuilder {

        private final Context mContext;
        private CharSequence[] mItems = new CharSequence[0];
        private DialogInterface.OnClickListener mListener;
        private int mCheckedIndex = -1;

        public CheckableDialogBuilder(Context context) {
            mContext = context;
        }

        public CheckableDialogBuilder addItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            mItems = items;
            mListener = listener;
            return this;
        }

        public CheckableDialogBuilder setCheckedIndex(int checkedIndex) {
            mCheckedIndex = checkedIndex;
            return this;
        }

        public QMUIDialog create() {
            LinearLayout list = new LinearLayout(mContext);
            list.setOrientation(LinearLayout.VERTICAL);
            ScrollView scroll = new ScrollView(mContext);
            scroll.addView(list);
            QMUIDialog dialog = make(mContext, null, scroll, new ArrayList<>());
            LayoutInflater inflater = LayoutInflater.from(mContext);
            for (int i = 0; i < mItems.length; i++) {
                CheckedTextView item = (CheckedTextView) inflater.inflate(
                        android.R.layout.simple_list_item_single_choice, list, false);
                item.setText(mItems[i]);
                item.setChecked(i == mCheckedIndex);
                final int which = i;
                item.setOnClickListener(v -> {
                    mCheckedIndex = which;
                    for (int j = 0; j < list.getChildCount(); j++) {
                        ((CheckedTextView) list.getChildAt(j)).setChecked(j == which);
                    }
                    if (mListener != null) {
                        mListener.onClick(dialog, which);
                    }
                });
                list.addView(item);
            }
            return dialog;
        }
    }
}
