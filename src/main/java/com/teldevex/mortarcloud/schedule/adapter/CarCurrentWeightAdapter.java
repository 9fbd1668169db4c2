/*
 * Lists one car's weighing records, with the weight number, site, goods and net weight in each
 * row. A back action in each row is wired to the adapter's child-click listener.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.CarDetailDto;
import com.teldevex.mortarcloud.R;

public class CarCurrentWeightAdapter extends BaseQuickAdapter<CarDetailDto.WeightOrderListBean, BaseViewHolder> {
    public CarCurrentWeightAdapter() {
        // Every row uses item_car_weight_layout, and the data is supplied after construction.
        super(R.layout.item_car_weight_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarDetailDto.WeightOrderListBean bean) {
        helper.setText(R.id.item_tv_code, bean.getWeightNo());
        helper.setText(R.id.item_tv_prj_name, bean.getSiteName());
        helper.setText(R.id.item_tv_pro_name, bean.getGoodsName());
        // format_s_unit_2 gets the net weight as its argument.
        helper.setText(R.id.item_tv_weight, String.format(mContext.getString(R.string.format_s_unit_2), bean.getNetWeight()));
        // The back action shows only while no second tare weight is recorded, that is, while it
        // is 0.
        helper.setGone(R.id.item_tv_back, bean.getTareWeight2() == 0);
        // Taps reach the listener set through setOnItemChildClickListener. A hidden button cannot
        // be tapped, so the visibility line above gates the action.
        helper.addOnClickListener(R.id.item_tv_back);
    }
}
