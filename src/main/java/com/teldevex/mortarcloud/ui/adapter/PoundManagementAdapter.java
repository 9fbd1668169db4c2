/*
 * Subclasses BaseRecyclerAdapter without type arguments, so both the item type and the holder type
 * are raw and neither is checked.
 */
package com.teldevex.mortarcloud.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class PoundManagementAdapter extends BaseRecyclerAdapter {

    public PoundManagementAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return null;
    }
}
