/*
 * BaseQuickAdapter over String items that inflates item_contact_product for each row; convert is
 * empty, so every row keeps the layout's own content.
 */
package com.teldevex.mortarcloud.contract.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.mortarcloud.R;

public class ContactProductAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ContactProductAdapter() {
        super(R.layout.item_contact_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
