/*
 * Adapter that lists AddWeightCarDto entries in a RecyclerView, built on
 * BaseLoadMoreRecyclerAdapter. Each row inflates item_car_layout and is held by
 * CarBaseLoadMoreViewHolder, which binds its views through ButterKnife. During binding, the title
 * shows the car plate and the second line shows the driver info. The state label and cancel icon
 * are left as the layout defines them.
 */
package com.teldevex.mortarcloud.pond;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.teldevex.model.oem.domain.AddWeightCarDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;

public class AddWeightCarAdapter extends BaseLoadMoreRecyclerAdapter<AddWeightCarDto> {

    private LayoutInflater inflater;

    public AddWeightCarAdapter(Context context) {
        super(context);
        // The inflater is built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while still
        // using the parent's layout params.
        View view = inflater.inflate(R.layout.item_car_layout, parent, false);
        return new CarBaseLoadMoreViewHolder(view);
    }

    @Override
    protected void onBindViewHolderCustom(RecyclerView.ViewHolder vh, int position) {
        // The base class binds first; this method then fills the row fields for the item at the
        // given position.
        super.onBindViewHolderCustom(vh, position);
        AddWeightCarDto dto = getItem(position);
        CarBaseLoadMoreViewHolder holder = (CarBaseLoadMoreViewHolder) vh;
        holder.itemTvTitle.setText(dto.getCarNo());
        holder.itemTvWeight.setText(dto.getDriverInfo());

    }

    public class CarBaseLoadMoreViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_title)
        TextView itemTvTitle;
        @BindView(R.id.item_tv_weight)
        TextView itemTvWeight;
        @BindView(R.id.item_tv_state)
        TextView itemTvState;
        @BindView(R.id.item_iv_cancel)
        ImageView itemIvCancel;

        public CarBaseLoadMoreViewHolder(View itemView) {
            super(itemView);
            // Fills the four annotated fields from this row's view.
            ButterKnife.bind(this, itemView);
        }
    }
}
