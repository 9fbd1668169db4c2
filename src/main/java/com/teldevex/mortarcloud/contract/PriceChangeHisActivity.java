/*
 * Shows the price change history as a list. The bound RecyclerView gets a PriceChangeAdapter
 * through ListHelper and is filled once with ListHelper.generatedData when the screen opens.
 */
package com.teldevex.mortarcloud.contract;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.contract.adapter.PriceChangeAdapter;
import com.teldevex.mortarcloud.utils.ListHelper;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.empty_view.EmptyView;

/**
 * 类名：查看价格调整历史
 */
public class PriceChangeHisActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        ListHelper listHelper = new ListHelper(this);
        // The adapter is kept only in a local variable, so nothing outside this method can replace
        // its data later.
        PriceChangeAdapter priceChangeAdapter = new PriceChangeAdapter();
        listHelper.initRecycle(recyclerView, priceChangeAdapter);
        priceChangeAdapter.setNewData(listHelper.generatedData());
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycle;
    }
}
