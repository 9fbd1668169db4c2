/*
 * Lists the goods of an order being confirmed, one row per goods item, with an image, a name, a
 * model, a quantity line and a price line. The order type fixed at construction and each item's
 * unit choose which strings fill the last two lines. Type 1 shows a weight and a count or total
 * weight in grey, while any other type shows a quantity and a price. Rows are inflated with the
 * inflater inherited from the base adapter.
 */
package com.teldevex.mortarcloud.order.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.SalesSaveOrderGoodsDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class TemporaryConfirmOrderAdapter extends BaseRecyclerAdapter<SalesSaveOrderGoodsDto.GoodsBean,
        TemporaryConfirmOrderAdapter.TemporaryConfirmViewHolder> {

    /**
     * Value 1 selects the internal layout of the quantity and price lines. It is set only in the
     * constructor, so changing it needs a new adapter.
     */
    private int orderType;

    public TemporaryConfirmOrderAdapter(Context context, int orderType) {
        super(context);
        this.orderType = orderType;
    }

    @NonNull
    @Override
    public TemporaryConfirmViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_temporary_confirm_order, parent, false);
        return new TemporaryConfirmViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TemporaryConfirmViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        SalesSaveOrderGoodsDto.GoodsBean goodsBean = getItem(position);
        GlideUtils.loadRoundImage(context,goodsBean.getCover(),holder.ivImg);
        holder.tvTitle.setText(context.getString(R.string.format_string, goodsBean.getName()));
        holder.tvType.setText(context.getString(R.string.sales_contract_info_type, goodsBean.getModel()));
        int unit = goodsBean.getUnit();
        // Example: orderType 1 with unit 1 puts getWeight() into internal_order_weight_double and
        // getGoodsNum() into format_car. Any other orderType with unit 2 puts getTotalWeight()
        // into format_s_unit_2 with an x prefix, and getPrices() into format_s_money_2.
        if (orderType == 1) {
            //内部
            if (unit == 1) {
                holder.tvWeight.setText(context.getString(R.string.internal_order_weight_double,goodsBean.getWeight()));
                holder.tvPrice.setText(context.getString(R.string.format_car, goodsBean.getGoodsNum()));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                holder.tvWeight.setText(context.getString(R.string.internal_order_package_weight_double,goodsBean.getWeight()));
                holder.tvPrice.setText(context.getString(R.string.f_weight,goodsBean.getTotalWeight()));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
        } else {
            if (unit == 1) {
                //车
                holder.tvWeight.setText(context.getString(R.string.format_car, goodsBean.getGoodsNum()));
                holder.tvPrice.setText(context.getString(R.string.format_s_money_2, goodsBean.getPrices()));
            } else {
                //吨
                holder.tvWeight.setText(String.format("x%s", context.getString(R.string.format_s_unit_2, goodsBean.getTotalWeight())));
                holder.tvPrice.setText(context.getString(R.string.format_s_money_2, goodsBean.getPrices()));
            }
        }
    }

    /**
     * Non-static inner class. ButterKnife.bind fills its five annotated fields from itemView
     * through the matching _ViewBinding class, so every id must exist in
     * item_temporary_confirm_order.
     */
    public class TemporaryConfirmViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_weight)
        TextView tvWeight;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        public TemporaryConfirmViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
