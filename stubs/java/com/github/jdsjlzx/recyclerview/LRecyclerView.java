// Replacement for LRecyclerView (com.github.jdsjlzx, not served): the members this app calls.
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * A load-more list like LuRecyclerView. The pull-to-refresh header of the library is not used
 * by this app and is left out.
 */
public class LRecyclerView extends LuRecyclerView {

    public LRecyclerView(Context context) {
        super(context);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
