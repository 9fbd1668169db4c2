/*
 * Renders remittance records as rows in the list screen's RecyclerView. The base adapter calls
 * onCreateViewHolderCustom to inflate a row and wrap it in a ViewHolder, whose constructor binds
 * the views. It then calls onBindViewHolderCustom, which fills them from the TransferMontyDto at
 * that position. The item list and click dispatch live in the base class; this class maps fields
 * to text and picks a background pair by type.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.TransferMontyDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.util.Dates;

import java.util.Date;

/**
 * 描述：汇款列表
 */
public class TransferAdapter extends BaseLoadMoreRecyclerAdapter<TransferMontyDto> {

    public TransferAdapter(Context context) {
        super(context);
        // inflater is inherited, and onCreateViewHolderCustom depends on it being set here.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // false leaves attaching to RecyclerView; parent is used only for layout params.
        View view = inflater.inflate(R.layout.item_finance_settle_management, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        TransferMontyDto dto = getItem(position);
        final ViewHolder viewHolder = (ViewHolder) holder;
        // The amount is inserted into the format_s_money_2 resource pattern.
        viewHolder.itemTvMoney.setText(String.format(context.getString(R.string.format_s_money_2), dto.getAmount()));
        viewHolder.itemTvType.setText(dto.getBillTypeStr());
        viewHolder.itemTvName.setText(dto.getSiteName());
        viewHolder.itemTvState.setText(dto.getStateStr());
        // getTime is wrapped in a Date, so it is read as milliseconds since the epoch and shown as
        // year.month.day.
        viewHolder.itemTvTime.setText(Dates.formate(new Date(dto.getTime()), "yyyy.MM.dd"));

        // Every branch sets both halves, so a recycled holder never keeps the previous row's
        // colours. "0".equals tolerates a null type, which falls through to blue like any other
        // value.
        final String type = dto.getType();
        if ("0".equals(type)) {
            viewHolder.llLeft.setBackgroundResource(R.mipmap.bg_bill_yellow_left);
            viewHolder.llRight.setBackgroundResource(R.mipmap.bg_bill_yellow_right);
        }else if ("1".equals(type)) {
            viewHolder.llLeft.setBackgroundResource(R.mipmap.bg_bill_red_left);
            viewHolder.llRight.setBackgroundResource(R.mipmap.bg_bill_red_right);
        }else {
            viewHolder.llLeft.setBackgroundResource(R.mipmap.bg_bill_blue_left);
            viewHolder.llRight.setBackgroundResource(R.mipmap.bg_bill_blue_right);
        }

    }

    /**
     * Inner, not static, so it is tied to its adapter instance; its fields are filled by the
     * ButterKnife binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_money)
        TextView itemTvMoney;
        @BindView(R.id.item_tv_type)
        TextView itemTvType;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_state)
        TextView itemTvState;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.ll_right)
        LinearLayout llRight;
        @BindView(R.id.ll_left)
        LinearLayout llLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
