// Replacement for LRecyclerViewAdapter (com.github.jdsjlzx, not served): the members this app calls.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;

/**
 * The adapter wrapper for an LRecyclerView: the wrapped items, then the load-more footer.
 */
public class LRecyclerViewAdapter extends LuRecyclerViewAdapter {

    @SuppressWarnings("rawtypes")
    public LRecyclerViewAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
