/*
 * Renders cashier entries as list rows for CashierActivity. onCreateViewHolderCustom inflates the
 * row layout and wraps it in ViewHolder, whose constructor binds the views. onBindViewHolderCustom
 * fills the amount, type, state text and date, then picks the row's background colour pair from
 * the entry type.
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

import com.teldevex.model.oem.domain.CashierDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.TypeFaceUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.util.Dates;

import java.util.Date;

/**
 * 出纳管理 适配器
 */

public class CashierAdapter extends BaseLoadMoreRecyclerAdapter<CashierDto> {
    public CashierAdapter(Context context) {
        super(context);
        // The inflater is kept for onCreateViewHolderCustom, which inflates every row with it.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Passing false leaves the row unattached, because the RecyclerView adds it to the parent
        // itself.
        View view = inflater.inflate(R.layout.item_finance_settle_management, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base class binds its own parts first, before this row is filled.
        super.onBindViewHolderCustom(holder, position);
        CashierDto item = getItem(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        //金额
        TypeFaceUtils.setDin(viewHolder.itemTvMoney, String.format(context.getString(R.string.format_s_money_2), Double.valueOf(item.getAmount())));
        //类型
        viewHolder.itemTvType.setText(item.getTypeStr());
        viewHolder.itemTvName.setText(item.getStateStr());
        //时间
        viewHolder.itemTvTime.setText(Dates.formate(new Date(item.getTime()), "yyyy.MM.dd"));
        // Type "1" gets the yellow left and right backgrounds; any other type, null included, gets
        // the red pair. Calling equals on the literal means a null type cannot throw here.
        if ("1".equals(item.getType())) {
            viewHolder.llLeft.setBackgroundResource(R.mipmap.bg_bill_yellow_left);
            viewHolder.llRight.setBackgroundResource(R.mipmap.bg_bill_yellow_right);
        } else {
            viewHolder.llLeft.setBackgroundResource(R.mipmap.bg_bill_red_left);
            viewHolder.llRight.setBackgroundResource(R.mipmap.bg_bill_red_right);
        }
    }

    /**
     * Holds the row views; the background layouts are set on every bind, so a reused holder never
     * keeps an old colour.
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
