package com.ray.common.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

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

/**
 * Base of every screen. onCreate hands the intent extras to getBundleExtras, sets the layout of
 * getContentViewLayoutID, binds it with ButterKnife, wires the title bar (tool_bar and the
 * title_* views, all optional) to this activity's TitleBarHelper.CallBack methods, runs
 * initViewsAndEvents and then registers on the event bus. onDestroy undoes the binding, the
 * subscriptions in subs and the registration.
 */
public abstract class BaseActivity extends AppCompatActivity implements TitleBarHelper.CallBack {

    protected Context mContext;

    protected Unbinder unbinder;

    protected TitleBarHelper titleBarHelper;

    /**
     * Subscriptions that end with the screen: they are unsubscribed in onDestroy.
     */
    protected CompositeSubscription subs = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext is this activity, so it must not outlive the screen.
        mContext = this;

        // Extras are read before the layout exists, so subclasses may use them in
        // initViewsAndEvents; getBundleExtras is not called without extras.
        Bundle extras = getIntent() == null ? null : getIntent().getExtras();
        if (extras != null) {
            getBundleExtras(extras);
        }

        setContentView(getContentViewLayoutID());
        // Dark status bar icons exist only from Android 6.0. The flag is OR-ed in so the decor's
        // other flags stay as they are.
        if (lightStatusBar() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set. TitleBarHelper is made after it for the same reason.
        unbinder = ButterKnife.bind(this);
        titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setCallBack(this);

        initViewsAndEvents(savedInstanceState);
        // As in BaseFragment, registration follows initViewsAndEvents, so events never reach
        // views that are not yet bound.
        ModelEventBus.register(this);
    }

    //获取布局id
    protected abstract int getContentViewLayoutID();

    //初始化view和事件
    protected abstract void initViewsAndEvents(Bundle savedInstanceState);

    //初始化参数
    protected void getBundleExtras(Bundle extras) {
    }

    /**
     * Whether the status bar draws dark icons, for the light title bars; a screen whose header is
     * dark returns false.
     */
    protected boolean lightStatusBar() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregistering first means no event arrives while the subscriptions and views are being
        // torn down.
        ModelEventBus.unregister(this);
        if (!subs.isUnsubscribed()) {
            // After this, subs is spent: anything added to it later, even from a late callback, is
            // unsubscribed at once.
            subs.unsubscribe();
        }
        // unbinder is set only once onCreate reaches the binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * Shows the title in the title bar's title_tv as well as in the activity.
     */
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // titleBarHelper is null until onCreate makes it. Before then only the activity's own
        // title changes.
        if (titleBarHelper != null) {
            titleBarHelper.setTitle(title);
        }
    }

    public void setBoldTitle(CharSequence title) {
        super.setTitle(title);
        if (titleBarHelper != null) {
            titleBarHelper.setBoldTitle(title);
        }
    }

    /**
     * Shows the text on the right of the title bar; empty text hides it.
     */
    protected void initTitleRightText(CharSequence text) {
        // This and the other title bar helpers below need onCreate to have run; otherwise
        // titleBarHelper is null and they throw.
        titleBarHelper.setTitleRightText(text);
    }

    /**
     * The right text's size in sp.
     */
    protected void initTitleRightSize(int size) {
        titleBarHelper.setTitleRightTextSize(size);
    }

    /**
     * Shows the image on the right of the title bar; TitleBarHelper.INVALID_RES hides it.
     */
    protected void initTitleRightImg(int resId) {
        titleBarHelper.setTitleRightImg(resId);
    }

    /**
     * Shows or hides the right image, and the right side with it.
     */
    protected void showTitleRightIcon(boolean show) {
        titleBarHelper.showRightIcon(show);
    }

    /**
     * Changes the right image without showing or hiding it.
     */
    protected void showTitleRightIconRes(int resId) {
        titleBarHelper.showTitleRightIconRes(resId);
    }

    protected void setSearchHint(String hint) {
        titleBarHelper.setSearchHint(hint);
    }

    protected void hideTitleBottomLine() {
        titleBarHelper.hideTitleBottomLine();
    }

    /**
     * Lets the layout reach under a transparent status bar (translucent before Android 5.0); the
     * screen pads its header by StatusBarUtil.getStatusHeight itself.
     */
    protected void transFitWindow() {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The translucent flag is cleared because it would keep the transparent colour set
            // below from applying.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // Without this flag the window ignores the status bar colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    // region TitleBarHelper.CallBack: the left side closes the screen, the rest does nothing

    @Override
    public void onTitleLeftTextClick(View view) {
        // Both left parts close the screen. A subclass overrides them to ask first or to go
        // somewhere else.
        finish();
    }

    @Override
    public void onTitleLeftClick(View view) {
        finish();
    }

    @Override
    public void onTitleClick(View view) {
    }

    @Override
    public void onTitleRightClick(View view) {
    }

    @Override
    public void onSearch(String content) {
    }

    // endregion

    public void readyGo(Class<?> clazz) {
        readyGo(clazz, null);
    }

    /**
     * Without a bundle no extras are put, so a BaseActivity opened this way skips getBundleExtras.
     */
    public void readyGo(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Opens the screen and closes this one.
     */
    public void readyGoThenKill(Class<?> clazz) {
        readyGo(clazz, null);
        // This screen finishes after the start call, so Back from the new screen does not return
        // here.
        finish();
    }

    public void readyGoForResult(Class<?> clazz, int requestCode) {
        readyGoForResult(clazz, requestCode, null);
    }

    public void readyGoForResult(Class<?> clazz, int requestCode, Bundle bundle) {
        Intent intent = new Intent(this, clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // A negative requestCode asks for no result; any other value comes back in
        // onActivityResult.
        startActivityForResult(intent, requestCode);
    }

    /**
     * Shows or hides the shared loading dialog; only the first message is used, and without one
     * the default request text shows.
     */
    public void showLoading(boolean isShow, String... message) {
        if (isShow) {
            String msg = "";
            // showLoading(true) and a null first message both fall back to comui_progress_request.
            if (!(message == null || message.length < 1)) {
                msg = message[0];
            }
            if (TextUtils.isEmpty(msg)) {
                msg = getString(R.string.comui_progress_request);
            }
            DialogUtils.showProgressDialog(this, msg);
        } else {
            DialogUtils.dismiss();
        }
    }

    public void showMsg(String message) {
        Toasts.show(message, this);
    }

    /**
     * A catch-all subscriber gives every subclass at least one subscribe method, which the event
     * bus needs in order to register; subclasses override it to react to events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object object) {
    }

    /**
     * Every callback hides the loading dialog, and an error shows its message.
     */
    public class BaseObserver<T> implements Observer<T> {

        @Override
        public void onCompleted() {
            showLoading(false);
        }

        @Override
        public void onError(Throwable e) {
            showLoading(false);
            // getMessage may return null, and Toasts then shows nothing.
            showMsg(e.getMessage());
        }

        @Override
        public void onNext(T data) {
            // Because every item hides the dialog, a stream that never completes still closes it
            // after its first item. BaseObserver is an inner class that holds this activity, so
            // keep its subscriptions in subs.
            showLoading(false);
        }
    }
}
