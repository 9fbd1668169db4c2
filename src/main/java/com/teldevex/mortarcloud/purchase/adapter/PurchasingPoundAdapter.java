/*
 * Lists pound records under date headers, using two row kinds in one load-more RecyclerView. Items
 * of type 0 become detail rows, and any other type becomes a title row showing the item's time.
 * getItemViewTypeCustom passes the item's type to onCreateViewHolderCustom, which picks the layout
 * and holder, and onBindViewHolderCustom branches on the same type, so the holder cast there
 * matches the holder created. The data list must already put header and detail items in display
 * order, because the adapter does no grouping of its own.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.PurchasePoundDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.DensityUtil;

public class PurchasingPoundAdapter extends BaseLoadMoreRecyclerAdapter<PurchasePoundDto> {
    LayoutInflater inflater;

    public PurchasingPoundAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Only 0 selects the detail layout. Every other type, such as 1 or -1, gets the title
        // layout, matching the else branch in onBindViewHolderCustom.
        if (viewType == 0) {
            return new PurchasingManagementViewHolder(inflater.inflate(R.layout.item_purchasing_management, parent, false));
        } else {
            return new TitleViewHolder(inflater.inflate(R.layout.item_pound_management_title, parent, false));
        }
    }

    @Override
    public int getItemViewTypeCustom(int pos) {
        // The type is read from the item itself, so it must stay fixed while the item is in the
        // list. Otherwise a holder of one kind could be bound with the other kind's data.
        return getItem(pos).getType();
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int pos) {
        super.onBindViewHolderCustom(holder, pos);
        final PurchasePoundDto bean = getItem(pos);
        if (bean.getType() == 0) {
            PurchasingManagementViewHolder viewHolder = (PurchasingManagementViewHolder) holder;
            viewHolder.tvNum.setText(context.getString(R.string.purchasing_ponund_order_no, bean.getWeightNo()));
            int stateInt = bean.getState();
            // State 0 clears the label. State 1 shows signed normally with green_color, and states
            // 2 (tonnage deducted) and 3 (returned) both use color_FF5000. Any other state sets no
            // text or colour, so the label keeps whatever it last showed.
            if (stateInt == 0) {
                viewHolder.tvStatus.setText("");
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF5000));
            } else if (stateInt == 1) {
                viewHolder.tvStatus.setText("正常签收");
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_color));
            } else if (stateInt == 2) {//扣吨
                viewHolder.tvStatus.setText("扣吨");
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF5000));
            } else if (stateInt == 3) {//退货
                viewHolder.tvStatus.setText("退货");
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF5000));
            }
            GlideUtils.loadImage(context, bean.getRawUrl(), R.mipmap.bg_default_pro, viewHolder.ivImg);
            // In this row tvName carries the purchaser, tvFrom the supplier and tvAmount the car
            // number. The view names come from the shared purchase-order layout, not from what
            // they show here.
            viewHolder.tvName.setText(String.format(context.getString(R.string.format_purchase_account), bean.getPurchaserName()));
            viewHolder.tvFrom.setText(String.format(context.getString(R.string.format_purchase_supply), bean.getSupplierName()));
            viewHolder.tvAmount.setText(String.format(context.getString(R.string.purchasing_weight_car), bean.getCarNo()));
            // Only a returnFlg of exactly 1 shows the refuse icon; 0 or any other value hides it.
            boolean isReturn = bean.getReturnFlg() == 1;
            viewHolder.itemIvRefuse.setVisibility(isReturn ? View.VISIBLE : View.GONE);
            // Both visibilities are set on every bind, so a detail row's look does not depend on
            // the layout's defaults.
            viewHolder.tvCheck.setVisibility(View.GONE);
            viewHolder.tvWeight.setVisibility(View.VISIBLE);
            viewHolder.tvWeight.setText(bean.getResultStr());
        } else {
            TitleViewHolder viewHolder = (TitleViewHolder) holder;
            TextView tv = viewHolder.itemTvdata;
            tv.setText(bean.getTime());
            // Padding is reset on each bind: DensityUtil.dip2px of 15 on the left, top and right,
            // and of 5 at the bottom.
            int s = DensityUtil.dip2px(context, 15);
            tv.setPadding(s, s, s, DensityUtil.dip2px(context, 5));
        }
    }

    /**
     * Holder for detail rows. It is a separate class from PurchasingManagementAdapter's holder of
     * the same name and binds seven more views.
     */
    public class PurchasingManagementViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_from)
        TextView tvFrom;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_check)
        TextView tvCheck;
        @BindView(R.id.item_tv_weight)
        TextView tvWeight;
        @BindView(R.id.item_tv_gross)
        TextView itemTvGross;//毛重
        @BindView(R.id.item_tv_gross2)
        TextView itemTvGross2;
        @BindView(R.id.item_tv_sign)
        TextView itemTvSign;
        @BindView(R.id.item_ll_error)
        LinearLayoutCompat itemLlError;
        @BindView(R.id.item_ll_normal)
        LinearLayoutCompat itemLlNormal;
        @BindView(R.id.item_iv_refuse)
        ImageView itemIvRefuse;

        public PurchasingManagementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Holder for date header rows; only itemTvdata is bound.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_data)
        TextView itemTvdata;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
