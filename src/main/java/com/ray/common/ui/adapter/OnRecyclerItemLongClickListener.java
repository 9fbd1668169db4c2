/*
 * Long-press callback; returning true consumes the press, since the adapter returns this result.
 */
package com.ray.common.ui.adapter;

import android.view.View;

public interface OnRecyclerItemLongClickListener<T> {

    boolean onItemLongClick(T holder, View view, int position);
}
