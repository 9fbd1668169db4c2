/*
 * Shows a contract's goods items in a load-more RecyclerView: each row gets a rounded cover image,
 * the goods name, the model and a price whose string resource depends on the item's unit. The base
 * adapter supplies the items, the context and the inflater field; this class inflates
 * item_sales_contract_info and fills SalesContractInfoViewHolder, whose views ButterKnife binds
 * when it is constructed.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.SalesPactGoodsItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class SalesContractInfoAdapter extends BaseLoadMoreRecyclerAdapter<SalesPactGoodsItemDto> {

    public SalesContractInfoAdapter(Context context) {
        super(context);
        // inflater is a base-class field; onCreateViewHolderCustom needs it set here before any
        // row is created.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sales_contract_info, parent, false);
        return new SalesContractInfoViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        SalesPactGoodsItemDto item = getItem(position);
        SalesContractInfoViewHolder _holder = (SalesContractInfoViewHolder) holder;
        ImageView ivImg = _holder.ivImg;
        GlideUtils.loadRoundImage(context, item.getCover(), ivImg);
        _holder.tvName.setText(context.getString(R.string.format_string, item.getGoodsName()));
        _holder.tvType.setText(context.getString(R.string.sales_contract_info_type, item.getGoodsModel()));
        // Unit 1 picks the per-ton string; every other unit value picks the bag string. Both
        // format the same getPricePerTon value.
        if (item.getUnit() == 1) {
            _holder.tvAmount.setText(context.getString(R.string.sales_contract_info_ton, item.getPricePerTon()));
        } else {
            _holder.tvAmount.setText(context.getString(R.string.sales_contract_info_bag, item.getPricePerTon()));
        }

        // Hidden on every bind, so a recycled row never shows the arrow.
        _holder.ivArrow.setVisibility(View.GONE);
    }

    public class SalesContractInfoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public SalesContractInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
