package com.selsatra.model.base.response.base.trans;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 线程切换
 */
public class RxSchedulers {

    private RxSchedulers() {
    }

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> Observable.Transformer<T, T> applyObservableAsync() {
        // A new transformer on each call, typed for the caller's stream.
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn moves the subscription and the upstream work to io; observeOn
                // delivers onNext, onError and onCompleted on the main thread.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * Work on the io scheduler, results on the main thread; the same threads as
     * applyObservableAsync.
     */
    public static <T> Observable.Transformer<T, T> applyObservableAsyncMain() {
        // Kept alongside applyObservableAsync; any change to either changes both.
        return applyObservableAsync();
    }

    /**
     * Work and results both on the io scheduler, for a result that feeds another request.
     */
    public static <T> Observable.Transformer<T, T> applyObservableAsyncIo() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // Nothing comes back to the main thread, so a subscriber must not touch views.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io());
            }
        };
    }

    /**
     * Results on the main thread; the work stays on the thread the caller subscribes on.
     */
    public static <T> Observable.Transformer<T, T> applyObservableMainThread() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // Without subscribeOn, the work runs on the thread that calls subscribe, unless
                // the upstream moves it.
                return observable.observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
