/*
 * Passing an Observable through this runs its subscription work on the io scheduler and delivers
 * every result to the main thread.
 */
package com.selsatra.model.base.response.base.trans;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 后台执行，主线程回调界面
 */
public class UITransformer<T> implements Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
