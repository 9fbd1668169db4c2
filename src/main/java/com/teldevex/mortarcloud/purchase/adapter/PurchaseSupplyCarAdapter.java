/*
 * Lists CarDto items as numbered rows showing the car number and driver name, separated by a
 * comma.
 */
package com.teldevex.mortarcloud.purchase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.CarDto;
import com.teldevex.mortarcloud.R;

public class PurchaseSupplyCarAdapter extends BaseQuickAdapter<CarDto, BaseViewHolder> {
    public PurchaseSupplyCarAdapter() {
        super(R.layout.item_purchase_supply_car_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarDto item) {
        // The adapter position is made one-based, so the first row shows 1 after the fixed label.
        int position = helper.getAdapterPosition() + 1;
        helper.setText(R.id.item_tv_position, "车辆" + position);
        helper.setText(R.id.item_tv_car_info, item.getCarNo() + "," + item.getDriverName());
        // The line stays visible unless the number equals the data size, so with 3 cars only the
        // third row hides it.
        helper.setGone(R.id.item_bottom_line, position != getData().size());
    }
}
