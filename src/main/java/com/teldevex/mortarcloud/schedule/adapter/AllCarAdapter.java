/*
 * Shows a paged list of cars, one CarListDto per row, on top of BaseLoadMoreRecyclerAdapter. The
 * base class calls the custom create and bind hooks and supplies getItem. Each row shows the
 * plate, state text, driver, an arrival line and an icon chosen by car type. The row views reach
 * the ViewHolder through ButterKnife.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.CarListDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class AllCarAdapter extends BaseLoadMoreRecyclerAdapter<CarListDto> {

    public AllCarAdapter(Context context) {
        super(context);
        // onCreateViewHolderCustom inflates every row with this inflater.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_all_car_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position) {
        // The base bind runs before this row's own fields are filled.
        super.onBindViewHolderCustom(holder, position);
        CarListDto model = getItem(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.itemTvNo.setText(model.getPlate());
        viewHolder.itemTvState.setText(model.getStateStr());
        viewHolder.itemTvDriver.setText(model.getDriverInfo());
        // State 0 hides the arrival line and any other state shows it. Its text is still set below
        // either way.
        viewHolder.itemTvArrive.setVisibility(model.getState() == 0 ? View.GONE : View.VISIBLE);
        // format_arrive_site takes the site name as its only argument.
        viewHolder.itemTvArrive.setText(String.format(context.getString(R.string.format_arrive_site), model.getSiteName()));
        // Only the string "1" selects ic_car_type2. Any other value, including null, falls to
        // ic_car_type1, and calling equals on the literal keeps a null car type from throwing.
        if ("1".equals(model.getCarType())) {
            viewHolder.itemIvPic.setImageResource(R.mipmap.ic_car_type2);
        } else {
            viewHolder.itemIvPic.setImageResource(R.mipmap.ic_car_type1);
        }
    }


    /**
     * The fields are package-private so the binding class in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_no)
        TextView itemTvNo;
        @BindView(R.id.item_tv_state)
        TextView itemTvState;
        @BindView(R.id.item_ll_header)
        LinearLayout itemLlHeader;
        @BindView(R.id.item_iv_pic)
        ImageView itemIvPic;
        @BindView(R.id.item_tv_driver)
        TextView itemTvDriver;
        @BindView(R.id.item_tv_arrive)
        TextView itemTvArrive;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
