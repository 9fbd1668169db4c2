/*
 * Base support fragment with the same setup sequence as the dialog base. It adds a TitleBarHelper
 * and an Rx CompositeSubscription, and registers with ModelEventBus. Registration and
 * subscriptions are tied to the view: both start in onCreateView, and onDestroyView unsubscribes,
 * replaces the subscription set and unregisters. BaseObserver gives subclasses an Rx observer that
 * hides the loading dialog on every callback and toasts errors.
 */
package com.ray.common.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ray.common.ui.R;
import com.ray.common.ui.utils.DialogUtils;
import com.ray.common.ui.utils.TitleBarHelper;
import com.ray.common.util.Toasts;
import com.selsatra.model.base.event.ModelEventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public abstract class BaseFragment extends Fragment {

    protected Bundle mBundle;

    protected View mRoot;

    protected Unbinder unbinder;
    /**
     * The subscription set is replaced with a fresh one after each unsubscribe on view teardown,
     * so anything added to it on a later view recreation stays live.
     */
    protected CompositeSubscription subs = new CompositeSubscription();
    /**
     * Rebuilt in every onCreateView around the new root, so it always refers to the current view
     * hierarchy.
     */
    protected TitleBarHelper titleBarHelper;

    protected boolean hasViewReady = false;
    protected FragmentActivity mActivity;
    protected String uniqueId;

    private OnDestroyListener onDestroyListener;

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
        // mActivity is already set because onCreate runs before onCreateView.
        titleBarHelper = new TitleBarHelper(mActivity, mRoot);
        unbinder = ButterKnife.bind(this, mRoot);
        hasViewReady = true;
        initViewsAndEvents(mRoot, savedInstanceState);
        // Registered after views are bound and initialised but before initData, so events posted
        // while initData runs can reach this fragment.
        ModelEventBus.register(this);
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
        if (titleBarHelper != null) {
            titleBarHelper.setTitle(title);
        }
    }

    @Override
    public void onDestroyView() {
        hasViewReady = false;
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (!subs.isUnsubscribed()) {
            subs.unsubscribe();
        }
        // An unsubscribed CompositeSubscription immediately unsubscribes anything added to it, so
        // a fresh instance is needed before the next view is created.
        subs = new CompositeSubscription();
        // Pairs with the register call in onCreateView, so event delivery spans exactly the
        // lifetime of the view.
        ModelEventBus.unregister(this);

    }

    @Override
    public void onDestroy() {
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

    public View getRootView() {
        return mRoot;
    }

    protected String getIdentifier() {
        if (uniqueId == null) {
            uniqueId = getClass().getName();
        }
        return uniqueId;
    }

    protected void showSoftInput(View view) {
        // Same precondition as the dialog base: mActivity must already be set by onCreate.
        if (mActivity.isFinishing()) return;
        getImm().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideSoftInput(View view) {
        // Unlike showSoftInput, a null view is ignored here instead of failing on getWindowToken.
        if (mActivity.isFinishing() || view == null) return;
        getImm().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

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
     * The int overload passes the activity first, which is the reverse of the String overload's
     * argument order.
     */
    public void showMsg(int message) {
        Toasts.show(mActivity, message);
    }

    /**
     * Uses Toasts.showLong rather than show.
     */
    public void showMsgL(String message) {
        Toasts.showLong(mActivity, message);
    }

    protected void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(mActivity, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Subscribes to Object, so it receives every event posted on the bus on the main thread. It
     * also gives every subclass at least one subscriber method, which EventBus requires for
     * register to succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object object) {

    }

    protected void showNewFeatureMsg() {
        // Shows a fixed placeholder message through the String showMsg.
        showMsg("敬请期待");
    }

    /**
     * Non-static inner class, so each observer holds a reference to its fragment. Every callback,
     * including each onNext, closes the loading dialog.
     */
    public class BaseObserver<T> implements Observer<T> {

        @Override
        public void onCompleted() {
            showLoading(false);
        }

        @Override
        public void onError(Throwable e) {
            showLoading(false);
            // Toasts the throwable's message, which can be null for exceptions created without
            // one.
            showMsg(e.getMessage());
        }

        @Override
        public void onNext(T data) {
            showLoading(false);
        }
    }
}
