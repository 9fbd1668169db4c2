/*
 * Lists goods in a multi-select RecyclerView, each row showing the name, model, price and cover
 * image. It overrides two pairs of hooks from BaseMultiSelectSpeedAdapterRV,
 * onCreate/BindAllItemViewHolder and onCreate/BindViewHolderCustom. Both pairs inflate the same
 * item_select_shelf_obtained layout into ShelfObtainedViewHolder and fill the same text and image
 * fields. Only the custom bind also sets the checkbox from the base class's isSelect(position).
 */
package com.teldevex.mortarcloud.external.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.GoodsListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.adapter.BaseMultiSelectSpeedAdapterRV;

public class ShelfObtainedAdapter extends BaseMultiSelectSpeedAdapterRV<GoodsListItemDto> {

    /**
     * Set once in the constructor; both create hooks inflate rows with it.
     */
    private LayoutInflater inflater;

    public ShelfObtainedAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateAllItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_shelf_obtained, parent, false);
        return new ShelfObtainedViewHolder(view);
    }

    @Override
    protected void onBindAllItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ShelfObtainedViewHolder _holder = (ShelfObtainedViewHolder) holder;
        // The item is read by adapter position, so position must be within the base class's data.
        GoodsListItemDto item = getItem(position);
        _holder.tvName.setText(item.getName());
        _holder.tvType.setText(context.getString(R.string.in_sale_type, item.getModel()));
        // Price goes into the in_sale_rmb format string; the model goes into in_sale_type above.
        _holder.tvAmount.setText(context.getString(R.string.in_sale_rmb, item.getPrices()));
        ImageView ivCar = _holder.ivCar;
        String cover = item.getCover();
        // A blank cover skips loading and shows the default image, so a recycled row shows no earlier cover.
        if (!Strings.isBlank(cover)) {
            GlideUtils.loadRoundImage(context, cover, ivCar);
        } else {
            // The default drawable resource goes through loadImage, which is not the rounded
            // loader used for real covers.
            GlideUtils.loadImage(context, R.mipmap.bg_default_pro, ivCar);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_shelf_obtained, parent, false);
        return new ShelfObtainedViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        ShelfObtainedViewHolder _holder = (ShelfObtainedViewHolder) holder;
        GoodsListItemDto item = getItem(position);
        _holder.tvName.setText(item.getName());
        _holder.tvType.setText(context.getString(R.string.in_sale_type, item.getModel()));
        _holder.tvAmount.setText(context.getString(R.string.in_sale_rmb, item.getPrices()));
        ImageView ivCar = _holder.ivCar;
        String cover = item.getCover();
        if (!Strings.isBlank(cover)) {
            GlideUtils.loadRoundImage(context, cover, ivCar);
        } else {
            GlideUtils.loadImage(context, R.mipmap.bg_default_pro, ivCar);
        }
        // Set on every custom bind, so a recycled row never keeps an earlier row's tick; the
        // all-item bind leaves the checkbox as it is.
        _holder.cbSelect.setChecked(isSelect(position));
    }

    /**
     * Extends the base adapter's BaseViewHolder, not RecyclerView.ViewHolder directly.
     */
    public class ShelfObtainedViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_item)
        LinearLayoutCompat llItem;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.iv_car)
        ImageView ivCar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public ShelfObtainedViewHolder(View itemView) {
            super(itemView);
            // Binds all six fields, so both bind hooks can read them right after creation.
            ButterKnife.bind(this, itemView);
        }
    }
}
