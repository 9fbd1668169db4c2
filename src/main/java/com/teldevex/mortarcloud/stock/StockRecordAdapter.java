/*
 * Renders stock movement records as list rows, showing each as an inbound or outbound entry
 * depending on its type. onCreateViewHolderCustom inflates one row layout whose views ViewHolder
 * binds, and onBindViewHolderCustom fills them from the item at the position.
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
import com.teldevex.mortarcloud.utils.TypeFaceUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.util.Dates;

import java.util.Date;

public class StockRecordAdapter extends BaseLoadMoreRecyclerAdapter<StockDto> {
    private int type;

    public StockRecordAdapter(Context context) {
        super(context);
        // Sets the inflater field inherited from the base adapter, which onCreateViewHolderCustom
        // uses.
        inflater = LayoutInflater.from(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_stock_record_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        StockDto data = getItem(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemTvName.setText(data.getGoodsName());
        viewHolder.itemTvType.setText(data.getGoodsTypeStr());

        // Only type "1" counts as inbound; any other value, null included, shows as outbound. For
        // example, "1" gives "+" with the in-stock texts, and "2" gives "-" with the out-stock
        // texts. Calling equals on the literal keeps a null type from throwing.
        boolean isIn = "1".equals(data.getType());
        // Tonnage is shown the same way for both directions; only the sign in itemTvValue marks
        // the direction.
        TypeFaceUtils.setDin(viewHolder.itemTvMoney, String.format(context.getString(R.string.format_s_unit_2), data.getProductionTon()));
        viewHolder.itemTvValue.setText(isIn ? "+" : "-");
        if (isIn) {
            viewHolder.itemTvOrder.setText(String.format(context.getString(R.string.format_in_stock), data.getNo()));
            // Date reads getTime as epoch milliseconds.
            viewHolder.itemTvTime.setText(String.format(context.getString(R.string.format_in_stock_time), Dates.yMdHms(new Date(data.getTime()))));
        } else {
            viewHolder.itemTvOrder.setText(String.format(context.getString(R.string.format_out_stock), data.getNo()));
            viewHolder.itemTvTime.setText(String.format(context.getString(R.string.format_out_stock_time), Dates.yMdHms(new Date(data.getTime()))));
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_type)
        TextView itemTvType;
        @BindView(R.id.item_tv_money)
        TextView itemTvMoney;
        @BindView(R.id.item_tv_order)
        TextView itemTvOrder;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_tv_value)
        TextView itemTvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields through StockRecordAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
