package com.ray.common.ui;

/**
 * The empty state over a list or a page. Type codes: 1 no data, 2 loading, 3 network error,
 * 4 request error.
 */
public interface IEmptyView {

    /**
     * What codes outside 1 to 4 do is left to each implementation.
     */
    void showEmpty(short type);

    void hideEmpty();
}
