/*
 * A modal confirm dialog with a title, a content text and confirm and cancel buttons, built from
 * the dialog_confirm layout. The constructor inflates the layout and finds the views, so the text
 * setters and hide methods work before show(). onCreate then makes the window full width and
 * centred, blocks closing by back key or outside touch, and attaches the button handlers. Each
 * button dismisses the dialog and then runs its listener if one is set. Listeners are read at
 * click time, so they may be set at any point before the tap.
 */
package com.ray.common.ui.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ray.common.ui.R;

/**
 * 有确定，取消按钮,和titleMsg的对话框
 */
public class TipDialog extends Dialog {

    private TextView mTitleTv;

    private View mCancelBtn;

    private TextView contentTv;

    private View confirmBtn;
    private View llBottom;

    public TipDialog(Context context) {
        super(context, R.style.dialog_style);
        // The views are made here, so the title, content and buttons can be set before show().
        setContentView(R.layout.dialog_confirm);
        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initDialogWindow(getWindow(), Gravity.CENTER, 1.0f);
        // With both cancel paths blocked, only the two buttons or a call to dismiss() close the
        // dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initListener();
    }

    private void initView() {
        mTitleTv = (TextView) findViewById(R.id.titleTv);
        mCancelBtn = findViewById(R.id.cancelBtn);
        confirmBtn = findViewById(R.id.confirmBtn);
        contentTv = (TextView) findViewById(R.id.contentTv);
        llBottom = findViewById(R.id.ll_bottom);
    }

    /**
     * Also makes the title visible again, undoing an earlier hideTitle().
     */
    @Override
    public void setTitle(CharSequence title) {
        mTitleTv.setText(title);
        mTitleTv.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(@StringRes int titleId) {
        setTitle(getContext().getResources().getString(titleId));
    }

    public void setContent(String content) {
        contentTv.setText(content);
    }

    public void hideCancelBtn() {
        mCancelBtn.setVisibility(View.GONE);
    }

    public void hideBottom() {
        llBottom.setVisibility(View.GONE);
    }


    /**
     * The listener runs after the dialog has already been dismissed.
     */
    public void setOnConfirmListener(@Nullable View.OnClickListener listener) {
        mConfirmListener = listener;
    }

    View.OnClickListener mConfirmListener;
    View.OnClickListener mCancelListener;

    public void setOnCancelListener(@Nullable View.OnClickListener listener) {
        mCancelListener = listener;
    }


    private void initListener() {
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal comes first on both branches, so a listener that opens another dialog
                // does so with this one already gone.
                if (mCancelListener == null) {
                    TipDialog.this.dismiss();
                } else {
                    TipDialog.this.dismiss();
                    mCancelListener.onClick(view);
                }
            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mConfirmListener == null) {
                    TipDialog.this.dismiss();
                } else {
                    TipDialog.this.dismiss();
                    mConfirmListener.onClick(view);
                }
            }
        });
    }


    /**
     * Zero decor padding together with MATCH_PARENT width lets the dialog span the full window
     * width; the height follows the content.
     */
    public void initDialogWindow(Window window, int gravity, float ratio) {
        if (window != null) {
            window.setGravity(gravity);
            final int padding = 0;
            window.getDecorView().setPadding(padding, padding, padding, padding);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    public void hideTitle() {
        mTitleTv.setVisibility(View.GONE);
    }
}
