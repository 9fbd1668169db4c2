/*
 * Shows cities as one text per row and highlights one chosen row. The highlighted index is held in
 * clickPosition. setClickPosition stores it and redraws every row, and onBindViewHolder paints the
 * matching row white and every other row light grey.
 */
package com.teldevex.mortarcloud.project.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.CitiesDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class ProvinceAdapter extends BaseRecyclerAdapter<CitiesDto, ProvinceAdapter.ProvinceHolder> {
    /**
     * -1 matches no row position, so no row is highlighted until setClickPosition is called.
     */
    private Integer clickPosition = -1;
    public ProvinceAdapter(Context context) {
        super(context);
    }

    public Integer getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(Integer clickPosition) {
        this.clickPosition = clickPosition;
        // A full refresh redraws both the previously highlighted row and the new one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ProvinceHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater
                .from(context)
                .inflate(R.layout.item_province, parent, false);
        return new ProvinceHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ProvinceHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CitiesDto citiesDto = getItem(position);
        // The name is passed through the format_string resource rather than set as it is.
        holder.tvProvince.setText(context.getString(R.string.format_string,citiesDto.getName()));
        // clickPosition is unboxed for this comparison; with clickPosition 2, only the row at
        // position 2 is white. A null value stored through setClickPosition would throw here.
        if (clickPosition==position){
            holder.tvProvince.setBackgroundColor(Color.WHITE);
        }else {
            holder.tvProvince.setBackgroundColor(context.getResources().getColor(R.color.color_F5F5F5));
        }
    }
    public class ProvinceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_province)
        TextView tvProvince;

        public ProvinceHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
