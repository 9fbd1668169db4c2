/*
 * BaseQuickAdapter over String items using item_price_change rows; convert sets nothing, so each
 * row shows the layout unchanged.
 */
package com.teldevex.mortarcloud.contract.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.mortarcloud.R;

public class PriceChangeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PriceChangeAdapter() {
        super(R.layout.item_price_change);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
