/*
 * Lists settlement entries and offers an add icon. The first page is loaded through a
 * BaseLoadMoreHelper when the screen starts, and scrolling asks the same helper for more. A row
 * tap opens the detail screen, and the add icon opens the add screen.
 */
package com.teldevex.mortarcloud.settlement;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.teldevex.model.oem.ExampleManager;
import com.teldevex.model.oem.domain.ExampleDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.settlement.adapter.SettlementManagerAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

public class SettlementManagerActivity extends BaseLoadMoreActivity<ExampleDto> {
    private BaseLoadMoreHelper loadListHelper;
    @BindView(R.id.iv_add)
    View iv_add;

    @Override
    protected void pullLoad() {
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setSearchHint(getString(R.string.hint_settle_manager_search));
        // Pull-to-refresh is switched off, which matches the empty pullLoad above.
        refreshLayout.setEnabled(false);
        iv_add.setVisibility(View.VISIBLE);

        final ExampleManager manager = new ExampleManager();
        loadListHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                return manager.exampleList();
            }
        };
        loadListHelper.loadData();

        iv_add.setOnClickListener(v -> readyGo(AddSettleMentActivity.class));
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        SettlementManagerAdapter adapter = new SettlementManagerAdapter(this);
        // No extras are passed, so the detail screen receives no type, oid or status.
        adapter.setOnItemClickListener((view, position) -> readyGo(SettlementDetailActivity.class));
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // The helper is null until initViewsAndEvents builds it, and a scroll before that does
        // nothing.
        if (loadListHelper != null) {
            loadListHelper.loadDataMore();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }
}
