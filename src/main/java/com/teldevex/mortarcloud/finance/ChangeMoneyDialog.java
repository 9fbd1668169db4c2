/*
 * Dialog that asks for an amount and passes non-blank text to a listener. onCreate sets the
 * layout, makes the window full-width and centred, finds the views and then wires the buttons.
 * initView must come before initListener, because the listeners are attached to the views it
 * finds. setNumber writes to etInputContent, which is only assigned in onCreate, so it must be
 * called after the dialog has been created.
 */
package com.teldevex.mortarcloud.finance;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.util.Toasts;

/**
 * 修改额度对话框
 */

public class ChangeMoneyDialog extends Dialog {
    private View mCancelBtn;
    private View confirmBtn;
    private EditText etInputContent;

    public ChangeMoneyDialog(Context context) {
        this(context, 0);
    }

    /**
     * Every instance uses R.style.dialog_style.
     */
    private ChangeMoneyDialog(Context context, int themeResId) {
        super(context, R.style.dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_money);
        initDialogWindow(getWindow(), Gravity.CENTER, 1);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
        initListener();
    }

    private void initView() {
        mCancelBtn = findViewById(R.id.cancelBtn);
        confirmBtn = findViewById(R.id.confirmBtn);
        etInputContent = (EditText) findViewById(R.id.et_input_content);
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        // Resolves the string resource and hands the text to setTitle(CharSequence).
        setTitle(getContext().getResources().getString(titleId));
    }

    private OnChangeBackListener listener;

    public void setOnChangeBackListener(OnChangeBackListener listener) {
        this.listener = listener;
    }

    public interface OnChangeBackListener {
        void onConfirmClick(String money);
    }

    private void initListener() {
        mCancelBtn.setOnClickListener(v -> dismiss());
        confirmBtn.setOnClickListener(v -> {
            // With no listener set, confirm only closes the dialog.
            if (null == listener) {
                dismiss();
                return;
            }
            String content = etInputContent.getText().toString();
            // Blank input shows a toast and leaves the dialog open for correction.
            if (Strings.isBlank(content)) {
                Toasts.show("请输入额度", getContext());
            } else {
                // The raw text is passed on without being parsed or trimmed, and the dialog closes
                // only after the listener returns.
                listener.onConfirmClick(content);
                dismiss();
            }
        });
    }

    public void initDialogWindow(Window window, int gravity, float widthPercent) {
        if (window != null) {
            window.setGravity(gravity);
            // Zeroing the decor padding lets the full-width window actually reach the screen
            // edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is always the full window width and the height follows the content.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public void setNumber(String number) {
        etInputContent.setText(number);
        // This check prevents number.length() from being called on null, and it skips moving the
        // cursor for an empty string; otherwise the cursor goes after the last character.
        if (!TextUtils.isEmpty(number)) {
            etInputContent.setSelection(number.length());
        }
    }
}
