/*
 * Lists a ratio's material lines, with one row per MatchingDetails entry showing the material name
 * and its weight.
 */
package com.teldevex.mortarcloud.ratio;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.RatioDto;
import com.teldevex.mortarcloud.R;

import java.util.List;

public class RatioMaterialAdapter extends BaseQuickAdapter<RatioDto.MatchingDetails, BaseViewHolder> {
    public RatioMaterialAdapter(@Nullable List<RatioDto.MatchingDetails> data) {
        super(R.layout.item_ratio_material, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RatioDto.MatchingDetails item) {
        helper.setText(R.id.item_name, item.getMaterialName());
        // String.valueOf keeps the weight's own formatting, so a weight of 2.5 reads as 2.5
        // followed by the ton unit.
        helper.setText(R.id.item_num, String.valueOf(item.getWeight()) + "吨");
    }
}
