/*
 * Shows a list of capital-flow entries loaded through ExampleManager, with pull-to-refresh turned
 * off. Scrolling to the end asks the helper for more. Tapping any row opens
 * SettlementDetailActivity without extras.
 */
package com.teldevex.mortarcloud.bill;

import android.os.Bundle;
import android.view.View;

import com.teldevex.model.oem.ExampleManager;
import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.bill.adapter.CapitalFlowAdapter;
import com.teldevex.mortarcloud.settlement.SettlementDetailActivity;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

/**
 * 资金变动明细界面
 */
public class CapitalFlowActivity  extends BaseLoadMoreActivity<ExampleDto> {


    private BaseLoadMoreHelper loadListHelper;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("资金变动明细");
        // Refresh gestures are disabled, which matches the empty pullLoad below.
        refreshLayout.setEnabled(false);

        ExampleManager manager = new ExampleManager();
        loadListHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int page, int count) {
                // page and count are ignored, so the first load and every loadDataMore issue the
                // same request.
                return manager.exampleList();
            }
        };
        loadListHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        CapitalFlowAdapter adapter = new CapitalFlowAdapter(this);
        CapitalFlowActivity activity = this;
        // The position is unused; every row opens the same screen with no bundle.
        adapter.setOnItemClickListener((view, i) -> {
            activity.readyGo(SettlementDetailActivity.class);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (loadListHelper != null) {
            loadListHelper.loadDataMore();
        }
    }

    /**
     * Left empty; with refresh disabled above, nothing is expected to call for a reload.
     */
    @Override
    protected void pullLoad() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

}
