/*
 * Adapter for the paged list of price change records shown by PriceChangeActivity.
 * onCreateViewHolderCustom inflates item_price_change_recoder into a ChooseProViewHolder.
 * onBindViewHolderCustom then fills its three text views with the title, the formatted change time
 * and the remark of getItem(position).
 */
package com.teldevex.mortarcloud.priceletter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.PriceChangeDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.selsatra.model.base.utils.DateFormats;

public class PriceChangeAdapter extends BaseLoadMoreRecyclerAdapter<PriceChangeDto> {
    private LayoutInflater inflater;

    public PriceChangeAdapter(Context context) {
        super(context);
        // Sets enable on the footerHelper inherited from BaseLoadMoreRecyclerAdapter for this
        // list.
        this.footerHelper.enable = true;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_price_change_recoder, parent, false);
        return new ChooseProViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base bind runs before the row's fields are filled.
        super.onBindViewHolderCustom(holder, position);
        PriceChangeDto item = getItem(position);
        ChooseProViewHolder chooseProViewHolder = (ChooseProViewHolder) holder;
        chooseProViewHolder.itemTvName.setText(context.getString(R.string.format_string, item.getTitle()));
        // The change time is formatted with FULL_DATE_TIME_FORMAT and goes into itemTvAddress,
        // whatever its name says; the remark goes into itemTvTime.
        String changeTime = DateFormats.FULL_DATE_TIME_FORMAT.format(item.getChangeTime());
        chooseProViewHolder.itemTvAddress.setText(context.getString(R.string.change_time, changeTime));
        // When Strings.isBlank reports the remark as blank, "暂无" is shown in its place.
        chooseProViewHolder.itemTvTime.setText(context.getString(R.string.remark, Strings.isBlank(item.getRemark()) ? "暂无" : item.getRemark()));
    }

    public class ChooseProViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_address)
        TextView itemTvAddress;
        @BindView(R.id.item_tv_time)
        TextView itemTvTime;

        public ChooseProViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
