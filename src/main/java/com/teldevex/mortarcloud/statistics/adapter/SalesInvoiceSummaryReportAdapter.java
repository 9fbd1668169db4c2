/*
 * Shows one row per StatisticReportDto. onCreateViewHolder inflates item_material_statistics into
 * a MaterialsHolder, whose constructor binds the views through ButterKnife. onBindViewHolder then
 * reads the item at the position and fills the cover image, the name-and-percentage text, the
 * weight text and the progress bar. The context, inflater and getItem it uses come from
 * BaseRecyclerAdapter.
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

import com.teldevex.model.oem.domain.StatisticReportDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.circle_image.CircleImageView;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class SalesInvoiceSummaryReportAdapter extends BaseRecyclerAdapter<StatisticReportDto, SalesInvoiceSummaryReportAdapter.MaterialsHolder> {


    public SalesInvoiceSummaryReportAdapter(Context context) {
        super(context);
    }

    /**
     *
     * @param viewGroup 父控件
     * @param i type
     * @return 返回viewHolder
     */
    @NonNull
    @Override
    public MaterialsHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with false gives the row layout params suited to the RecyclerView and
        // leaves attaching the row to the RecyclerView itself.
        View view = inflater.inflate(R.layout.item_material_statistics, viewGroup, false);
        return new MaterialsHolder(view);
    }

    @Override
    public void onBindViewHolder(MaterialsHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        StatisticReportDto dto = getItem(position);
        String goodsCover = dto.getGoodsCover();
        String goodsModel = dto.getGoodsModel();
        String goodsName = dto.getGoodsName();
        double percentage = dto.getPercentage();
        double totalSignTon = dto.getTotalSignTon();

        //原料图片
        GlideUtils.loadCircleCropImage(context, goodsCover, holder.ivLeft);
        // goodsName, goodsModel and percentage fill the placeholders of materials_name_per1 in
        // that order, so the text gets the full double value.
        holder.tvNamePer.setText(context.getString(R.string.materials_name_per1, goodsName, goodsModel, percentage));
        holder.tvTon.setText(context.getString(R.string.f_weight, totalSignTon));
        // The cast truncates toward zero, so a percentage of 37.9 puts the bar at 37 while the
        // text above keeps 37.9.
        holder.progressBar.setProgress((int) percentage);
    }

    /**
     * The constructor's ButterKnife.bind fills all four fields, so they are set before
     * onBindViewHolder ever touches them.
     */
    public class MaterialsHolder extends RecyclerView.ViewHolder{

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
            ButterKnife.bind(this,itemView);
        }
    }
}
