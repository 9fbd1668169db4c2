/*
 * Adapter for the weigh-ticket exception list: it inflates one row layout per item and fills it
 * from a SalesWeightListItemDto. Loading, paging and item storage come from
 * BaseLoadMoreRecyclerAdapter, which calls the two custom hooks here. Each row keeps its views in
 * an inner holder whose fields ButterKnife fills when the holder is built.
 */
package com.teldevex.mortarcloud.pond;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.SalesWeightListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.util.Dates;

import java.util.Date;

public class SalesPoundExceptionManagementAdapter extends BaseLoadMoreRecyclerAdapter<SalesWeightListItemDto> {

    private LayoutInflater inflater;

    public SalesPoundExceptionManagementAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        View view = inflater.inflate(R.layout.item_pound_management, parent, false);

        return new SalesPoundManagementViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base binding runs first, then the row fields are overwritten from the item at this
        // position.
        super.onBindViewHolderCustom(holder, position);
        SalesWeightListItemDto item = getItem(position);
        SalesPoundManagementViewHolder viewHolder = (SalesPoundManagementViewHolder) holder;
        //磅单编号
        viewHolder.tvNum.setText(context.getString(R.string.sales_pound_num, item.getWeightNo()));
        // The exception type must be non-null, because equals is called on it directly.
        String exceptionType = item.getExceptionType();
        // Code "1" shows the change-destination label and "2" the product-downgrade label; any
        // other value, not only a third code, shows the recall label.
        if (exceptionType.equals("1")) {
            viewHolder.tvStatus.setText(context.getString(R.string.format_string, "更换目的地"));
        } else if (exceptionType.equals("2")) {
            viewHolder.tvStatus.setText(context.getString(R.string.format_string, "产品降级"));
        } else {
            viewHolder.tvStatus.setText(context.getString(R.string.format_string, "产品召回"));

        }
        ImageView ivImg = viewHolder.ivImg;
        GlideUtils.loadRoundImage(context, item.getGoodsImgurl(), ivImg);
        viewHolder.tvGongdiName.setText(context.getString(R.string.format_string, item.getGoodsName()));
        viewHolder.tvAmount.setText(context.getString(R.string.sales_pound_car_info, item.getCarNo(), item.getDriverName()));
        // The delivery time is passed to new Date, so it is read as epoch milliseconds before
        // being formatted by Dates.yMdHms.
        viewHolder.tvTime.setText(context.getString(R.string.sales_pound_time, Dates.yMdHms(new Date(item.getDeliveryTime()))));
        viewHolder.tvWeight.setText(context.getString(R.string.sales_pound_d_weight, item.getNetWeight()));
        // The site name is set as it is, with no format string around it.
        viewHolder.tvSiteName.setText(item.getSiteName());

    }


    public class SalesPoundManagementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_gongdi_name)
        TextView tvGongdiName;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_site_name)
        TextView tvSiteName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_weight)
        TextView tvWeight;

        public SalesPoundManagementViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the @BindView fields above through the generated binder, so they are usable as
            // soon as the constructor returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
