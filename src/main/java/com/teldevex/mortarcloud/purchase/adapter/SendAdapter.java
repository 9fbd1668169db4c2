/*
 * Lists delivery records in a load-more RecyclerView, using the item_purchasing_management row
 * layout for each DeliveryListItemDto. The status label depends on two item fields read together.
 * weightState picks between in progress and finished, and only when it is finished does state
 * choose the outcome text. The other views get the delivery number, raw-material image, purchaser,
 * supplier, car number and result text. Every row shows its weight text and hides its check link.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.DeliveryListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class SendAdapter extends BaseLoadMoreRecyclerAdapter<DeliveryListItemDto> {
    LayoutInflater inflater;

    public SendAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        return new PurchasingManagementViewHolder(inflater.inflate(R.layout.item_purchasing_management, parent, false));
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int pos) {
        super.onBindViewHolderCustom(holder, pos);
        final DeliveryListItemDto bean = getItem(pos);
        PurchasingManagementViewHolder viewHolder = (PurchasingManagementViewHolder) holder;
        viewHolder.tvNum.setText(context.getString(R.string.send_order_no, bean.getDeliverNo()));

        int weightStateInt = bean.getWeightState();
        int stateInt = bean.getState();
        // weightState 1 shows in progress. weightState 2 then looks at state: 1 shows signed
        // normally with color_0285FE, 2 shows delivered with tonnage deducted, and 3 or any other
        // value shows returned, both with color_FF5000. A weightState other than 1 or 2 sets no
        // status text or colour here.
        if (weightStateInt == 1){
            viewHolder.tvStatus.setText("进行中");
            viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF5000));
        }else if (weightStateInt == 2){
            if (stateInt == 1){
                viewHolder.tvStatus.setText("正常签收");
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_0285FE));
            }else if (stateInt == 2){
                viewHolder.tvStatus.setText("已送达，扣吨");
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF5000));
            }else{
                viewHolder.tvStatus.setText("退货");
                viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF5000));
            }
        }

        GlideUtils.loadImage(context, bean.getRawUrl(),R.mipmap.bg_default_pro,viewHolder.ivImg);
        // tvName holds the purchaser and tvFrom the supplier in every row. There is no isSupply
        // switch as in PurchasingManagementAdapter.
        viewHolder.tvName.setText(String.format(context.getString(R.string.format_purchase_account),bean.getPurchaserName()));
        viewHolder.tvFrom.setText(context.getString(R.string.format_purchase_supply,bean.getSupplierName()));
        // tvAmount shows the car number through format_send_car, not a tonnage.
        viewHolder.tvAmount.setText(String.format(context.getString(R.string.format_send_car), bean.getCarNo()));
        viewHolder.item_tv_weight.setText(bean.getResultStr());
        // Both visibilities are set on every bind, so a recycled row does not rely on the layout's
        // defaults.
        viewHolder.item_tv_weight.setVisibility(View.VISIBLE);
        viewHolder.tvCheck.setVisibility(View.GONE);
        // Only a returnFlg of exactly 1 shows the refuse icon.
        boolean isReturn = bean.getReturnFlg() == 1;
        viewHolder.itemIvRefuse.setVisibility(isReturn?View.VISIBLE:View.GONE);

    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, so they are ready before
     * onBindViewHolderCustom casts to it.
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
        TextView item_tv_weight;
        @BindView(R.id.item_iv_refuse)
        ImageView itemIvRefuse;

        public PurchasingManagementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
