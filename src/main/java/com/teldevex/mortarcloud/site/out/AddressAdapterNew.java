/*
 * Shows a list of AMap input tips: each tip's name goes into item_tv_name of one
 * item_address_layout_new row.
 */
package com.teldevex.mortarcloud.site.out;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.mortarcloud.R;

public class AddressAdapterNew extends BaseQuickAdapter<Tip, BaseViewHolder> {

    public AddressAdapterNew() {
        super(R.layout.item_address_layout_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        helper.setText(R.id.item_tv_name, item.getName());
    }

}
