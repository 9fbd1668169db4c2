/*
 * Binds each ZipCityBean to a row by putting its name in cp_list_item_name; the group key is read
 * only by the activity's sticky headers.
 */
package com.teldevex.mortarcloud.citypicker;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teldevex.mortarcloud.R;

import java.util.List;

public class CitySelectAdapter extends BaseQuickAdapter<ZipCityBean, BaseViewHolder> {
    public CitySelectAdapter(int layoutResId, @Nullable List<ZipCityBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZipCityBean item) {
        helper.setText(R.id.cp_list_item_name, item.getName());
    }
}
