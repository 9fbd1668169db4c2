/*
 * Shows a two-level list of new destinations in one flat load-more RecyclerView. Each NewDesInDto
 * carries its own type: 1 is a site header, and anything else is a car row. getItemViewTypeCustom
 * reports that type, onCreateViewHolderCustom chooses the layout and holder from it, and
 * onBindViewHolderCustom reads it again from the same item to decide which holder to fill.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.NewDestinationDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

/**
 * 新目的地调度列表适配器
 */
public class NewDestinaltionAdapter extends BaseLoadMoreRecyclerAdapter<NewDestinationDto.NewDesInDto> {

    /**
     * These must match the codes returned by NewDesInDto.getType. An item of type 1 becomes a
     * header, and any other value, not just 0, becomes a car row.
     */
    public static int TYPE_ITEM = 0;
    public static int TYPE_HEADER = 1;
    LayoutInflater inflater;

    public NewDestinaltionAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        //第一级数据
        if (viewType == TYPE_HEADER) {
            View inflate = inflater.inflate(R.layout.item_new_destination_header, parent, false);
            return new HeaderViewHolder(inflate);
        } else {
            //第二级数据
            View inflate = inflater.inflate(R.layout.item_child_car_layout, parent, false);
            return new ItemViewHolder(inflate);
        }
    }

    @Override
    protected int getItemViewTypeCustom(int position) {
        // The view type comes straight from the data, so the list's order alone decides where
        // headers appear.
        return getItem(position).getType();
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int pos) {
        final int position = pos;
        // The type is read again from the item, not taken from the holder. The cast below is
        // correct only while the item at this position keeps the type its holder was created for.
        int type = getItemViewTypeCustom(position);
        final NewDestinationDto.NewDesInDto child = getItem(position);
        if (type == TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.itemTvSite.setText(child.getSiteName());
            // The distance goes through String.format with format_new_distance, so that resource's
            // placeholder must accept the type getDistance returns, or formatting throws.
            headerViewHolder.itemTvDistance.setText(String.format(context.getString(R.string.format_new_distance), child.getDistance()));
        } else {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.itemTvName.setText(child.getCarInfo());
            itemViewHolder.itemTvContent.setText(child.getGoodInfos());
            itemViewHolder.itemTvState.setText(child.getProductionStateStr());
            // Visibility is set on every bind, so a recycled car row always shows its state.
            // itemIvCancel is not touched by this adapter.
            itemViewHolder.itemTvState.setVisibility(View.VISIBLE);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_site)
        TextView itemTvSite;
        @BindView(R.id.item_tv_distance)
        TextView itemTvDistance;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_content)
        TextView itemTvContent;
        @BindView(R.id.item_iv_cancel)
        ImageView itemIvCancel;
        @BindView(R.id.item_tv_state)
        TextView itemTvState;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
