/*
 * Base dialog fragment that runs a fixed setup sequence for subclasses. onCreate stores the
 * arguments and activity, then hands the arguments to initBundle. onCreateView inflates the
 * subclass layout, finds an optional title view and binds ButterKnife, then calls
 * initViewsAndEvents and initData in that order. onStart sizes the window to 90% of screen width.
 * The keyboard, loading-dialog, toast and navigation helpers all use the activity captured in
 * onCreate.
 */
package com.ray.common.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ray.common.ui.R;
import com.ray.common.ui.utils.DialogUtils;
import com.ray.common.util.Toasts;

public abstract class BaseDialogFragment extends DialogFragment {

    protected Bundle mBundle;

    protected Activity mActivity;

    protected View mRoot;

    protected Unbinder unbinder;

    protected String uniqueId;

    /**
     * True only between onCreateView and onDestroyView, so subclasses can check it before touching
     * bound views from callbacks that may arrive later.
     */
    protected boolean hasViewReady = false;

    private TextView titleTv;

    private OnDestroyListener onDestroyListener;

    @Override
    public void onStart() {
        super.onStart();
        // 按照屏幕百分比设定窗体大小。
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // Example: on a 1080 px wide screen the dialog is (int)(1080 * 0.9) = 972 px wide,
            // with height wrapping content; skipped when there is no dialog.
            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBundle = getArguments();
        mActivity = getActivity();

        initBundle(mBundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRoot = inflater.inflate(getLayoutId(), container, false);
        // title_tv is optional; if the layout lacks it, titleTv stays null and setTitle silently
        // does nothing.
        titleTv = (TextView) mRoot.findViewById(R.id.title_tv);
        unbinder = ButterKnife.bind(this, mRoot);
        // Set before initViewsAndEvents so code run there already sees the view as ready.
        hasViewReady = true;
        initViewsAndEvents(mRoot, savedInstanceState);

        initData();
        return mRoot;
    }

    //获取布局id
    protected abstract int getLayoutId();

    //初始化参数
    protected void initBundle(Bundle bundle) {
    }

    //初始化view和事件
    protected abstract void initViewsAndEvents(View root, @Nullable Bundle savedInstanceState);

    //初始化数据
    protected void initData() {
    }

    protected void setTitle(CharSequence title) {
        if (titleTv != null) {
            titleTv.setText(title);
        }
    }

    @Override
    public void onDestroyView() {
        hasViewReady = false;
        super.onDestroyView();
        if (unbinder != null) {
            // Releases the ButterKnife bindings made in onCreateView; unbinder is null if the view
            // was never created.
            unbinder.unbind();
        }
    }

    @Override
    public void onDestroy() {
        // The listener runs before super.onDestroy, while the fragment is still in its pre-destroy
        // state.
        if (onDestroyListener != null) {
            onDestroyListener.onDestroy();
        }

        super.onDestroy();

        mRoot = null;
        mBundle = null;
    }

    public void setOnDestroyListener(OnDestroyListener onDestroyListener) {
        this.onDestroyListener = onDestroyListener;
    }

    public interface OnDestroyListener {
        void onDestroy();
    }

    protected String getIdentifier() {
        // Computed once and cached; unless a subclass assigns uniqueId, every instance of the same
        // subclass gets the same fully qualified class name.
        if (uniqueId == null) {
            uniqueId = getClass().getName();
        }
        return uniqueId;
    }

    protected void showSoftInput(View view) {
        // Relies on mActivity from onCreate, so calling this before onCreate fails with a
        // NullPointerException; nothing is done once the activity is finishing.
        if (mActivity.isFinishing()) return;
        getImm().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideSoftInput(View view) {
        if (mActivity.isFinishing()) return;
        getImm().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Cached on first use by getImm, so the system service is looked up at most once per fragment.
     */
    InputMethodManager imm = null;

    private InputMethodManager getImm() {
        if (imm == null) {
            imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        return imm;
    }

    public void showLoading(boolean isShow, String... message) {
        if (isShow) {
            String msg = "";
            // Only the first message is used. A null array, an empty array or an empty string all
            // fall back to the default progress text resource.
            if (!(message == null || message.length < 1)) {
                msg = message[0];
            }

            if (TextUtils.isEmpty(msg)) {
                msg = getString(R.string.comui_progress_request);
            }
            DialogUtils.showProgressDialog(mActivity, msg);
        } else {
            DialogUtils.dismiss();
        }
    }

    public void showMsg(String message) {
        Toasts.show(message, mActivity);
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
