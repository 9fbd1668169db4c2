/*
 * Draws each record of a contract's sales detail as a row showing the goods cover image, goods
 * name, signed tonnage and total amount. onCreateViewHolderCustom inflates the detail row layout
 * into a ButterKnife-bound ViewHolder. onBindViewHolderCustom then fills that holder from the
 * PrjTransActionDto at the given position.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.PrjTransActionDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.teldevex.mortarcloud.utils.TypeFaceUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

/**
 * 项目交易概览详情
 */

public class ProjectTransActionDetailAdapter extends BaseLoadMoreRecyclerAdapter<PrjTransActionDto> {

    public ProjectTransActionDetailAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout parameters from the
        // RecyclerView without adding it, since RecyclerView attaches rows itself.
        View view = inflater.inflate(R.layout.item_project_transaction_detail_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);

        // The item comes from the base adapter's getItem. The cast below holds because
        // onCreateViewHolderCustom creates only this ViewHolder type.
        PrjTransActionDto item = getItem(position);
        ViewHolder ViewHolder = (ViewHolder) holder;

        // 封面
        GlideUtils.loadImage(context, item.getGoodsCover(), R.mipmap.bg_default_pro, ViewHolder.itemIvPic);

        // 名称
        ViewHolder.itemTvName.setText(item.getGoodsName());
        // 签收吨数
        ViewHolder.itemTvNum.setText("签收吨数：" + String.format(context.getString(R.string.format_s_unit_2), item.getSignTon()));
        // 金额
        String totalAmount = String.format(context.getString(R.string.sales_site_yuan_1), item.getTotalAmount());
        // Unlike the name and tonnage, the amount text is not set with setText here. It is passed
        // together with the view to TypeFaceUtils.setDin.
        TypeFaceUtils.setDin(ViewHolder.itemTvMoney, totalAmount);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_num)
        TextView itemTvNum;
        @BindView(R.id.item_tv_money)
        TextView itemTvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
