// Replacement for LRecyclerView's item click listener (com.github.jdsjlzx, not served): the members this app calls.
package com.github.jdsjlzx.interfaces;

import android.view.View;

/**
 * Told when an item of the wrapped adapter is tapped.
 */
public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
