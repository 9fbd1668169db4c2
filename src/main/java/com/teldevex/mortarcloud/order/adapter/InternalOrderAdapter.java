package com.teldevex.mortarcloud.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldevex.model.oem.domain.SalesGoodsListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.NumChangeView;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

import java.util.List;

/**
 * Adapter for the goods of a contract on the one-click order screen. Each row shows the goods and
 * its contract price, and takes an amount; the price is fixed by the contract. Per position the
 * price, the amount and the row total (price times amount) live in three SparseArrays keyed by
 * adapter position, and the getters hand those live arrays to the caller.
 */
public class InternalOrderAdapter extends BaseLoadMoreRecyclerAdapter<SalesGoodsListItemDto> {

    private SparseArray<Double> itemPriceArray = new SparseArray<>();
    private SparseArray<Integer> itemSelectAmountArray = new SparseArray<>();
    private SparseArray<Double> itemTotalPriceArray = new SparseArray<>();
    private OnAmountChangeListener amountChangeListener;

    public InternalOrderAdapter(Context context) {
        super(context);
        // Turns on the base adapter's footer for this list.
        footerHelper.enable = true;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        return new InternalOrderViewHolder(inflater.inflate(R.layout.item_temporary_order, parent, false));
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder recyclerHolder, final int position) {
        super.onBindViewHolderCustom(recyclerHolder, position);
        InternalOrderViewHolder holder = (InternalOrderViewHolder) recyclerHolder;
        SalesGoodsListItemDto item = getItem(position);
        GlideUtils.loadRoundImage(context, item.getCover(), holder.ivImg);
        holder.tvName.setText(context.getString(R.string.format_string, item.getName()));
        holder.tvModel.setText(context.getString(R.string.sales_contract_info_type, item.getModel()));
        // A blank base price counts as 0. Text that is not a number makes Double.valueOf throw
        // NumberFormatException.
        final double price = Strings.isBlank(item.getBasePrices()) ? 0 : Double.valueOf(item.getBasePrices());
        holder.tvPrice.setText(context.getString(R.string.contract_price, price));
        //单位：1为车，其余为吨
        holder.numChangeView.setmUnitStr(item.getUnit() == 1 ? "车" : "吨");
        // A position is set up once, so binding its row again keeps the amount already chosen.
        if (itemSelectAmountArray.indexOfKey(position) < 0) {
            // SparseArray.append falls back to put when keys arrive out of order, so rows bound in
            // any order are stored correctly.
            itemPriceArray.append(position, price);
            itemSelectAmountArray.append(position, 0);
            itemTotalPriceArray.append(position, 0.0);
        }
        // Set on every bind, which replaces a recycled holder's old listener. It captures this
        // bind's position and price.
        holder.numChangeView.setOnChangeCallBackListener(amount -> {
            // append on an existing key overwrites its value, so only the latest amount is kept.
            itemSelectAmountArray.append(position, amount);
            // Row total is price times amount. For example, 320.5 × 3 gives 961.5.
            itemTotalPriceArray.append(position, price * amount);
            if (amountChangeListener != null) {
                // Fired after the arrays are updated, so the listener reads the new amount and
                // total.
                amountChangeListener.onAmountChange(position, amount);
            }
        });
    }

    @Override
    public List<SalesGoodsListItemDto> getData() {
        // Returns the adapter's backing list itself.
        return collectionList;
    }

    /**
     * The live array, so the caller's changes reach the adapter too. The same holds for the two
     * getters below.
     */
    public SparseArray<Double> getItemPriceArray() {
        return itemPriceArray;
    }

    public SparseArray<Integer> getItemSelectAmountArray() {
        return itemSelectAmountArray;
    }

    public SparseArray<Double> getItemTotalPriceArray() {
        return itemTotalPriceArray;
    }

    public void setAmountChangeListener(OnAmountChangeListener amountChangeListener) {
        this.amountChangeListener = amountChangeListener;
    }

    /**
     * Fired after every amount change of a row, with its position and new amount.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(int position, int amount);
    }

    /**
     * The goods row of the temporary order, without its price entry.
     */
    static class InternalOrderViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvName;
        TextView tvModel;
        TextView tvPrice;
        NumChangeView numChangeView;

        /**
         * The price entry views are hidden because the contract fixes the price.
         */
        InternalOrderViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvModel = itemView.findViewById(R.id.tv_model);
            tvPrice = itemView.findViewById(R.id.tv_proposed_price);
            numChangeView = itemView.findViewById(R.id.num_change_view);
            itemView.findViewById(R.id.tv_y).setVisibility(View.GONE);
            itemView.findViewById(R.id.iv_edit_price).setVisibility(View.GONE);
            itemView.findViewById(R.id.et_price).setVisibility(View.GONE);
        }
    }
}
