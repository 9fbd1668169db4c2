/*
 * Shows one row per TodayOverViewDetailDto using a single view type. onCreateViewHolder always
 * inflates item_today_overview_detail into an ItemViewHolder. onBindViewHolder copies the item's
 * title, two state strings, car number and three weights into that holder's seven text views.
 */
package com.teldevex.mortarcloud.statistics.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.TodayOverViewDetailDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class TodayOverViewDetailAdapter  extends BaseRecyclerAdapter<TodayOverViewDetailDto, RecyclerView.ViewHolder> {

    public TodayOverViewDetailAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_today_overview_detail, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // The cast holds because onCreateViewHolder in this class returns only ItemViewHolder.
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        TodayOverViewDetailDto dto = getItem(position);

        viewHolder.itemTvName.setText(dto.getTitle());
        viewHolder.itemTvState.setText(dto.getProductionStateStr());
        // itemTvState2 receives the car state and itemTvDriver receives the car number, so the
        // field names do not fully describe their content.
        viewHolder.itemTvState2.setText(dto.getCarStateStr());
        viewHolder.itemTvDriver.setText(dto.getCarNo());
        // The three weights all go through the same format_s_point_2 resource, one argument each.
        // Changing that resource changes the remaining, external net and net weight columns
        // together.
        viewHolder.itemTvRemaining.setText(String.format(context.getString(R.string.format_s_point_2), dto.getRemainWeigh()));
        viewHolder.itemTvOut.setText(String.format(context.getString(R.string.format_s_point_2), dto.getExternalNetWeight()));
        viewHolder.itemTvReal.setText(String.format(context.getString(R.string.format_s_point_2), dto.getNetWeight()));
    }

    /**
     * The constructor's ButterKnife.bind fills all seven fields before onBindViewHolder reads
     * them.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_state)
        TextView itemTvState;
        @BindView(R.id.item_tv_driver)
        TextView itemTvDriver;
        @BindView(R.id.item_tv_state2)
        TextView itemTvState2;
        @BindView(R.id.item_tv_remaining)
        TextView itemTvRemaining;
        @BindView(R.id.item_tv_out)
        TextView itemTvOut;
        @BindView(R.id.item_tv_real)
        TextView itemTvReal;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
