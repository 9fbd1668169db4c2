// Replacement for LRecyclerView's load-more listener (com.github.jdsjlzx, not served): the members this app calls.
package com.github.jdsjlzx.interfaces;

/**
 * Told when the list is scrolled to its end and the next page is wanted.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
