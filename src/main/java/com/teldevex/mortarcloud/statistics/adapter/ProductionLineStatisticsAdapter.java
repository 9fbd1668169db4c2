/*
 * Shows one row per production line, with the factory name, line name, percentage, produced tons
 * and a progress bar. onCreateViewHolder reuses the item_material_statistics layout, so the row
 * looks like a material row. onBindViewHolder fills the row from the ResultBean at that position.
 * The percentage sets both the text and the bar.
 */
package com.teldevex.mortarcloud.statistics.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.LineStatisticReportDto;
import com.teldevex.mortarcloud.R;
import com.ray.circle_image.CircleImageView;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class ProductionLineStatisticsAdapter extends BaseRecyclerAdapter<LineStatisticReportDto.ResultBean, ProductionLineStatisticsAdapter.MaterialsHolder> {

    public ProductionLineStatisticsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MaterialsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Shares its layout with MaterialsStatisticsAdapter, so both holders rely on the same four
        // view ids.
        View inflate = inflater.inflate(R.layout.item_material_statistics, parent, false);
        MaterialsHolder holder = new MaterialsHolder(inflate);
        return holder;
    }

    public class MaterialsHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_left)
        CircleImageView ivLeft;
        @BindView(R.id.tv_name_per)
        TextView tvNamePer;
        @BindView(R.id.tv_ton)
        TextView tvTon;
        @BindView(R.id.progress_bar)
        ProgressBar progressBar;

        public MaterialsHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(MaterialsHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        LineStatisticReportDto.ResultBean item = getItem(position);
        // Every row gets the same placeholder icon; no per-item image is loaded.
        holder.ivLeft.setImageResource(R.mipmap.ic_factory_placeholder);
        holder.tvNamePer.setText(context.getString(R.string.materials_name_per_line, item.getFactoryName(),item.getProductionLineName(), item.getPercentage()));
        holder.tvTon.setText(context.getString(R.string.f_weight, item.getProductionTon()));
        // The cast truncates, so a percentage of 72.9 fills the bar to 72.
        holder.progressBar.setProgress((int) item.getPercentage());
    }
}
