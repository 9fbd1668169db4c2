/*
 * Shows a grouped car list in which title rows carry a heading and item rows carry a
 * DiscretionInnerCarListDot. The constructor maps each CarMultiItem type to its layout, and
 * convert picks the binding by view type. For item rows, the text from getTitle decides whether an
 * extra content line or a cancel icon appears.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.DistributionCarListDab;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.CarMultiItem;

public class CarListAdapter extends BaseMultiItemQuickAdapter<CarMultiItem, BaseViewHolder> {
    public CarListAdapter() {
        // With null data the adapter starts with an empty list, and items arrive later through the
        // base adapter's data methods.
        super(null);
        addItemType(CarMultiItem.TYPE_TITLE, R.layout.item_distribution_car_layout);
        addItemType(CarMultiItem.TYPE_ITEM, R.layout.item_child_car_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarMultiItem item) {
        if (helper.getItemViewType() == CarMultiItem.TYPE_TITLE) {
            // A title item's object must be a CharSequence, or this cast fails.
            helper.setText(R.id.item_tv_state, (CharSequence) item.getObject());
        } else {
            DistributionCarListDab.DiscretionInnerCarListDot model = (DistributionCarListDab.DiscretionInnerCarListDot) item.getObject();
            String state = model.getTitle();
            // Both optional views are hidden first, because a reused row may still show what an
            // earlier state turned on. Each branch below then shows only what it needs, and a
            // title matching no branch shows neither.
            helper.setGone(R.id.item_iv_cancel, false);
            helper.setText(R.id.item_tv_name, model.getName() + "," + model.getPlate());
            helper.setGone(R.id.item_tv_content, false);
            if ("空载".equals(state)) {
                helper.setText(R.id.item_tv_content, String.format(mContext.getString(R.string.format_s_remin_weight), model.getRemainWeight()));
                helper.setGone(R.id.item_tv_content, true);
            } else if ("已指派，待配送".equals(state)) {
                helper.setText(R.id.item_tv_content,
                        String.format(mContext.getString(R.string.format_s_area), model.getSiteAddress()));
                helper.setGone(R.id.item_tv_content, true);
            } else if ("回程中".equals(state)) {
                helper.setGone(R.id.item_tv_content, true);
                // A distance of 0 is treated as unknown and shows the placeholder text instead of
                // a formatted "0" distance.
                if (model.getDistance() == 0) {
                    helper.setText(R.id.item_tv_content, "剩余距离：" + "暂无");
                } else {
                    helper.setText(R.id.item_tv_content, String.format(mContext.getString(R.string.format_s_remin_km), model.getDistance()));
                }

            } else if ("已选车辆".equals(state)) {
                // Only "已选车辆" rows register the cancel click and show the icon, so other states
                // cannot fire it.
                helper.addOnClickListener(R.id.item_iv_cancel);
                helper.setGone(R.id.item_iv_cancel, true);
            } else if ("运输中".equals(state)) {
                helper.setGone(R.id.item_tv_content, true);
                helper.setText(R.id.item_tv_content, String.format(mContext.getString(R.string.format_s_area), model.getSiteAddress()));
            }

        }
    }
}
