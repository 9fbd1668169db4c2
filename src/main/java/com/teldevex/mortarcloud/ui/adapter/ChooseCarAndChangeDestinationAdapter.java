/*
 * Lists CarListDto items from the load-more base adapter as rows of
 * item_choose_car_and_change_destination. Each row shows a check image, a car text and a goods
 * text. onCreateViewHolder inflates the row with the inflater inherited from the base class and
 * builds a ViewHolder that ButterKnife binds. onBindViewHolder lets the base class bind first,
 * then reads the item at the position and fills the three views.
 */
package com.teldevex.mortarcloud.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.CarListDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class ChooseCarAndChangeDestinationAdapter extends BaseLoadMoreRecyclerAdapter<CarListDto> {

    public ChooseCarAndChangeDestinationAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_choose_car_and_change_destination, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The cast relies on the holder being one that onCreateViewHolder above produced.
        ViewHolder itemHolder = (ViewHolder) holder;
        CarListDto item = getItem(position);

        // The image is set on every bind, checkbox_sel when isCheck is true and checkbox_normal
        // otherwise. A recycled row therefore never keeps the previous item's check state.
        itemHolder.itemIvCheck.setImageResource(item.isCheck() ? R.drawable.checkbox_sel : R.drawable.checkbox_normal);
        itemHolder.itemTvName.setText(item.getCarInfo());
        itemHolder.itemTvInfo.setText(item.getGoodsInfo());
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static  class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_iv_check)
        ImageView itemIvCheck;
        @BindView(R.id.item_tv_name)
        TextView itemTvName;
        @BindView(R.id.item_tv_info)
        TextView itemTvInfo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
