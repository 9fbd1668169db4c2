/*
 * Tap callback for a RecyclerView row; BaseRecyclerAdapter passes the row's layout position.
 */
package com.ray.common.ui.adapter;

import android.view.View;

/**
 * recycler 类型item点击
 */
public interface OnRecyclerItemClickListener {

    void onItemClick(View view, int position);
}
