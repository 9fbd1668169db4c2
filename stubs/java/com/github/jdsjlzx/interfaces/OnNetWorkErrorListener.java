// Replacement for LRecyclerView's network error listener (com.github.jdsjlzx, not served): the members this app calls.
package com.github.jdsjlzx.interfaces;

/**
 * Told when the user taps the network-error footer to load the failed page again.
 */
public interface OnNetWorkErrorListener {
    void reload();
}
