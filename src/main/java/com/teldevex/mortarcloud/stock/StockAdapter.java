/*
 * Renders StockDto records as rows of a load-more RecyclerView list. onCreateViewHolderCustom
 * inflates item_stock_layout into a ViewHolder whose fields ButterKnife binds, and
 * onBindViewHolderCustom fills them from the item at that position. The type set through setType
 * picks the heading of the code line, so it should be set before rows are bound.
 */
package com.teldevex.mortarcloud.stock;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.StockDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class StockAdapter extends BaseLoadMoreRecyclerAdapter<StockDto> {
    /**
     * 0 labels rows with the in-stock format, 1 with the out-stock format, and any other value
     * hides the code line; defaults to 0.
     */
    private int type;

    public StockAdapter(Context context) {
        super(context);
        // Stores the inflater in the inherited field that onCreateViewHolderCustom inflates rows
        // with.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_stock_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base class binding runs first, and the stock fields are filled after it.
        super.onBindViewHolderCustom(holder, position);
        StockDto item = getItem(position);
        ViewHolder vHolder = (ViewHolder) holder;

        if (type == 0) {
            // The record's detail number is substituted into the format_in_stock string by
            // String.format.
            vHolder.itemTvCode.setText(String.format(context.getString(R.string.format_in_stock), item.getDetailNo()));
        } else if (type == 1) {
            vHolder.itemTvCode.setText(String.format(context.getString(R.string.format_out_stock), item.getDetailNo()));
        } else {
            // INVISIBLE keeps the line's space, so the row keeps the same height as for the other
            // types.
            vHolder.itemTvCode.setVisibility(View.INVISIBLE);
        }
        vHolder.itemTvType.setText(item.getGoodsTypeStr());
        GlideUtils.loadImage(context, item.getGoodsImgurl(), R.mipmap.bg_default_pro, vHolder.itemIvPic);
        vHolder.itemProName.setText(item.getGoodsName());
        vHolder.itemTvModel.setText(String.format(context.getString(R.string.format_model), item.getGoodsModel()));
        // Visibility is set on every bind because RecyclerView reuses holders, and a state left by
        // an earlier row would otherwise carry over.
        vHolder.itemTvAddress.setVisibility(View.VISIBLE);
        // The address slot shows the production tonnage through format_s_unit_2, not an address.
        vHolder.itemTvAddress.setText(String.format(context.getString(R.string.format_s_unit_2), item.getProductionTon()));
        vHolder.item_tv_unit.setVisibility(View.GONE);
        vHolder.item_tv_tip.setVisibility(View.GONE);
        vHolder.itemTvNum.setVisibility(View.GONE);
    }

    public void setType(int type) {
        this.type = type;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LayoutInflater inflater;
        @BindView(R.id.item_tv_code)
        TextView itemTvCode;
        @BindView(R.id.item_tv_type)
        TextView itemTvType;
        @BindView(R.id.item_iv_pic)
        RoundedImageView itemIvPic;
        @BindView(R.id.item_pro_name)
        TextView itemProName;
        @BindView(R.id.item_tv_tip)
        TextView item_tv_tip;
        @BindView(R.id.item_tv_model)
        TextView itemTvModel;
        @BindView(R.id.item_tv_address)
        TextView itemTvAddress;
        @BindView(R.id.item_tv_unit)
        TextView item_tv_unit;
        @BindView(R.id.item_tv_num)
        TextView itemTvNum;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
