/*
 * Shows each month string of the selected journal year in the right-hand list of the popup.
 */
package com.teldevex.mortarcloud.infoprice;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.mortarcloud.R;

public class JourMonethAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public JourMonethAdapter() {
        super(R.layout.item_info_jour_left_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // An item of "3" produces the label 第3月份信息价.
        helper.setText(R.id.item_tv_name, "第" + item + "月份信息价");
    }
}
