/*
 * Adapter for goods rows in a temporary order that shows each item's image, name, model and
 * suggested price, and accepts a unit price and an amount. Four SparseArrays keyed by adapter
 * position hold the typed price as a string, the chosen amount, the total price and the total
 * weight. A position's entries are seeded with zeros when it is first bound. After that, the
 * amount widget's callback and the price field's watcher both recompute the totals and report the
 * change through OnAmountChangeListener. Callers read the arrays through the getters to add up the
 * order.
 */
package com.teldevex.mortarcloud.order.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.teldevex.model.oem.domain.SalesGoodsListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.NumChangeView;
import com.teldevex.mortarcloud.utils.CashierInputFilter;
import com.teldevex.mortarcloud.utils.GlideUtils;
import com.ray.common.lang.Strings;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

import java.util.List;

public class TemporaryOrderAdapter extends BaseLoadMoreRecyclerAdapter<SalesGoodsListItemDto> {

    private LayoutInflater inflater;
    private SparseArray<String> itemUpdatePriceArray;//各个item更新后的价格
    private SparseArray<Double> itemTotalWeight;//各个item对应的总重量SparseArray
    private SparseArray<Double> itemTotalPriceArray;//各个item对应的总价格SparseArray
    private SparseArray<Integer> itemSelectAmountArray;//各个item选择的数量SparseArray

    public TemporaryOrderAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        footerHelper.enable = true;
        itemUpdatePriceArray = new SparseArray<>();
        itemTotalPriceArray = new SparseArray<>();
        itemSelectAmountArray = new SparseArray<>();
        itemTotalWeight = new SparseArray<>();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        return new TemporaryOrderAdapter.TemporaryOrderViewHolder(inflater.inflate(R.layout.item_temporary_order, parent, false));
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder recyclerHolder, int position) {
        super.onBindViewHolderCustom(recyclerHolder, position);
        TemporaryOrderAdapter.TemporaryOrderViewHolder holder = (TemporaryOrderAdapter.TemporaryOrderViewHolder) recyclerHolder;
        final SalesGoodsListItemDto item = getItem(position);
        GlideUtils.loadRoundImage(context, item.getCover(), holder.ivImg);
        holder.tvName.setText(context.getString(R.string.format_string, item.getName()));//品类名称
        holder.tvModel.setText(context.getString(R.string.sales_contract_info_type, item.getModel()));//型号

        // The price field accepts digits with a decimal point and is limited by
        // CashierInputFilter(9) plus a 9-character length filter.
        holder.etPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] filters = {new CashierInputFilter(9), new InputFilter.LengthFilter(9)};
        holder.etPrice.setFilters(filters);//设置输入过滤器

        // A telInquiry of "0" shows the min to max price interval, and any other value shows the
        // base price; getTelInquiry must not return null here.
        if (item.getTelInquiry().equals("0")) {
            //建议价格区间
            holder.tvProposedPrice.setText(context.getString(R.string.proposed_price_interval, item.getPricesMin(), item.getPricesMax()));
        } else {
            holder.tvProposedPrice.setText(context.getString(R.string.proposed_price, Double.valueOf(item.getBasePrices())));
        }

        //单位：1为车，其余为吨
        Integer unit = item.getUnit();
        // A unit of 1 shows 车 and every other value shows 吨; a null unit would fail when unboxed
        // for the comparison.
        holder.numChangeView.setmUnitStr(unit == 1 ? "车" : "吨");

        // The first bind of a position sets it to price "0", amount 0 and zero totals; when a
        // recycled row is bound again its earlier entries are kept. append on an existing key
        // replaces the value.
        if (itemSelectAmountArray.indexOfKey(position) < 0) {
            itemUpdatePriceArray.append(position, String.valueOf(0));
            itemTotalWeight.append(position, 0.0);
            itemTotalPriceArray.append(position, 0.0);
            itemSelectAmountArray.append(position, 0);
        }
        // Each bind installs a callback that captures the position and item of that bind, so
        // totals are written under that position.
        holder.numChangeView.setOnChangeCallBackListener(new NumChangeView.OnChangeCallBack() {
            @Override
            public void OnChangeResult(int amount) {
                // For example, a stored price of "12.5" with amount 4 gives a total price of 50.0,
                // and an item weight of 2 gives a total weight of 8.0; append on an existing key
                // overwrites the value.
                String price = itemUpdatePriceArray.get(position);
                itemTotalPriceArray.append(position, Double.valueOf(price) * amount);
                itemTotalWeight.append(position, Double.valueOf(item.getWeight()) * amount);
                System.out.println("位置：" + position + ";总重：" + (Double.valueOf(item.getWeight()) * amount));
                System.out.println("对应位置上合计价格Double：" + (Double.valueOf(price) * amount));
                System.out.println("对应位置上合计价格集合：" + itemTotalPriceArray.get(position));
                // The amount is stored after the totals, and only then is the listener told, so a
                // listener reading the arrays sees all new values.
                itemSelectAmountArray.append(position, amount);
                if (amountChangeListener != null) {
                    amountChangeListener.onAmountChange(position, amount);
                }

            }

        });

    }

    @Override
    public List<SalesGoodsListItemDto> getData() {
        return collectionList;
    }

    /**
     * The four getters hand out the live arrays rather than copies; writes made by a caller change
     * what later callbacks read and update.
     */
    public SparseArray<Double> getItemTotalWeight() {
        return itemTotalWeight;
    }

    public SparseArray<Double> getItemTotalPriceArray() {
        return itemTotalPriceArray;
    }

    public SparseArray<String> getItemPriceArray() {
        return itemUpdatePriceArray;
    }

    public SparseArray<Integer> getItemSelectAmountArray() {
        return itemSelectAmountArray;
    }

    public class TemporaryOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_proposed_price)
        TextView tvProposedPrice;
        @BindView(R.id.tv_y)
        TextView tvY;
        @BindView(R.id.tv_model)
        TextView tvModel;
        @BindView(R.id.iv_edit_price)
        ImageView ivEditPrice;
        @BindView(R.id.et_price)
        EditText etPrice;//订单单价
        @BindView(R.id.num_change_view)
        NumChangeView numChangeView;

        public TemporaryOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnTextChanged({R.id.et_price})
        public void onPriceTextChanged(CharSequence s) {
            // Prices are keyed by the holder's current adapter position, which is the same key the
            // arrays were seeded with at bind time.
            int position = getAdapterPosition();
            if (!Strings.isBlank(s)) {
                Log.e("当前变化价格", "onPriceTextChanged: " + s);
                itemUpdatePriceArray.append(position, s.toString());
                String price = itemUpdatePriceArray.get(position);
                // The amount must already be seeded by onBindViewHolderCustom; a missing key
                // returns null and fails on unboxing in the multiplication below.
                Integer count = itemSelectAmountArray.get(position);
                // For example, typing "8" with an amount of 3 stores a total price of 24.0.
                itemTotalPriceArray.append(position, Double.valueOf(price) * count);
                System.out.println("对应位置上合计价格Double：" + (Double.valueOf(price) * count));
                System.out.println("对应位置上合计价格集合：" + itemTotalPriceArray.get(position));
                itemSelectAmountArray.append(position, count);
                if (amountChangeListener != null) {
                    amountChangeListener.onAmountChange(position, count);
                }
            } else {
                // Blank text only resets the stored price to "0"; the total price stays at its
                // last value and the listener is not called until the amount changes again.
                itemUpdatePriceArray.append(position, String.valueOf(0));
            }
        }
    }

    /**
     * Optional; while it is null, price and amount changes update the arrays without notifying
     * anyone.
     */
    private OnAmountChangeListener amountChangeListener;

    public void setAmountChangeListener(OnAmountChangeListener amountChangeListener) {
        this.amountChangeListener = amountChangeListener;
    }

    /**
     * Called with the row position and its current amount after a row's totals are updated, on
     * both amount and price changes.
     */
    public interface OnAmountChangeListener {
        void onAmountChange(int position, int amount);
    }
}
