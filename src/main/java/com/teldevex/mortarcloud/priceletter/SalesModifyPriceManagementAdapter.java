/*
 * A RecyclerView adapter for price-adjustment letters, built on BaseLoadMoreRecyclerAdapter. It
 * inflates one row layout per item and fills in the title, the creation month and the adjustment
 * count. When type is 1 it also shows a coloured confirmation status. The holder's views are bound
 * by ButterKnife through its annotated fields.
 */
package com.teldevex.mortarcloud.priceletter;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.SalesAjustListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.selsatra.model.base.utils.DateFormats;

public class SalesModifyPriceManagementAdapter extends BaseLoadMoreRecyclerAdapter<SalesAjustListItemDto> {

    private LayoutInflater inflater;
    /**
     * Only the value 1 enables the status column. For other values the status view is never set
     * here.
     */
    private int type;

    public SalesModifyPriceManagementAdapter(Context context, int type) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.type = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sales_modify_price_management, parent, false);
        return new SalesModifyPriceViewHolder(view);
    }



    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base class binds first, and this method then fills the row's own views.
        super.onBindViewHolderCustom(holder, position);
        SalesAjustListItemDto salesAjustListItemDto = getItem(position);
        SalesModifyPriceViewHolder salesModifyPriceViewHolder = (SalesModifyPriceViewHolder) holder;
        salesModifyPriceViewHolder.itemTvTitle.setText(context.getString(R.string.format_string, salesAjustListItemDto.getTitle()));
        // The creation time is formatted with DateFormats.YMD_FORMAT_MONTH before being placed in
        // the month text.
        String month = DateFormats.YMD_FORMAT_MONTH.format(salesAjustListItemDto.getCreateTime());
        salesModifyPriceViewHolder.itemTvMonth.setText(context.getString(R.string.format_string, month));
        salesModifyPriceViewHolder.itemTotalNum.setText(context.getString(R.string.sales_modify_price_management_total, salesAjustListItemDto.getAjustNum()));
        if (type ==1){
            Resources resources = context.getResources();
            // A getWheConfirm value of 1 picks the first colour and label, and any other value
            // picks the second. A null value would throw when intValue is called.
            salesModifyPriceViewHolder.itemTvStatus.setTextColor(salesAjustListItemDto.getWheConfirm().intValue() == 1    ? resources.getColor(R.color.color_FF5000): resources.getColor(R.color.color_2cb));
            salesModifyPriceViewHolder.itemTvStatus.setText(context.getString(R.string.format_string, salesAjustListItemDto.getWheConfirm().intValue() == 1 ? "已确认" : "未确定"));
        }
    }

    public class SalesModifyPriceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_tv_status)
        TextView itemTvStatus;
        @BindView(R.id.item_tv_month)
        TextView itemTvMonth;
        @BindView(R.id.item_total_num)
        TextView itemTotalNum;

        public SalesModifyPriceViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
