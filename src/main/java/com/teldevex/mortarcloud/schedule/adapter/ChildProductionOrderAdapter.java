/*
 * Lists child production orders page by page. Each row shows the title, product info, state text
 * and a check icon that follows the item's check flag, plus a button with the production line name
 * for production states 2 and 3. The isComplete flag, set through isComplete(boolean), hides every
 * check icon. The flag is read only while binding, so rows already on screen change only when they
 * are bound again.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ChildProduceOrderDto;
import com.teldevex.mortarcloud.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class ChildProductionOrderAdapter extends BaseLoadMoreRecyclerAdapter<ChildProduceOrderDto> {

    /**
     * Defaults to false, so check icons show until isComplete(true) is called.
     */
    private boolean isComplete;

    public ChildProductionOrderAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_produce_order_layout, parent, false);
        return new BaseLoadMoreViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        ChildProduceOrderDto model = getItem(position);
        BaseLoadMoreViewHolder viewHolder = (BaseLoadMoreViewHolder) holder;
        viewHolder.itemTvTitle.setText(model.getTitle());
        viewHolder.itemTvProInfo.setText(model.getProInfo());
        // The icon only mirrors model.isCheck(), and this adapter never changes that flag itself.
        viewHolder.itemIvCheck.setImageResource(model.isCheck() ? R.drawable.checkbox_sel : R
                .drawable.checkbox_normal);
        viewHolder.itemTvState.setText(model.getStateStr());
        // Both branches set visibility, so a reused row always follows the current flag rather
        // than its previous state.
        if (isComplete) {
            viewHolder.itemIvCheck.setVisibility(View.GONE);
        } else {
            viewHolder.itemIvCheck.setVisibility(View.VISIBLE);
        }
        // Example: production state 2 or 3 shows the button with the line name, while 1 or 4 hides
        // it. The else branch keeps a reused row from keeping a button shown for an earlier item.
        if (model.getProductionState() == 2 || model.getProductionState() == 3) {
            viewHolder.btnLine.setVisibility(View.VISIBLE);
            viewHolder.btnLine.setText(model.getProductionLineName());
        } else {
            viewHolder.btnLine.setVisibility(View.GONE);
        }
    }

    public class BaseLoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv_check)
        ImageView itemIvCheck;
        @BindView(R.id.item_tv_state)
        TextView itemTvState;
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_tv_pro_info)
        TextView itemTvProInfo;
        @BindView(R.id.btn_line)
        QMUIRoundButton btnLine;

        public BaseLoadMoreViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * This only stores the flag and does not notify the adapter. Call it before data is bound, or
     * refresh the list afterwards so visible rows pick it up.
     */
    public void isComplete(boolean complete) {
        isComplete = complete;
    }
}
