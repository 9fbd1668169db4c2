/*
 * Binds each AreaDto to an item_price_area row showing only its name; the price screen's area
 * popup uses it to list the current city's areas.
 */
package com.teldevex.mortarcloud.infoprice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.AreaDto;
import com.teldevex.mortarcloud.R;

public class InfoAreaAdapter extends BaseQuickAdapter<AreaDto, BaseViewHolder> {

    public InfoAreaAdapter() {
        super(R.layout.item_price_area);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreaDto item) {
        helper.setText(R.id.item_tv_name, item.getName());
    }
}
