/*
 * Shows one card per project transaction summary in a load-more list, and opens the detail screen
 * for a card's contract. onCreateViewHolderCustom inflates the item layout and wraps it in a
 * ViewHolder whose fields ButterKnife fills. onBindViewHolderCustom writes the row's amounts, then
 * uses the item's getCurrentMent value to choose one of two modes for the third value, the time
 * view's visibility and two caption texts. Tapping the header row passes getPactId under
 * ProjectTransActionDetailActivity.KEY_ID.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.PrjTransActionDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.ActivityNavigationUtils;

/**
 * 项目交易概览
 */

public class ProjectTransActionAdapter extends BaseLoadMoreRecyclerAdapter<PrjTransActionDto> {

    public ProjectTransActionAdapter(Context context) {
        super(context);
        // The inflater comes from the same context given to the base class, and
        // onCreateViewHolderCustom uses it for each new row.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_project_transaction_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);

        PrjTransActionDto item = getItem(position);
        ViewHolder ViewHolder = (ViewHolder) holder;

        ViewHolder.itemTvSite.setText(item.getSiteName());
        // All four money and weight values use the same string resource as their format, so they
        // share one display pattern.
        ViewHolder.itemTvFirst.setText(String.format(context.getString(R.string.format_s_point_2), item.getSaleAmount()));
        ViewHolder.itemTvSed.setText(String.format(context.getString(R.string.format_s_point_2), item.getPaymentAmount()));
        ViewHolder.itemTvFourth.setText(String.format(context.getString(R.string.format_s_point_2), item.getRemainWeight()));
        ViewHolder.itemTvFifth.setText(String.format(context.getString(R.string.format_s_point_2), item.getCurrentArrears()));

        // Putting the literal first sends a null getCurrentMent into the else branch. Both
        // branches set every view they touch, because a recycled holder keeps whatever the
        // previous row left, such as a GONE time view.
        if ("0".equals(item.getCurrentMent())) {
            ViewHolder.itemTvThd.setText(item.getUseCreditNum());
            ViewHolder.itemTvTime.setVisibility(View.VISIBLE);
            ViewHolder.itemSedTip.setText("回款情况");
            ViewHolder.itemTvFourthTip.setText("当前预付款余额");
        } else {
            ViewHolder.itemTvThd.setText("暂无");
            ViewHolder.itemTvTime.setVisibility(View.GONE);
            ViewHolder.itemSedTip.setText("还款情况");
            ViewHolder.itemTvFourthTip.setText("当前欠款");
        }

        // The lambda captures this row's item. Rebinding a recycled holder replaces the listener,
        // so a tap opens the contract of the row currently shown.
        ViewHolder.itemLlHeader.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString(ProjectTransActionDetailActivity.KEY_ID, item.getPactId());
            ActivityNavigationUtils.readyGo(context, ProjectTransActionDetailActivity.class, bundle);
        });
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_site)
        TextView itemTvSite;
        @BindView(R.id.item_tv_first)
        TextView itemTvFirst;
        @BindView(R.id.item_tv_sed)
        TextView itemTvSed;
        @BindView(R.id.item_tv_thd)
        TextView itemTvThd;
        @BindView(R.id.item_tv_fourth)
        TextView itemTvFourth;
        @BindView(R.id.item_tv_fifth)
        TextView itemTvFifth;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;
        @BindView(R.id.item_tv_fourth_tip)
        TextView itemTvFourthTip;
        @BindView(R.id.item_sed_tip)
        TextView itemSedTip;
        @BindView(R.id.item_ll_header)
        LinearLayout itemLlHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
