/*
 * A deprecated adapter over String items. Its only concrete detail is the item_car_plate row
 * layout.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseAdapter;

@Deprecated
public class CarPlateAdapter extends BaseAdapter<String> {
    public CarPlateAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(int position, IViewHolder holder, View view, ViewGroup parent) {

    }

    @Override
    protected BaseAdapter.IViewHolder onCreateViewHolder(int viewType, View view, ViewGroup parent) {
        return null;
    }

    @Override
    protected int getViewId(int viewType) {
        // Every view type maps to the same layout.
        return R.layout.item_car_plate;
    }


}
