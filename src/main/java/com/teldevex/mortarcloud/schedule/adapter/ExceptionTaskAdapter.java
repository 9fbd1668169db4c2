/*
 * Lists exception tasks in a load-more RecyclerView. The base adapter calls
 * onCreateViewHolderCustom, which inflates item_basic_ratio_management as the same holder type for
 * every view type. It then calls onBindViewHolderCustom, which fills that holder from the
 * ExceptionTaskdDto at the position. The holder's views come from ButterKnife, and each text is
 * built from a format string resource.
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

import com.teldevex.model.oem.domain.ExceptionTaskdDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.util.Dates;

import java.util.Date;

/**
 * 异常任务列表适配器
 */
public class ExceptionTaskAdapter extends BaseLoadMoreRecyclerAdapter<ExceptionTaskdDto> {

    /**
     * Built once from the constructor's context and reused for each row inflation.
     */
    LayoutInflater inflater;

    public ExceptionTaskAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // The parent is passed so the layout params resolve against the RecyclerView, and
        // attachToRoot is false because RecyclerView attaches the view itself.
        View inflate = inflater.inflate(R.layout.item_basic_ratio_management, parent, false);
        return new ExceptionTaskAdapter.BasicRatioManagementViewHolder(inflate);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        final ExceptionTaskdDto item = getItem(position);
        // The cast holds because onCreateViewHolderCustom only ever returns this holder type.
        ExceptionTaskAdapter.BasicRatioManagementViewHolder basicHolder = (ExceptionTaskAdapter.BasicRatioManagementViewHolder) holder;
        super.onBindViewHolderCustom(holder, position);
        basicHolder.itemIvLogo.setImageResource(R.mipmap.icon_order_notes);
        //异常编号
        basicHolder.itemTvCode.setText(String.format(context.getString(R.string.format_err_code), item.getExceptionNo()));
        //发货地点
        basicHolder.itemTvName.setText(String.format(context.getString(R.string.format_goods_site), item.getSiteName()));
        //异常状态
        basicHolder.itemTvState.setText(item.stateStr());
        //类型为1时显示取消数量，否则显示车辆信息
        if (item.getExceptionType() == 1) {
            // Exception type 1 puts the cancel count into itemTvModel. Every other type, including
            // 0, puts the driver info there instead.
            basicHolder.itemTvModel.setText(String.format(context.getString(R.string.format_cancel_num), item.getCancelNum()));
        } else {
            basicHolder.itemTvModel.setText(String.format(context.getString(R.string.format_car_info), item.getDriverInfo()));
        }
        //创建时间
        basicHolder.itemTvTime2.setText(String.format(context.getString(R.string.format_s_create_time), Dates.yMdHms(new Date(item.getCreateTime()))));
    }

    public class BasicRatioManagementViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_state)
        TextView itemTvState;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_model)
        TextView itemTvModel;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_iv_logo)
        ImageView itemIvLogo;
        @BindView(R.id.item_tv_code)
        TextView itemTvCode;
        @BindView(R.id.item_tv_time_2)
        TextView itemTvTime2;

        public BasicRatioManagementViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
