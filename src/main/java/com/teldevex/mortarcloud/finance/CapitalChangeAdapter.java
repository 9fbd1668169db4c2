/*
 * Renders capital change records as list rows for CapitalChangeActivity. onCreateViewHolderCustom
 * inflates the row layout and wraps it in ViewHolder, whose constructor binds the views.
 * onBindViewHolderCustom then fills the type, site name, date and amount from the record at that
 * position.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.CopitalChangeDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.util.Dates;

import java.util.Date;

/**
 * 资金变动管理 适配器
 */

public class CapitalChangeAdapter extends BaseLoadMoreRecyclerAdapter<CopitalChangeDto> {
    public CapitalChangeAdapter(Context context) {
        super(context);
        // The inflater is kept for onCreateViewHolderCustom, which inflates every row with it.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Passing false leaves the row unattached, because the RecyclerView adds it to the parent
        // itself.
        View view = inflater.inflate(R.layout.item_capital_change_management, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        CopitalChangeDto bean = getItem(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemTvType.setText(bean.getTypeStr());
        viewHolder.itemTvName.setText(bean.getSiteName());
        // Only the day is shown, in year-month-day form.
        viewHolder.itemTvTime.setText(Dates.formate(new Date(bean.getCreateTime()), "yyyy-MM-dd"));
        // Double.valueOf turns the amount into a number for the money format string.
        viewHolder.itemTvMoney.setText(String.format(context.getString(R.string.format_s_money_2), Double.valueOf(bean.getAmount())));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_money)
        TextView itemTvMoney;
        @BindView(R.id.item_rl_header)
        RelativeLayout itemRlHeader;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_tv_type)
        TextView itemTvType;

        /**
         * ButterKnife.bind fills every bound field before the holder is handed to
         * onBindViewHolderCustom.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
