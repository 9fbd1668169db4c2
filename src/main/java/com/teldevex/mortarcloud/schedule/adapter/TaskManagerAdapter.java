/*
 * Renders a paged list of tasks. Each row shows the title, the day, arranged versus needed cars,
 * completed versus needed tonnage, the owning factory, and a completion marker. All text is built
 * from resource format strings applied to the TaskDto at that position, and the holder views are
 * found once per created row.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.TaskDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class TaskManagerAdapter extends BaseLoadMoreRecyclerAdapter<TaskDto> {
    /**
     * Built in the constructor from the same context that is passed to the base adapter.
     */
    LayoutInflater inflater;

    public TaskManagerAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_task_manager, parent, false);
        return new TaskBaseLoadMoreViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(final RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolderCustom(holder, position);
        final TaskDto dto = getItem(position);
        TaskBaseLoadMoreViewHolder itemHolder = (TaskBaseLoadMoreViewHolder) holder;
        itemHolder.itemTvDate.setText(dto.getTitle());
        itemHolder.itemTvDay.setText(dto.getDay());
        // The format receives the arranged count first and the needed count second, in that order.
        itemHolder.itemTvCar.setText(String.format(context.getString(R.string.format_need_car), dto.getArrangeCar(), dto.getNeedCar()));
        // Both tonnage values go through the same format resource separately before they are
        // combined, so they share one number style.
        String tempComplete = String.format(context.getString(R.string.format_s_point_2), dto.getCompleteTon());
        String tempNeed = String.format(context.getString(R.string.format_s_point_2), dto.getNeedTon());
        itemHolder.itemTvProgress.setText(String.format(context.getString(R.string.format_need_weight), tempComplete, tempNeed));
        itemHolder.itemTvfactory.setText(String.format(context.getString(R.string.format_factory_belong), dto.getOemName()));
        // Only an isComplete value of exactly 1 shows the state icon. Any other value hides it
        // with GONE, so it takes no space.
        itemHolder.itemIvState.setVisibility(1 == dto.getIsComplete() ? View.VISIBLE : View.GONE);
    }

    /**
     * Holds the row's six views, filled by ButterKnife from itemView.
     */
    public class TaskBaseLoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_day)
        TextView itemTvDay;
        @BindView(R.id.item_tv_date)
        TextView itemTvDate;
        @BindView(R.id.item_tv_car)
        TextView itemTvCar;
        @BindView(R.id.item_tv_progress)
        TextView itemTvProgress;
        @BindView(R.id.item_iv_state)
        ImageView itemIvState;
        @BindView(R.id.item_tv_factory)
        TextView itemTvfactory;

        public TaskBaseLoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
