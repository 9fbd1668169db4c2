/*
 * Renders each ChooseCarListBean as a row through BaseQuickAdapter, which inflates
 * item_distribution_layout and calls convert once per item shown. convert sets the goods text,
 * then chooses the car-state text, the row background and the arrow's visibility from isAllotCar,
 * productionState and isWeightOrder.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.ProducePlanDetailDto;
import com.teldevex.mortarcloud.R;

public class DistributionAdapter extends BaseQuickAdapter<ProducePlanDetailDto.ChooseCarListBean, BaseViewHolder> {


    public DistributionAdapter() {
        super(R.layout.item_distribution_layout);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProducePlanDetailDto.ChooseCarListBean item) {
        //产品名称
        helper.setText(R.id.item_tv_name, item.getGoodsInfo());
        String isAllotCar = item.getIsAllotCar();
        TextView tvCarState = helper.getView(R.id.item_car_state);
        // The background is reset to transparent on every bind because rows are recycled. Only the
        // cancelled branch and the state 3 with isWeightOrder 1 branch set color_f5, so without
        // this reset a reused row could keep a grey background.
        helper.setBackgroundColor(R.id.item_root_cl, ContextCompat.getColor(mContext, R.color.color_transparent));
        // Only the exact string "0" shows the unassigned hint. A null isAllotCar, or any other
        // value, goes to the else branch.
        if ("0".equals(isAllotCar)) {
            tvCarState.setHint("您暂未分配车辆");
            tvCarState.setText("");
            helper.setGone(R.id.iv_arrow, true);
        } else {
            // In BaseViewHolder, setGone with true shows the arrow and setGone with false removes
            // it. State 0 clears the text so the cancelled hint shows, greys the row and removes
            // the arrow.
            if (item.getProductionState() == 0) {
                tvCarState.setHint("已取消");
                tvCarState.setText("");
                helper.setBackgroundColor(R.id.item_root_cl, ContextCompat.getColor(mContext, R.color.color_f5));
                helper.setGone(R.id.iv_arrow, false);
            } else if (item.getProductionState() == 3 && item.getIsWeightOrder() == 1) {
                helper.setBackgroundColor(R.id.item_root_cl, ContextCompat.getColor(mContext, R.color.color_f5));
                helper.setGone(R.id.iv_arrow, false);
                tvCarState.setText(item.getCarInfo());
            } else if (item.getProductionState() == 3 && item.getIsWeightOrder() == 0) {
                tvCarState.setText(item.getCarInfo());
                helper.setGone(R.id.iv_arrow, true);
            } else {
                tvCarState.setText(item.getCarInfo());
                helper.setGone(R.id.iv_arrow, true);
            }
        }
    }

}
