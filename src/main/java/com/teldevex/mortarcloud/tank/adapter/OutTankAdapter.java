/*
 * Shows one item_out_tank_header_layout row per String item. convert sets nothing, so every row
 * looks as the layout defines it.
 */
package com.teldevex.mortarcloud.tank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.mortarcloud.R;

public class OutTankAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public OutTankAdapter(){
        super(R.layout.item_out_tank_header_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {

    }
}
