/*
 * Adapts ChooseNewDestinationDto items through BaseRecyclerAdapter and pairs them with
 * ChooseNewDestinationHolder rows. The holder adds no fields or view lookups beyond what
 * RecyclerView.ViewHolder provides.
 */
package com.teldevex.mortarcloud.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.teldevex.model.oem.domain.ChooseNewDestinationDto;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class ChooseNewDestinationAdapter extends BaseRecyclerAdapter<ChooseNewDestinationDto, ChooseNewDestinationAdapter.ChooseNewDestinationHolder> {


    public ChooseNewDestinationAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ChooseNewDestinationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return null;
    }

    /**
     * This is an inner class, so each holder keeps a reference to its enclosing adapter. Its
     * constructor only passes the row view up to ViewHolder.
     */
    public class ChooseNewDestinationHolder extends RecyclerView.ViewHolder {
        public ChooseNewDestinationHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
