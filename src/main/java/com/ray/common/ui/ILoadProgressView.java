package com.ray.common.ui;

import java.util.List;

/**
 * A screen that loads a list, page by page or whole: it shows the refresh state, messages, the
 * list with whether more pages follow, and load errors.
 */
public interface ILoadProgressView<T> {

    void showRefreshing(boolean visibility);

    void showMsg(String msg);

    /**
     * hasMore tells a paging list whether to offer another page; a list loaded whole may ignore
     * it.
     */
    void showData(List<T> data, boolean hasMore);

    /**
     * @param isRefresh true when nothing has been shown yet, so the whole list failed to load
     */
    void showLoadError(Throwable error, boolean isRefresh);
}
