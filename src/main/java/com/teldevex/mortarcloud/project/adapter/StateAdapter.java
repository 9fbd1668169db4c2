/*
 * Shows project stages as one text per row and highlights one chosen row, using the same
 * clickPosition scheme as ProvinceAdapter. setClickPosition stores the index and redraws.
 * onBindViewHolder paints that row white and the others grey. setUnSelectAll walks each stage's
 * sub-stage list, clears every select flag and redraws.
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

import com.teldevex.model.oem.domain.ProjectStageDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class StateAdapter extends BaseRecyclerAdapter<ProjectStageDto, StateAdapter.ProvinceHolder> {
    /**
     * -1 matches no position, so no stage starts highlighted.
     */
    private Integer clickPosition = -1;

    public StateAdapter(Context context) {
        super(context);
    }

    public Integer getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(Integer clickPosition) {
        this.clickPosition = clickPosition;
        // A full refresh is needed so both the old and the new highlighted rows are repainted.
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
        ProjectStageDto stateDtoDto = getItem(position);
        holder.tvProvince.setText(context.getString(R.string.format_string,stateDtoDto.getName()));
        // With clickPosition 0, the first stage is white and all other rows are grey; the Integer
        // is unboxed, so a stored null would throw.
        if (clickPosition==position){
            holder.tvProvince.setBackgroundColor(Color.WHITE);
        }else {
            holder.tvProvince.setBackgroundColor(context.getResources().getColor(R.color.color_F5F5F5));
        }
    }

    /**
     * Only the sub-stage select flags are reset; clickPosition and the highlighted stage row stay
     * as they are.
     */
    public void setUnSelectAll() {
        List<ProjectStageDto> data = getData();
        for (ProjectStageDto projectStageDto : data) {
            List<ProjectStageDto.SubStageForTgsBean> subStageForTgsBeans = projectStageDto.getSubStageForTgs();
            // Each stage's sub-stage list must be non-null, or this loop throws before any redraw
            // happens.
            for (ProjectStageDto.SubStageForTgsBean subStageForTgsBean : subStageForTgsBeans) {
                subStageForTgsBean.setSelect(false);
            }
        }
        // Runs once after every flag has been cleared rather than once for each stage.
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
