/*
 * Binds each CityDto into an item_city_layout row, showing its city name and setting the divider's
 * gone flag by comparing the row's adapter position with the adapter's total item count.
 */
package com.teldevex.mortarcloud.site.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.CityDto;
import com.teldevex.mortarcloud.R;

public class CityAdapter extends BaseQuickAdapter<CityDto, BaseViewHolder> {

    public CityAdapter() {
        super(R.layout.item_city_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CityDto item) {
        helper.setText(R.id.item_tv_name, item.getCity());
        helper.setGone(R.id.item_tv_line,
                helper.getAdapterPosition() != getItemCount());
    }
}
