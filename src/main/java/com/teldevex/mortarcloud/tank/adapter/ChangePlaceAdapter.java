/*
 * Lists PlaceSiteDto entries with a fixed header row at position 0. Every later position shows the
 * site name of the item at that position. getItemViewType decides the split, and
 * onCreateViewHolder and onBindViewHolder both consult it.
 */
package com.teldevex.mortarcloud.tank.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.PlaceSiteDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class ChangePlaceAdapter extends BaseRecyclerAdapter<PlaceSiteDto,RecyclerView.ViewHolder> {


    /**
     * The header value must stay 0: onCreateViewHolder passes the view type into getItemViewType,
     * and only 0 maps back to the header.
     */
    private int TYPE_HEADER = 0;
    private int TYPE_ITEM = 1;

    public ChangePlaceAdapter(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Trace: viewType 0 is looked up as position 0 and gives a header; viewType 1 is looked up
        // as position 1 and gives an item.
        if (getItemViewType(viewType) == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.item_place_header_layout, parent, false));
        }

        return new ItemViewHolder(inflater.inflate(R.layout.item_site_layout, parent, false));


    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int type = getItemViewType(position);
        // Header rows get only the base-class binding, since their layout has no fields to fill.
        if (type == TYPE_ITEM){
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            PlaceSiteDto placeSiteDto = getItem(position);
            itemViewHolder.itemTvname.setText(placeSiteDto.getSiteName());
        }



    }

    @Override
    public int getItemViewType(int position) {
        // Every position except 0 is an item, whatever the data size.
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }

    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder{

        /**
         * Public so the companion ViewBinding class can assign and clear it.
         */
        @BindView(R.id.item_tv_name)
        public TextView itemTvname;
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
