/*
 * Renders PreProDto records as rows of the pre-production list. Each row is inflated from
 * item_pre_pare into a ChooseProViewHolder, which ButterKnife binds in its constructor.
 * onBindViewHolderCustom then fills in the order number, status text, image, goods info, type and
 * production tonnage, inserting values into format strings taken from resources. The base class
 * BaseLoadMoreRecyclerAdapter provides getItem and context, and its bind step runs first.
 */
package com.teldevex.mortarcloud.pre_produce.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.PreProDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class PreManagerAdapter extends BaseLoadMoreRecyclerAdapter<PreProDto> {

    private LayoutInflater inflater;

    public PreManagerAdapter(Context mContext) {
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout parameters from the
        // RecyclerView while leaving the RecyclerView to attach the view itself.
        View itemView = inflater.inflate(R.layout.item_pre_pare, parent, false);
        return new ChooseProViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        ChooseProViewHolder chooseProViewHolder = (ChooseProViewHolder) holder;
        // getItem indexes the adapter's data by the adapter position handed in by the base class.
        PreProDto item = getItem(position);

        chooseProViewHolder.itemTvOrder.setText(String.format(context.getString(R.string.format_prepare_code), item.getOrderNo()));
        chooseProViewHolder.itemTvStatus.setText(item.getProductionStateStr());

        // R.mipmap.bg_default_pro is passed to GlideUtils as the default image for rows whose
        // image URL does not load.
        GlideUtils.loadImage(context, item.getGoodsImgurl(), R.mipmap.bg_default_pro, chooseProViewHolder.itemIvPic);
        chooseProViewHolder.itemTvName.setText(item.getGoodsInfo());
        chooseProViewHolder.itemTvType.setText(String.format(context.getString(R.string.format_pre_type), item.getGoodsType()));
        chooseProViewHolder.itemTvPro.setText(String.format(context.getString(R.string.format_s_unit_2), item.getProductionTon()));
        // The unit view is hidden on every bind, so it never appears in this list.
        chooseProViewHolder.itemTvUnit.setVisibility(View.GONE);
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its enclosing adapter.
     */
    public class ChooseProViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_order)
        TextView itemTvOrder;
        @BindView(R.id.item_tv_status)
        TextView itemTvStatus;
        @BindView(R.id.item_ll_title)
        LinearLayout itemLlTitle;
        @BindView(R.id.item_iv_pic)
        RoundedImageView itemIvPic;
        @BindView(R.id.item_tv_price)
        TextView itemTvPrice;
        @BindView(R.id.item_tv_num)
        TextView itemTvNum;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_type)
        TextView itemTvType;
        @BindView(R.id.item_tv_pro)
        TextView itemTvPro;
        @BindView(R.id.item_tv_unit)
        TextView itemTvUnit;
        @BindView(R.id.item_bottom_line)
        View itemBottomLine;

        public ChooseProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
