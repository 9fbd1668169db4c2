// Replacement for Android-PickerView's BasePickerView (not served in a fitting version): the
// members this app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * A picker panel at the bottom of a dialog, or of the decor view when one is set. Without a custom
 * layout the panel starts with a title bar: cancel (id android.R.id.button2), title
 * (android.R.id.title) and confirm (android.R.id.button1), then the subclass's wheels.
 */
public abstract class BasePickerView {

    protected final PickerOptions mOptions;
    protected final Context mContext;
    /** Where the subclass puts its wheels. */
    protected final ViewGroup mWheelParent;
    private final FrameLayout mRoot;
    private final LinearLayout mContentContainer;
    private Dialog mDialog;
    private View mClickView;

    protected BasePickerView(PickerOptions options) {
        mOptions = options;
        mContext = options.context;
        mRoot = new FrameLayout(mContext);
        mContentContainer = new LinearLayout(mContext);
        mContentContainer.setOrientation(LinearLayout.VERTICAL);
        mContentContainer.setBackgroundColor(options.bgColor);
        mContentContainer.setClickable(true);
        mRoot.addView(mContentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(mContext).inflate(options.layoutRes, mContentContainer, false);
            mContentContainer.addView(custom);
            int id = mContext.getResources().getIdentifier("timepicker", "id", mContext.getPackageName());
            View target = id != 0 ? custom.findViewById(id) : null;
            mWheelParent = target instanceof ViewGroup ? (ViewGroup) target
                    : custom instanceof ViewGroup ? (ViewGroup) custom : mContentContainer;
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            mContentContainer.addView(titleBar());
            mWheelParent = mContentContainer;
        }
        // Without a decor view this always builds a dialog, even when isDialog is false; the
        // library instead shows a non-dialog picker in the activity's window decor view.
        if (options.decorView == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mRoot);
            mDialog.setCanceledOnTouchOutside(options.outSideCancelable);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setGravity(Gravity.BOTTOM);
            }
        } else {
            mRoot.setBackgroundColor(options.outSideColor);
            mRoot.setClickable(true);
            if (options.outSideCancelable) {
                mRoot.setOnClickListener(v -> dismiss());
            }
        }
    }

    private View titleBar() {
        LinearLayout bar = new LinearLayout(mContext);
        bar.setBackgroundColor(mOptions.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(android.R.id.button2, mOptions.cancelText, mOptions.cancelColor);
        cancel.setOnClickListener(v -> {
            if (mOptions.cancelListener != null) {
                mOptions.cancelListener.onClick(v);
            }
            dismiss();
        });
        TextView title = barText(android.R.id.title, mOptions.titleText, mOptions.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(android.R.id.button1, mOptions.submitText, mOptions.submitColor);
        submit.setOnClickListener(v -> {
            onSubmit(mClickView);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        return bar;
    }

    private TextView barText(int id, String text, int color) {
        TextView view = new TextView(mContext);
        view.setId(id);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Hands the picked value to the select listener; {@code v} is the view given to show(View). */
    protected abstract void onSubmit(View v);

    /** A wheel in the content text size. */
    protected Wheel newWheel() {
        Wheel wheel = new Wheel(mContext);
        // Below API 29 NumberPicker has no setTextSize, so the content text size is ignored there,
        // unlike the library's own wheels, which always use it.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                    mOptions.contentTextSize, mContext.getResources().getDisplayMetrics()));
        }
        return wheel;
    }

    public void show() {
        if (mDialog != null) {
            mDialog.show();
        } else if (mRoot.getParent() == null) {
            mOptions.decorView.addView(mRoot, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Shows the picker; the select listener is handed {@code v}. */
    public void show(View v) {
        mClickView = v;
        show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        } else if (mRoot.getParent() != null) {
            ((ViewGroup) mRoot.getParent()).removeView(mRoot);
        }
    }

    /** The dialog showing the picker; null when it is shown in a decor view. */
    public Dialog getDialog() {
        return mDialog;
    }

    /** The panel holding the title bar (or custom layout) and the wheels. */
    public ViewGroup getDialogContainerLayout() {
        return mContentContainer;
    }

    /** Whether the back key closes the dialog. */
    public void setKeyBackCancelable(boolean cancelable) {
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
    }

    /**
     * A NumberPicker that reports every change of its value, by the user or by setValue; it does
     * not wrap around, so a value past an end stops there.
     */
    protected static class Wheel extends NumberPicker {

        Runnable onChange;

        Wheel(Context context) {
            super(context);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            setWrapSelectorWheel(false);
            setOnValueChangedListener((picker, oldVal, newVal) -> changed());
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            changed();
        }

        private void changed() {
            if (onChange != null) {
                onChange.run();
            }
        }
    }
}
