/*
 * Shows the left-hand category list of the price screen, one row per InfoCategoryDto labelled with
 * its material name.
 */
package com.teldevex.mortarcloud.infoprice;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.InfoCategoryDto;
import com.teldevex.mortarcloud.R;

public class InfoLeftAdapter extends BaseQuickAdapter<InfoCategoryDto, BaseViewHolder> {

    public InfoLeftAdapter() {
        super(R.layout.item_info_left_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoCategoryDto item) {
        helper.setText(R.id.item_tv_name, item.getMaterialName());
        int white = ContextCompat.getColor(mContext, R.color.white);
        int gray = ContextCompat.getColor(mContext, R.color.color_f5);
        // The checked row gets a white background and every other row color_f5, so the click
        // handler must reset the check flag on all items to leave one row highlighted.
        helper.setBackgroundColor(R.id.item_ll_conten, item.isCheck() ? white : gray);
    }
}
