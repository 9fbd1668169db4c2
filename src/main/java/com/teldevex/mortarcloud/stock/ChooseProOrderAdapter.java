/*
 * Paged list adapter that shows StockDto records as rows built from the item_stock_layout layout.
 * onCreateViewHolderCustom inflates a row and binds its views through ViewHolder, and
 * onBindViewHolderCustom writes the record at that position into the row.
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
import com.ray.common.util.Dates;

import java.util.Date;

public class ChooseProOrderAdapter extends BaseLoadMoreRecyclerAdapter<StockDto> {

    private int type;

    /**
     * The inflater is set here because onCreateViewHolderCustom uses it for every row.
     */
    public ChooseProOrderAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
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
        @BindView(R.id.item_tv_model)
        TextView itemTvModel;
        @BindView(R.id.item_tv_address)
        TextView itemTvAddress;
        @BindView(R.id.item_tv_num)
        TextView itemTvNum;
        @BindView(R.id.item_tv_unit)
        TextView itemTvUnit;
        @BindView(R.id.item_tv_tip)
        TextView itemTvTip;

        /**
         * ButterKnife.bind fills the annotated fields from this row's view.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_stock_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base bind runs before this item's values are written into the row.
        super.onBindViewHolderCustom(holder, position);

        StockDto stockDto = getItem(position);

        ViewHolder itemHolder = (ViewHolder) holder;
        // Code and site name are passed through string resources, so their surrounding labels come
        // from resources.
        itemHolder.itemTvCode.setText(String.format(context.getString(R.string.format_choose_produce_stock), stockDto.getDetailNo()));
        itemHolder.itemTvModel.setText(String.format(context.getString(R.string.format_site_name), stockDto.getSiteName()));
        itemHolder.itemTvType.setText(stockDto.getGoodsTypeStr());
        // Name and model are joined with no separator, so "M10" and "Dry" give "M10Dry".
        itemHolder.itemProName.setText(stockDto.getGoodsName() + stockDto.getGoodsModel());
        GlideUtils.loadImage(context, stockDto.getGoodsImgurl(), itemHolder.itemIvPic);
        // createTime is treated as milliseconds since the epoch and formatted by Dates.yMdHms
        // before it goes into the tip line.
        itemHolder.itemTvTip.setText(String.format(context.getString(R.string.format_s_create_time), Dates.yMdHms(new Date(stockDto.getCreateTime()))));


        // The unit text is hidden on every row of this list.
        itemHolder.itemTvUnit.setVisibility(View.GONE);
    }

    public void setType(int type) {
        this.type = type;
    }
}
