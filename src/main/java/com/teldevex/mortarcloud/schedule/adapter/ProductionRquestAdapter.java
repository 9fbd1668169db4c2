/*
 * Renders ChildProduceOrderDto rows through BaseQuickAdapter, using a layout chosen by the caller.
 * Each row shows car and driver, then goods name and model, and a qrb_btn whose clicks go to the
 * adapter's child-click listener. When tvLine is not blank, every row hides that button and shows
 * tvLine in tv_set instead.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.ChildProduceOrderDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.lang.Strings;

import java.util.List;

public class ProductionRquestAdapter extends BaseQuickAdapter<ChildProduceOrderDto, BaseViewHolder> {

    /**
     * Read in convert on each bind. Rows already drawn keep their old look until they are bound
     * again after setTvLine.
     */
    public String tvLine;

    public String getText() {
        return tvLine;
    }

    public void setTvLine(String tvLine) {
        this.tvLine = tvLine;
    }

    public ProductionRquestAdapter(int layoutResId, @Nullable List<ChildProduceOrderDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChildProduceOrderDto item) {
        // Car and driver are joined with a comma. For example, car A1 and driver B show "A1,B".
        helper.setText(R.id.tv_name, item.getCarNo() + "," + item.getDriverName())
                .setText(R.id.tv_content, item.getGoodsName() + item.getGoodsModel())
                .addOnClickListener(R.id.qrb_btn);
        if (!Strings.isBlank(tvLine)) {
            helper.setGone(R.id.qrb_btn, false).setVisible(R.id.tv_set, true).
                    setText(R.id.tv_set, tvLine);

        }
    }
}
