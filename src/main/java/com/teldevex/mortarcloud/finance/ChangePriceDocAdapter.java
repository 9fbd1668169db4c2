/*
 * Shows a paged list of price change documents, one row per ChangePriceDocDto, on top of a base
 * adapter that also handles loading more items. onCreateViewHolderCustom inflates the row layout
 * and wraps it in ViewHolder, whose constructor binds the views through ButterKnife.
 * onBindViewHolderCustom then fills the row with the site, date, amount and reason type. It also
 * picks a background that sets the last row apart from the ones above it.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.ChangePriceDocDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.teldevex.mortarcloud.utils.TypeFaceUtils;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class ChangePriceDocAdapter extends BaseLoadMoreRecyclerAdapter<ChangePriceDocDto> {

    public ChangePriceDocAdapter(Context context) {
        super(context);
        // inflater is not declared here, so it is inherited, and it must be set before any row is
        // created.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to RecyclerView.
        View v = inflater.inflate(R.layout.item_changr_price_doc_layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder1, int position) {
        // The base class's bind logic runs before this row is filled in.
        super.onBindViewHolderCustom(holder1, position);
        ChangePriceDocDto item = getItem(position);
        ViewHolder holder = (ViewHolder) holder1;
        holder.itemTvSite.setText(item.getSiteName());
        holder.itemTvDate.setText(DateUtils.getYMD(item.getCreateTime()));
        // The amount is formatted with a string resource before TypeFaceUtils.setDin places it on
        // the money view.
        TypeFaceUtils.setDin(holder.itemTvMoney, String.format(context.getString(R.string.format_s_money_2), item.getAgioPrice()));
        holder.itemTvType.setText(item.getReasonTypeStr());

        // Only the final row of the loaded data gets the "last" background. With 3 items,
        // positions 0 and 1 get bg_price_change_doc_first and position 2 gets
        // bg_price_change_doc_last.
        if (position == getData().size() - 1) {
            holder.itemRootView.setBackgroundResource(R.mipmap.bg_price_change_doc_last);
        } else {
            holder.itemRootView.setBackgroundResource(R.mipmap.bg_price_change_doc_first);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_site)
        TextView itemTvSite;
        @BindView(R.id.item_tv_date)
        TextView itemTvDate;
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_tv_money)
        TextView itemTvMoney;
        @BindView(R.id.item_tv_type)
        TextView itemTvType;
        @BindView(R.id.item_root_view)
        ConstraintLayout itemRootView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Generates nothing at runtime itself; ButterKnife finds
            // ChangePriceDocAdapter$ViewHolder_ViewBinding and fills the fields below from
            // itemView.
            ButterKnife.bind(this, itemView);
        }
    }
}
