/*
 * Shows a list of tank sites where position 0 is a summary header and every later position is a
 * site row. getItemViewType decides header or item by position alone, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder fills that holder from the TankSiteDto at the
 * position. The header reads its figures from the TankMainDto nested in the first item, so the
 * data list must start with an entry that carries one. Both holders get their views through
 * ButterKnife when they are constructed.
 */
package com.teldevex.mortarcloud.tank.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.king.view.circleprogressview.CircleProgressView;
import com.teldevex.model.oem.domain.TankMainDto;
import com.teldevex.model.oem.domain.TankSiteDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;

public class TankSiteAdapter extends BaseRecyclerAdapter<TankSiteDto, RecyclerView.ViewHolder> {

    private final LayoutInflater inflater;

    /**
     * View type values returned by getItemViewType and compared in both create and bind: 0 for the
     * header, 1 for site rows.
     */
    private int TYPE_HEADER = 0;
    private int TYPE_ITEM = 1;

    private int[] mShaderColors = new int[]{
            0xFF00BAFF,
            0xFF0084FF
    };

    public TankSiteAdapter(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is run through getItemViewType as if it were a position. Since 0 maps to
        // TYPE_HEADER and any other value to TYPE_ITEM, type 0 gets the header layout and type 1
        // the site layout.
        if (getItemViewType(viewType) == TYPE_HEADER) {
            return new ItemHeaderHolder(inflater.inflate(R.layout.item_tank_main_header_layout, parent, false));
        } else {
            return new ItemViewHolder(inflater.inflate(R.layout.item_tank_main_site_layout, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        int itemType = getItemViewType(position);
        // The DTO is fetched for both row types, but for the header it only carries the nested
        // summary object.
        TankSiteDto dto = getItem(position);
        if (itemType == TYPE_ITEM) {
            ItemViewHolder mHolder = ((ItemViewHolder) holder);
            mHolder.itemTvName.setText(dto.getSiteName());
            // Each label fills one placeholder of a string resource with a DTO value, so the
            // resources decide the wording and units.
            mHolder.itemTvNum.setText(String.format(context.getString(R.string.format_s_tank_no), dto.getNum()));
            mHolder.itemTvWeight.setText(String.format(context.getString(R.string.format_s_unit_2), dto.getSurplus()));
            mHolder.itemTvTotalWeight.setText(String.format(context.getString(R.string.format_s_tank_weight), dto.getCapacity()));
            mHolder.itemTvAddress.setText(String.format(context.getString(R.string.tank_site_address_fix), dto.getSiteAddress()));

            // Only an alarm status of exactly 0 hides the error icon, and any other value shows
            // it. Both cases are set because recycled holders would otherwise keep the previous
            // row's visibility.
            mHolder.ivError.setVisibility(dto.getAlarmStatus() == 0 ? View.GONE : View.VISIBLE);
        } else {
            // If the first item has no nested TankMainDto, data is null and the getters below
            // throw.
            TankMainDto data = dto.getDto();
            ItemHeaderHolder mHolder = ((ItemHeaderHolder) holder);

            // The first ring shows the factory count out of the total. For example, a max of 20
            // with progress 5 fills a quarter of the ring, and the ratio text receives 5 and 20.
            mHolder.itemFirstCp.setMax(data.getSum());
            mHolder.itemFirstCp.setProgress(data.getFactoryNum());
            mHolder.itemTankNum.setText(String.format(context.getString(R.string.format_tank_num_ratio), data.getFactoryNum(), data.getSum()));

            // Capacity and surplus are cast to int for the ring, which drops fractions (12.7
            // becomes 12), while the text below formats the original values through
            // format_s_point_2.
            mHolder.itemSedCp.setMax((int) data.getCapacity());
            mHolder.itemSedCp.setProgress((int) data.getSurplus());
            String weightUsed = String.format(context.getString(R.string.format_s_point_2), data.getSurplus());
            String weightAll = String.format(context.getString(R.string.format_s_point_2), data.getCapacity());
            mHolder.itemWeightNum.setText(String.format(context.getString(R.string.format_tank_weight_ratio), weightUsed, weightAll));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is ever a header, whatever the data, so a non-empty list shows exactly
        // one header.
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_num)
        TextView itemTvNum;
        @BindView(R.id.item_tv_weight)
        TextView itemTvWeight;
        @BindView(R.id.item_tv_total_weight)
        TextView itemTvTotalWeight;
        @BindView(R.id.item_tv_address)
        TextView itemTvAddress;
        @BindView(R.id.iv_error)
        ImageView ivError;

        /**
         * Binding in the constructor sets the fields before onBindViewHolder reads them.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ItemHeaderHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_tank_num)
        TextView itemTankNum;
        @BindView(R.id.item_tv_weight_num)
        TextView itemWeightNum;
        @BindView(R.id.item_first_cp)
        CircleProgressView itemFirstCp;
        @BindView(R.id.item_sed_cp)
        CircleProgressView itemSedCp;

        public ItemHeaderHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
