/*
 * Renders one price row per InfoPriceDto: material name, specification model, and the tax-included
 * information price, which is formatted through a string resource and shown in a DIN typeface.
 */
package com.teldevex.mortarcloud.infoprice;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.InfoPriceDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.TypeFaceUtils;

public class InfoContentAdapter extends BaseQuickAdapter<InfoPriceDto, BaseViewHolder> {

    public InfoContentAdapter() {
        super(R.layout.item_info_content_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, InfoPriceDto item) {
        // The price goes into format_s_money_2 as its only argument, and TypeFaceUtils then sets
        // the formatted text and font on the price view.
        TypeFaceUtils.setDin((TextView) helper.getView(R.id.item_tv_price), String.format(mContext.getString(R.string.format_s_money_2), item.getTaxIncludedInformationPrice()));
        helper.setText(R.id.item_tv_name, item.getMaterialName())
                .setText(R.id.item_tv_model, item.getSpecificationModel());
    }
}
