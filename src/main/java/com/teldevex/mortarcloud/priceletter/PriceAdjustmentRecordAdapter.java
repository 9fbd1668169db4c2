/*
 * RecyclerView adapter built on BaseLoadMoreRecyclerAdapter. The base class supplies the items,
 * the inflater and the context, while this class creates one RecordViewHolder per row and fills
 * its three texts from the SalesSummaryChangeListItemDto at that position.
 */
package com.teldevex.mortarcloud.priceletter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teldevex.model.oem.domain.SalesSummaryChangeListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.util.Dates;

import java.util.Date;

/**
 * Paged list of the site price changes of one adjustment: site, contract and the day the change
 * took effect.
 */
public class PriceAdjustmentRecordAdapter extends BaseLoadMoreRecyclerAdapter<SalesSummaryChangeListItemDto> {

    public PriceAdjustmentRecordAdapter(Context context) {
        super(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Rows use item_price_change_recoder, inflated without attaching so the RecyclerView adds
        // them itself.
        return new RecordViewHolder(inflater.inflate(R.layout.item_price_change_recoder, parent, false));
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolderCustom(holder, position);
        SalesSummaryChangeListItemDto item = getItem(position);
        RecordViewHolder recordViewHolder = (RecordViewHolder) holder;
        // Site and contract names go through format_string rather than straight into setText; the
        // contract lands in the view with the address id.
        recordViewHolder.tvSite.setText(context.getString(R.string.format_string, item.getSiteName()));
        recordViewHolder.tvPact.setText(context.getString(R.string.format_string, item.getPactName()));
        // changeTime is read as epoch milliseconds by new Date(long) and shown as a day through
        // Dates.yMd inside the price_adjustment_time string.
        recordViewHolder.tvTime.setText(context.getString(R.string.price_adjustment_time, Dates.yMd(new Date(item.getChangeTime()))));
    }

    static class RecordViewHolder extends RecyclerView.ViewHolder {
        final TextView tvSite;
        final TextView tvPact;
        final TextView tvTime;

        RecordViewHolder(View itemView) {
            super(itemView);
            tvSite = itemView.findViewById(R.id.item_tv_name);
            tvPact = itemView.findViewById(R.id.item_tv_address);
            tvTime = itemView.findViewById(R.id.item_tv_time);
        }
    }
}
