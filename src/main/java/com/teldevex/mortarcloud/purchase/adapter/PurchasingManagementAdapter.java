/*
 * Shows purchase orders in a load-more RecyclerView. Each PurchaseListItemDto becomes one
 * item_purchasing_management row showing the order number, the status, the raw-material image and
 * name, the other party, and the delivered and ordered tonnage, plus a link that opens
 * PurchasePoundManageActivity. Two flags set from outside, isSupply and hideState, change how
 * every row is bound. They are read only in onBindViewHolderCustom, so changing one affects rows
 * bound afterwards, not rows already on screen.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.PurchaseListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.purchase.PurchasePoundManageActivity;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.ActivityNavigationUtils;

public class PurchasingManagementAdapter extends BaseLoadMoreRecyclerAdapter<PurchaseListItemDto> {
    LayoutInflater inflater;
    /**
     * When true, rows name the purchaser; when false, the supplier. It defaults to false, so
     * without a call to isSupply every row shows the supplier.
     */
    private boolean isSupply;

    /**
     * When true, the status label is removed from every row; defaults to false.
     */
    private boolean hideState;

    public PurchasingManagementAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // There is only one view type, so viewType is ignored. Passing attachToRoot false lets the
        // RecyclerView add the row itself while the parent still supplies layout params.
        return new PurchasingManagementViewHolder(inflater.inflate(R.layout.item_purchasing_management, parent, false));
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int pos) {
        // Runs the base implementation first, then fills every view of the row from the item at
        // pos.
        super.onBindViewHolderCustom(holder, pos);
        final PurchaseListItemDto bean = getItem(pos);
        PurchasingManagementViewHolder viewHolder = (PurchasingManagementViewHolder) holder;
        viewHolder.tvNum.setText(context.getString(R.string.purchasing_order_num, bean.getOrderNo()));
        int stateInt = bean.getState();
        // State 0 shows cancelled with color_999999 and 1 shows in progress with color_FF5000. Any
        // other value, such as 2 or an unexpected 7, falls through to the last branch and shows
        // completed with green_color.
        if (stateInt == 0){
            viewHolder.tvStatus.setText("已取消");
            viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_999999));
        }else if (stateInt == 1){
            viewHolder.tvStatus.setText("进行中");
            viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_FF5000));
        }else {
            viewHolder.tvStatus.setText("已完成");
            viewHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.green_color));
        }
        // Text and colour are still set when the label is hidden. GONE also takes it out of the
        // layout rather than leaving a blank gap.
        viewHolder.tvStatus.setVisibility(hideState?View.GONE:View.VISIBLE);
        GlideUtils.loadImage(context, bean.getRawUrl(),R.mipmap.bg_default_pro,viewHolder.ivImg);
        viewHolder.tvName.setText(bean.getRawMaterial());
        // Both branches write tvFrom, so a recycled holder never keeps the other mode's text.
        if (isSupply){
            viewHolder.tvFrom.setText(context.getString(R.string.format_purchase_account,bean.getPurchaserName()));
        }else{
            viewHolder.tvFrom.setText(context.getString(R.string.format_purchase_supply,bean.getSupplierName()));
        }

        // Delivered tons are passed first and ordered tons second, so the purchasing_order_amount
        // string must use its arguments in that order.
        viewHolder.tvAmount.setText(context.getString(R.string.purchasing_order_amount, bean.getDeliverTon(),  bean.getOrderTon()));
        // Each bind installs a new listener that captures this row's bean. A recycled holder
        // therefore opens the current order, passing its oid under key_purchase_id.
        viewHolder.tvCheck.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("key_purchase_id",bean.getOid());
            ActivityNavigationUtils.readyGo(context, PurchasePoundManageActivity.class,bundle);
        });

    }

    public void isSupply(boolean isSupply){
        this.isSupply = isSupply;
    }

    public void hideState(boolean hide){
        this.hideState = hide;
    }


    /**
     * Inner holder class whose constructor fills the annotated fields from itemView, so they are
     * set before any bind casts to it.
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

        public PurchasingManagementViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
