/*
 * Shows the goods lines of a price adjustment in a multi-select RecyclerView list. Each row gives
 * the goods name, two prices and a check box. Both view-holder factories inflate the same row
 * layout into the same holder type. As a result, the two bind methods differ only in that
 * onBindViewHolderCustom sets the check box from the base adapter's selection state. Data comes
 * from getItem(position), and the inflater and context are inherited from
 * BaseMultiSelectSpeedAdapterRV.
 */
package com.teldevex.mortarcloud.priceletter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.PriceAdjustmentDetailsGoodsListDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseMultiSelectSpeedAdapterRV;

public class ExpandableModifyPriceChildAdapter extends BaseMultiSelectSpeedAdapterRV<PriceAdjustmentDetailsGoodsListDto> {

    public ExpandableModifyPriceChildAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateAllItemViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params without attaching
        // it; RecyclerView attaches the row itself.
        View itemView = inflater.inflate(R.layout.item_sales_modify_price_detail_child_content, parent, false);
        return new ModifyPriceChildContentViewHolder(itemView);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_sales_modify_price_detail_child_content, parent, false);
        return new ModifyPriceChildContentViewHolder(itemView);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        PriceAdjustmentDetailsGoodsListDto content = getItem(position);
        ModifyPriceChildContentViewHolder childContentViewHolder = (ModifyPriceChildContentViewHolder) holder;
        // The name goes through the format_string resource. tvBefore shows getAdjuPrice with the
        // same format, and tvAfter shows getAfterPrice with the modify_price_child_before format.
        childContentViewHolder.tvName.setText(context.getString(R.string.format_string, content.getGoodsName()));
        childContentViewHolder.tvBefore.setText(context.getString(R.string.format_string, content.getAdjuPrice()));
        childContentViewHolder.tvAfter.setText(context.getString(R.string.modify_price_child_before, content.getAfterPrice()));

        // The check state mirrors isSelect(position) at bind time. Because the box is made
        // unclickable, a tap on it does not toggle it, so the shown state changes only when the
        // row is rebound.
        childContentViewHolder.cbSelect.setChecked(isSelect(position));
        childContentViewHolder.cbSelect.setClickable(false);

    }

    @Override
    protected void onBindAllItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        PriceAdjustmentDetailsGoodsListDto content = getItem(position);
        ModifyPriceChildContentViewHolder childContentViewHolder = (ModifyPriceChildContentViewHolder) holder;
        childContentViewHolder.tvName.setText(context.getString(R.string.format_string, content.getGoodsName()));
        childContentViewHolder.tvBefore.setText(context.getString(R.string.format_string, content.getAdjuPrice()));
        childContentViewHolder.tvAfter.setText(context.getString(R.string.modify_price_child_before, content.getAfterPrice()));
        // This bind path makes the box unclickable but sets no check state on it, unlike
        // onBindViewHolderCustom.
        childContentViewHolder.cbSelect.setClickable(false);
    }


    public class ModifyPriceChildContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_before)
        TextView tvBefore;
        @BindView(R.id.tv_after)
        TextView tvAfter;

        public ModifyPriceChildContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
