package com.selsatra.model.base.response;

import android.util.Log;

import rx.Subscriber;

/**
 * 订阅者空实现：只需覆写关心的回调
 * <p>
 * An error that the subclass does not handle is logged, never rethrown, so a failed request does
 * not crash a screen that only overrides onNext.
 */
public class SubscribeWrap<T> extends Subscriber<T> {

    private static final String TAG = "SubscribeWrap";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Only the exception's text is logged, not its stack trace.
        Log.e(TAG, String.valueOf(e));
    }

    @Override
    public void onNext(T t) {
    }
}
