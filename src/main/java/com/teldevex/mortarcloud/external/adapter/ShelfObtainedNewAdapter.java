/*
 * Lists goods in a load-more RecyclerView where each row shows the name, the model, either a price
 * range or a phone-inquiry label, a cover image and a selection mark. Selection lives on each item
 * through getChecked and setChecked, not in the adapter. selectAll and unSelectAll set that flag
 * on every loaded item and then redraw, and each bind paints the mark from the flag. Rows are
 * inflated with the base class's inflater field, which this constructor does not assign.
 */
package com.teldevex.mortarcloud.external.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.GoodsListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

import java.util.Collection;

public class ShelfObtainedNewAdapter extends BaseLoadMoreRecyclerAdapter<GoodsListItemDto> {


    public ShelfObtainedNewAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_select_shelf_obtained, parent, false);
        return new ShelfObtainedViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // Runs the base bind first, then fills this row's own views.
        super.onBindViewHolderCustom(holder, position);
        ShelfObtainedViewHolder _holder = (ShelfObtainedViewHolder) holder;
        GoodsListItemDto item = getItem(position);
        _holder.tvName.setText(item.getName());
        _holder.tvType.setText(context.getString(R.string.in_sale_type, item.getModel()));
        // 是否是价格电询,0 不是; 1 是;
        if (item.getTelInquiry() == 1) {
            // Any value other than 1 falls to the else branch; for example min 10 and max 20 fill
            // the two placeholders of price_interval_.
            _holder.tvAmount.setText(context.getString(R.string.format_string, "价格电询"));
        } else {
            _holder.tvAmount.setText(context.getString(R.string.price_interval_, item.getPricesMin(), item.getPricesMax()));
        }
        ImageView ivCar = _holder.ivCar;
        String cover = item.getCover();
        // A blank cover skips loading and shows the default image, so a recycled row shows no old image.
        if (!Strings.isBlank(cover)) {
            GlideUtils.loadRoundImage(context, cover, ivCar);
        } else {
            GlideUtils.loadImage(context, R.mipmap.bg_default_pro, ivCar);
        }
        // Repainted from the item flag on every bind, so a recycled row always shows its current
        // item's state.
        _holder.cbSelect.setImageResource(item.getChecked() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
    }

    public void selectAll() {
        // Walks indices 0 to size minus 1 and fetches each item with getItem(i), so getItem must
        // index the same collection that getData returns.
        Collection<GoodsListItemDto> data = getData();
        for (int i = 0; i < data.size(); i++) {
            GoodsListItemDto item = getItem(i);
            item.setChecked(true);
        }
        // One full refresh after the loop rebinds the visible rows, so their marks change
        // together.
        notifyDataSetChanged();
    }

    /**
     * Mirror of selectAll: it clears every loaded item's flag, then refreshes the whole list once.
     */
    public void unSelectAll() {
        Collection<GoodsListItemDto> data = getData();
        for (int i = 0; i < data.size(); i++) {
            GoodsListItemDto item = getItem(i);
            item.setChecked(false);
        }
        notifyDataSetChanged();
    }

    public class ShelfObtainedViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayoutCompat llItem;
        @BindView(R.id.cb_select)
        ImageView cbSelect;
        @BindView(R.id.iv_car)
        ImageView ivCar;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        /**
         * ButterKnife.bind sets all six fields, cbSelect included, before onBindViewHolderCustom
         * uses them.
         */
        public ShelfObtainedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
