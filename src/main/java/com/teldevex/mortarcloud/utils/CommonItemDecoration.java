package com.teldevex.mortarcloud.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;

import com.teldevex.mortarcloud.R;

/**
 * The app's thin grey divider between list rows (orientation as in LinearLayoutManager).
 */
public class CommonItemDecoration extends DividerItemDecoration {

    public CommonItemDecoration(Context context, int orientation) {
        super(context, orientation);
        // Replaces the theme divider that the base constructor loads with the app's own drawable.
        setDrawable(ContextCompat.getDrawable(context, R.drawable.divider_common));
    }
}
