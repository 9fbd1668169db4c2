/*
 * Combines a local and a network observable according to an integer usage mode: one source alone,
 * both in order, or the first acceptable item across both.
 */
package com.selsatra.model.base.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;
import rx.functions.Func1;

public class DataRxLoader {
    @Retention(RetentionPolicy.SOURCE)
    public @interface UsageMode {
        int localAttention = 2,
                local = 1,
                localDespise = 3,
                localSkip = 4,
        remote = 4;
    }

    /**
     * 按使用模式组合本地和网络数据
     */
    public static <I> Observable<I> load(Observable<I> localData, Observable<I> networkData, int usageMode) {
        return load(localData, networkData, usageMode, null);
    }

    /**
     * 按使用模式组合本地和网络数据,localAttention 模式下取第一个满足 filter 的数据
     */
    public static <I> Observable<I> load(Observable<I> localData, Observable<I> networkData, int usageMode, Func1<I, Boolean> filter) {
        Observable<I> resultData;
        switch (usageMode) {
            case UsageMode.local:
                resultData = localData;
                break;
            case UsageMode.localAttention:
                // concat subscribes to the network source only after local completes, and
                // firstOrDefault unsubscribes on its first match, so a local hit means the network
                // observable is never subscribed. For example, if local emits null and then
                // completes, the network source runs and its first non-null item is emitted; if
                // nothing passes, null is emitted.
                resultData = Observable.concat(localData, networkData);
                if (filter == null) {
                    filter = new Func1<I, Boolean>() {
                        @Override
                        public Boolean call(I item) {
                            return item != null;
                        }
                    };
                }
                resultData = resultData.firstOrDefault(null, filter);
                break;
            case UsageMode.remote:
                resultData = networkData;
                break;
            // Unlisted values such as localDespise (3) land here and emit local items followed by
            // network items.
            default:
                resultData = Observable.concat(localData, networkData);
                break;
        }
        return resultData;
    }
}
