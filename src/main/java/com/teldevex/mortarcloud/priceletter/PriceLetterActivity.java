/*
 * Shows a searchable, scroll-to-load list of ExampleDto rows, fetched through ExampleManager by a
 * BaseLoadMoreHelper that initViewsAndEvents builds and starts, and that scrollLoadMore then asks
 * for more. Pull-to-refresh is switched off and its hook is left empty, so rows arrive only from
 * the first load and later scroll loads. Tapping a row opens SettlementDetailActivity.
 */
package com.teldevex.mortarcloud.priceletter;

import android.os.Bundle;

import com.teldevex.model.oem.ExampleManager;
import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.settlement.SettlementDetailActivity;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

public class PriceLetterActivity extends BaseLoadMoreActivity<ExampleDto> {

    private BaseLoadMoreHelper loadListHelper;

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        super.initViewsAndEvents(bundle);
        setSearchHint(getString(R.string.s_price_adjust_letter_title));

        refreshLayout.setEnabled(false);

        ExampleManager manager = new ExampleManager();
        // The helper's load does not pass page or pageSize on; it returns manager.exampleList()
        // each time, so every page request issues the same call.
        loadListHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int page, int pageSize) {
                return manager.exampleList();
            }
        };
        loadListHelper.loadData();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void pullLoad() {
        // 由于不需要进行下拉操作，所以实现为空
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        PriceLetterAdapter adapter = new PriceLetterAdapter(this);
        adapter.setOnItemClickListener((v, position) -> readyGo(SettlementDetailActivity.class));
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // Guards against a scroll callback that arrives before initViewsAndEvents has built the
        // helper.
        if (loadListHelper != null) {
            loadListHelper.loadDataMore();
        }
    }

}
