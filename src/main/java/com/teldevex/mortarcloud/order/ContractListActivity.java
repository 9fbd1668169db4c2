/*
 * Shows a paged, searchable list of contracts loaded through OrderManager.pactList. A
 * BaseLoadMoreHelper created in initViewsAndEvents builds a PageIndexBody for each page request,
 * with siteName as the name filter. A search replaces siteName and reloads from the start.
 * Pull-to-refresh also reloads from the start, while scrolling fetches the next page. Tapping a
 * row opens InternalOrderActivity with the contract oid as pactId.
 */
package com.teldevex.mortarcloud.order;

import android.os.Bundle;
import android.view.View;

import com.teldevex.model.oem.OrderManager;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.domain.ContactDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.order.adapter.ContractListAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.selsatra.model.base.event.SalesOrderOfflinePayEvent;

import java.util.Collection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

/**
 * 合同列表页面
 */
public class ContractListActivity extends BaseLoadMoreActivity<ContactDto> {
    /**
     * Stays null until the first search, so the first loads send no name filter.
     */
    private String siteName;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setSearchHint("请输入工地名称");

        // The anonymous helper below captures this manager, and it is reused for every page
        // request.
        OrderManager manager = new OrderManager();

        loadMoreHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                PageIndexBody body = PageIndexBody.PageIndexBodyBuilder
                        .aPageIndexBody()
                        .withPageIndex(pageIndex)
                        .withPageSize(pageSize)
                        .withName(siteName)
                        .build();
                return manager.pactList(body);
            }
        };
        // Starts the first page as soon as the helper exists.
        loadMoreHelper.loadData();
    }

    @Override
    public void onSearch(String searchText) {
        super.onSearch(searchText);
        // siteName has to be assigned before loadData, or the reload would still use the previous
        // filter.
        siteName = searchText;
        if (loadMoreHelper != null) loadMoreHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        ContractListAdapter adapter = new ContractListAdapter(mContext);
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                Bundle bundle = new Bundle();
                // The clicked contract's oid is passed as pactId. pos has to index the adapter's
                // current list.
                bundle.putString("pactId", adapter.getItem(pos).getOid());
                readyGo(InternalOrderActivity.class, bundle);
            }
        });
        return adapter;
    }

    /**
     * 加载更多
     */
    @Override
    protected void scrollLoadMore() {
        if (loadMoreHelper != null) loadMoreHelper.loadDataMore();
    }

    @Override
    protected void pullLoad() {
        if (loadMoreHelper != null) loadMoreHelper.loadData();
    }

    /**
     * The screen finishes when a SalesOrderOfflinePayEvent is received on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SalesOrderOfflinePayEvent event) {
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_list;
    }

    /**
     * Stays null until initViewsAndEvents runs, which is why each caller checks for null first.
     */
    private BaseLoadMoreHelper loadMoreHelper;
}
