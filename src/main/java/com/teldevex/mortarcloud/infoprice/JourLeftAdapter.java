/*
 * Lists journal years in the journal popup, reusing the left-category row layout, and highlights
 * the selected year.
 */
package com.teldevex.mortarcloud.infoprice;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.model.oem.domain.JournalBean;
import com.teldevex.mortarcloud.R;

public class JourLeftAdapter extends BaseQuickAdapter<JournalBean, BaseViewHolder> {

    public JourLeftAdapter() {
        super(R.layout.item_info_left_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, JournalBean item) {
        helper.setText(R.id.item_tv_name, item.getYear());
        int white = ContextCompat.getColor(mContext, R.color.white);
        int gray = ContextCompat.getColor(mContext, R.color.color_f5);
        // White marks the checked year and color_f5 the others; the activity's click handler sets
        // the check flag on every item, so exactly one row stays white.
        helper.setBackgroundColor(R.id.item_ll_conten, item.isCheck() ? white : gray);
    }
}
