/*
 * Shows project material categories as one text per row and highlights one chosen row, in the same
 * way as StateAdapter does for stages. setClickPosition stores the highlighted index and redraws
 * every row. onBindViewHolder paints the matching row white and the rest light grey.
 * setUnSelectAll clears the select flag on every sub-category of every category, then redraws.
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

import com.teldevex.model.oem.domain.ProjectCategoryDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class TypeAdapter extends BaseRecyclerAdapter<ProjectCategoryDto, TypeAdapter.ProvinceHolder> {
    /**
     * -1 matches no row position, so no category is highlighted until one is set.
     */
    private Integer clickPosition = -1;

    public TypeAdapter(Context context) {
        super(context);
    }

    public Integer getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(Integer clickPosition) {
        this.clickPosition = clickPosition;
        // A full refresh repaints both the previously highlighted row and the newly chosen one.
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
        ProjectCategoryDto projectCategoryDto = getItem(position);
        // The category name is passed through the format_string resource before it is shown.
        holder.tvProvince.setText(context.getString(R.string.format_string,projectCategoryDto.getName()));
        // With clickPosition 3, only the fourth row is white. The Integer is unboxed for this
        // comparison, so a stored null would throw.
        if (clickPosition==position){
            holder.tvProvince.setBackgroundColor(Color.WHITE);
        }else {
            holder.tvProvince.setBackgroundColor(context.getResources().getColor(R.color.color_F5F5F5));
        }
    }


    /**
     * Resets only the sub-category select flags; the highlighted category in clickPosition is
     * kept.
     */
    public void setUnSelectAll() {
        List<ProjectCategoryDto> data = getData();
        for (ProjectCategoryDto projectCategoryDto : data) {
            List<ProjectCategoryDto.SubMaterialCategoryForTgListBean> subMaterialCategoryForTgList = projectCategoryDto.getSubMaterialCategoryForTgList();
            // Each category's sub-category list must be non-null, or this loop throws before the
            // redraw below.
            for (ProjectCategoryDto.SubMaterialCategoryForTgListBean subMaterialCategoryForTgListBean : subMaterialCategoryForTgList) {
                subMaterialCategoryForTgListBean.setSelect(false);
            }
        }
        // Runs once after all flags are cleared, so the whole list redraws once and not once for
        // each category.
        notifyDataSetChanged();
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
