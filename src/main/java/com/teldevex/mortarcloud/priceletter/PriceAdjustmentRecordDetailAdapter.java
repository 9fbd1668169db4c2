/*
 * Binds price-adjustment detail items into BaseQuickAdapter rows. Each row has a clickable header
 * and a collapsible section listing goods. convert sets the section's visibility and the arrow
 * icon from the item's expend flag, then fills the time and site name. After that it rebuilds the
 * goods container with one inflated row per good. The header click is handled by the hosting
 * activity, which flips the flag and rebinds the row.
 */
package com.teldevex.mortarcloud.priceletter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.SummaryDetailItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.util.CollectionVerify;
import com.ray.common.util.Dates;

import java.util.ArrayList;
import java.util.Date;

public class PriceAdjustmentRecordDetailAdapter extends BaseQuickAdapter<SummaryDetailItemDto, BaseViewHolder> {

    public PriceAdjustmentRecordDetailAdapter() {
        super(R.layout.item_price_adjustment_record_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, SummaryDetailItemDto dto) {
        boolean expend = dto.getExpend();
        // BaseViewHolder.setGone makes the view visible when the flag is true and GONE when it is
        // false. So item_ll_hidden shows only for expanded items, and the arrow points up in that
        // case.
        helper.setGone(R.id.item_ll_hidden, expend);
        helper.setImageResource(R.id.item_iv_arrow,expend ? R.mipmap.ic_arrow_up :R.mipmap.ic_arrow_down );

        // getChangeTime is passed to new Date and formatted with Dates.yMd into the
        // price_adjustment_time format string.
        helper.setText(R.id.item_tv_time, String.format(mContext.getString(R.string.price_adjustment_time),Dates.yMd(new Date(dto.getChangeTime()))));
        helper.setText(R.id.item_tv_name, dto.getSiteName());

        LinearLayout container = helper.getView(R.id.item_ll_container);

        ArrayList<SummaryDetailItemDto.SummaryDetaiGoodDto> goodsList = dto.getGoodsList();
        // Registers the header for item child clicks. PriceAdjustmentDetailActivity receives them
        // through setOnItemChildClickListener.
        helper.addOnClickListener(R.id.item_rl_header);

        // Clearing happens before the empty check, so a recycled row never keeps goods rows from
        // the item it last showed, even when the new item has no goods.
        container.removeAllViews();

        if (!CollectionVerify.isEffective(goodsList)) return;

        for (SummaryDetailItemDto.SummaryDetaiGoodDto detaiGoodDto : goodsList) {
            // The good row is inflated with the container as parent but not attached, so it gets
            // the container's layout params and addView attaches it once.
            View childView = LayoutInflater.from(mContext).inflate(R.layout.item_price_record_detail_good, container, false);
            TextView tvName = childView.findViewById(R.id.item_tv_good_name);
            TextView tvBefore = childView.findViewById(R.id.item_tv_before_price);
            TextView tvAfter = childView.findViewById(R.id.item_tv_before_after);

            tvName.setText(detaiGoodDto.getGoodInfo());
            tvBefore.setText(String.format(mContext.getString(R.string.format_exception_amount),detaiGoodDto.getPrices()));
            tvAfter.setText(String.format(mContext.getString(R.string.format_exception_amount),detaiGoodDto.getAfterPrice()));
            container.addView(childView);

        }
    }

}
