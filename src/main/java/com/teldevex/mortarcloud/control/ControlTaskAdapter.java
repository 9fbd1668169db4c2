/*
 * Recycler adapter that renders one TaskDto per row: title and day text, completed and needed
 * tonnage formatted with the same string resource, and a progress bar for their ratio.
 * onCreateViewHolderCustom inflates item_control_task_manager into a TaskBaseLoadMoreViewHolder,
 * whose views ButterKnife binds by id. onBindViewHolderCustom casts back to that holder and fills
 * it from getItem(position).
 */
package com.teldevex.mortarcloud.control;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.TaskDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.TypeFaceUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class ControlTaskAdapter extends BaseLoadMoreRecyclerAdapter<TaskDto> {

    LayoutInflater inflater;

    public ControlTaskAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_control_task_manager, parent, false);

        return new TaskBaseLoadMoreViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);

        // position indexes the base class's item list, and the cast below relies on every row
        // coming from onCreateViewHolderCustom as this holder type.
        TaskDto dto = getItem(position);
        TaskBaseLoadMoreViewHolder viewHolder = (TaskBaseLoadMoreViewHolder) holder;

        viewHolder.itemTvDate.setText(dto.getTitle());
        viewHolder.itemTvDay.setText(dto.getDay());

        double completeTon = dto.getCompleteTon();
        String state = String.format(context.getString(R.string.format_s_unit_2), completeTon);
        // Completed tonnage goes through TypeFaceUtils.setDin, while needed tonnage below is set
        // as plain text.
        TypeFaceUtils.setDin(viewHolder.itemCurrentNum,state);

        double needTon = dto.getNeedTon();
        state = String.format(context.getString(R.string.format_s_unit_2), needTon);
        viewHolder.itemTotalNum.setText(state);

        // progress in percent, only when both values are set
        if (completeTon != 0 && needTon != 0) {
            Double call = Double.valueOf(completeTon / needTon);
            // The percentage is floored, not rounded: 2 of 3 tons gives 0.666…, times 100 is
            // 66.66…, which is floored to 66. The zero checks also stop a needTon of 0 from
            // producing an infinite or NaN ratio.
            double result = Math.floor(call * 100);
            viewHolder.pbProductProgress.setProgress((int)result);
        } else {
            // Holders are reused, so resetting to 0 keeps a recycled row from showing the previous
            // item's progress.
            viewHolder.pbProductProgress.setProgress(0);
        }
    }



    public class TaskBaseLoadMoreViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_day)
        TextView itemTvDay;
        @BindView(R.id.item_tv_date)
        TextView itemTvDate;
        @BindView(R.id.pb_product_progress)
        ProgressBar pbProductProgress;
        @BindView(R.id.item_iv_state)
        ImageView itemIvState;
        @BindView(R.id.item_current_num)
        TextView itemCurrentNum;
        @BindView(R.id.item_total_num)
        TextView itemTotalNum;

        public TaskBaseLoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(TaskBaseLoadMoreViewHolder.this, itemView);
        }
    }
}
