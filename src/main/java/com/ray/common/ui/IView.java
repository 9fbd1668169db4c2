package com.ray.common.ui;

/**
 * A screen that loads one value: it shows the refresh state, messages, the value and load errors.
 */
public interface IView<T> {

    /**
     * true shows the refresh indicator and false hides it.
     */
    void showRefreshing(boolean visibility);

    void showMsg(String msg);

    void showData(T data);

    /**
     * @param isRefresh true when the failed load was a refresh rather than a later page
     */
    void showLoadError(Throwable error, boolean isRefresh);
}
