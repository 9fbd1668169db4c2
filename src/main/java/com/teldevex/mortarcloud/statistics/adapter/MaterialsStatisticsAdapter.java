/*
 * Shows one row per material, each with a round image, a name-and-rate line, a weight and a
 * progress bar. onCreateViewHolder inflates item_material_statistics and binds its views through
 * ButterKnife. onBindViewHolder takes the DetailBean at that position and fills the row. The rate
 * drives both the text and the bar.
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

import com.teldevex.model.oem.domain.ReMaterialDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.circle_image.CircleImageView;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class MaterialsStatisticsAdapter extends BaseRecyclerAdapter<ReMaterialDto.DetailBean, MaterialsStatisticsAdapter.MaterialsHolder> {

    public MaterialsStatisticsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public MaterialsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false lets the layout params come from the RecyclerView without
        // adding the view to it; the RecyclerView adds it later itself.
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
        // Each field of the row is overwritten on every bind, so a recycled holder never keeps
        // values from an earlier item.
        ReMaterialDto.DetailBean item = getItem(position);
        String image = item.getImage();
        String name = item.getName();
        double rate = item.getRate();
        double num = item.getNum();
        GlideUtils.loadCircleCropImage(context, image, holder.ivLeft);
        // Name and rate are formatted together through the materials_name_per string resource.
        holder.tvNamePer.setText(context.getString(R.string.materials_name_per, name, rate));
        holder.tvTon.setText(context.getString(R.string.f_weight, num));
        // The cast drops the fraction, so a rate of 45.8 shows 45 on the bar. Values outside the
        // bar's range are clamped by ProgressBar.
        holder.progressBar.setProgress((int) rate);
    }
}
