/*
 * Binds one legend row per production-line result. The row's single text comes from a string
 * resource filled with the result's factory name, line name and percentage, in that order. The
 * holder keeps only that one TextView and finds it once, when the row view is created, so binding
 * just formats and sets the text.
 */
package com.teldevex.mortarcloud.statistics.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldevex.model.oem.domain.LineStatisticReportDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

/**
 * The legend beside the production-line pie: each line's factory, name and share.
 */
public class ProductionLineChartAdapter extends BaseRecyclerAdapter<LineStatisticReportDto.ResultBean, ProductionLineChartAdapter.LegendHolder> {

    public ProductionLineChartAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public LegendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LegendHolder(inflater.inflate(R.layout.item_production_line_chart, parent, false));
    }

    @Override
    public void onBindViewHolder(LegendHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        LineStatisticReportDto.ResultBean item = getItem(position);
        // The argument order must match the placeholders of materials_name_per_line. getPercentage
        // is passed as it comes, so how the share looks depends on that resource's format.
        holder.tvName.setText(context.getString(R.string.materials_name_per_line, item.getFactoryName(),
                item.getProductionLineName(), item.getPercentage()));
    }

    public class LegendHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public LegendHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
