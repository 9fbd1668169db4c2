package com.teldevex.mortarcloud.statistics.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldevex.model.oem.domain.TimeDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

/**
 * The time axis of the statistics screens: one period (week, month or year) per cell, shown as
 * "2019.01.07~01.13"; the chosen cell is highlighted.
 */
public class ChooseTimeAdapter extends BaseRecyclerAdapter<TimeDto, ChooseTimeAdapter.TimeHolder> {

    /**
     * -1 matches no adapter position, so no cell is highlighted until setClickPosition is called.
     */
    private int clickPosition = -1;

    public ChooseTimeAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public TimeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TimeHolder(inflater.inflate(R.layout.item_choose_time, parent, false));
    }

    @Override
    public void onBindViewHolder(TimeHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        TimeDto item = getItem(position);
        // Dashes become dots, so "2019-01-07" shows as "2019.01.07".
        String start = String.valueOf(item.getStart()).replace('-', '.');
        String end = String.valueOf(item.getEnd()).replace('-', '.');
        // The end drops the year it shares with the start: "2019.01.07~01.13".
        holder.tvTime.setText(start + "~" + (end.length() > 5 ? end.substring(5) : end));
        // The highlight follows the position, not the item, so it stays on the same index if the
        // list is replaced.
        holder.tvTime.setSelected(position == clickPosition);
    }

    /**
     * Highlights the period at the position (and no other).
     */
    public void setClickPosition(int position) {
        this.clickPosition = position;
        // Every cell is rebound, so the previously highlighted cell loses its highlight too.
        notifyDataSetChanged();
    }

    public class TimeHolder extends RecyclerView.ViewHolder {
        TextView tvTime;

        public TimeHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
