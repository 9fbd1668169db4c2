/*
 * Adapter for the city rows. Each row reuses the item_province layout and its tv_province text,
 * filled with the name of the CitiesDto.ChildsBeanX at that position, so cities and provinces look
 * alike.
 */
package com.teldevex.mortarcloud.project.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldevex.model.oem.domain.CitiesDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

/**
 * The cities of the province picked in ProvinceAdapter, one name per row.
 */
public class AreaAdapter extends BaseRecyclerAdapter<CitiesDto.ChildsBeanX, AreaAdapter.AreaHolder> {

    public AreaAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public AreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AreaHolder(inflater.inflate(R.layout.item_province, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AreaHolder holder, int position) {
        // The base adapter's bind runs first, before the text is set.
        super.onBindViewHolder(holder, position);
        // The name goes through format_string instead of straight into setText; AreaHolder finds
        // the text view once, when the holder is created.
        holder.tvArea.setText(context.getString(R.string.format_string, getItem(position).getName()));
    }

    public class AreaHolder extends RecyclerView.ViewHolder {
        TextView tvArea;

        public AreaHolder(@NonNull View itemView) {
            super(itemView);
            tvArea = itemView.findViewById(R.id.tv_province);
        }
    }
}
