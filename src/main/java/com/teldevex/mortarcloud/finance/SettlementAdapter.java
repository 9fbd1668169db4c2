/*
 * Shows statements as cards in the shared load-more adapter. onCreateViewHolderCustom inflates a
 * card, and onBindViewHolderCustom fills it from the StatementDto at that position. The card shows
 * the formatted amount, bill type, site, a label for the numeric state and the time. The two card
 * halves are coloured by the statement's currentMent value.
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

import com.teldevex.model.oem.domain.StatementDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class SettlementAdapter extends BaseLoadMoreRecyclerAdapter<StatementDto> {

    public SettlementAdapter(Context context) {
        super(context);
        // Sets the inflater field from the given context; onCreateViewHolderCustom uses it.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_finance_settle_management, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        StatementDto bean = getItem(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The amount is put into the format_s_money template with String.format.
        viewHolder.itemTvMoney.setText(String.format(context.getString(R.string.format_s_money), bean.getAmount()));
        viewHolder.itemTvType.setText(bean.getBillTypeStr());
        viewHolder.itemTvName.setText(bean.getSiteName());
        // States 0 to 4 use the same labels and codes as the state group in SettlementActivity's
        // filter popup.
        int state = bean.getState();
        if (state == 0) {
            viewHolder.itemTvState.setText("待发送");
        } else if (state == 1) {
            viewHolder.itemTvState.setText("工地待确认");
        } else if (state == 2) {
            viewHolder.itemTvState.setText("工地已确认");
        } else if (state == 3) {
            viewHolder.itemTvState.setText("财务待确认");
        } else if (state == 4) {
            viewHolder.itemTvState.setText("财务已确认");
        }
        viewHolder.itemTvTime.setText(bean.getTime());

        // currentMent is compared as a string: "0" picks yellow halves and "1" red. Any other
        // value, null included, falls to blue.
        String currentMent = bean.getCurrentMent();
        if ("0".equals(currentMent)) {
            viewHolder.ll_left.setBackgroundResource(R.mipmap.bg_bill_yellow_left);
            viewHolder.ll_right.setBackgroundResource(R.mipmap.bg_bill_yellow_right);
        } else if ("1".equals(currentMent)) {
            viewHolder.ll_left.setBackgroundResource(R.mipmap.bg_bill_red_left);
            viewHolder.ll_right.setBackgroundResource(R.mipmap.bg_bill_red_right);
        } else {
            viewHolder.ll_left.setBackgroundResource(R.mipmap.bg_bill_blue_left);
            viewHolder.ll_right.setBackgroundResource(R.mipmap.bg_bill_blue_right);
        }
    }

    /**
     * ButterKnife.bind fills these fields through the generated binding class. The adapter casts
     * every holder it binds to this type.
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

        @BindView(R.id.ll_left)
        LinearLayout ll_left;

        @BindView(R.id.ll_right)
        LinearLayout ll_right;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
