/*
 * Lists sales sites page by page with search, pull-to-refresh and scroll loading. A
 * BaseLoadMoreHelper builds each page request from the page index, page size and the current
 * search name and passes it to SiteManager.siteList. onSearch stores the name and reloads,
 * pullLoad reloads and scrollLoadMore asks for the next page. Tapping a row opens
 * SiteDetailActivity with the site's oid under "key_sale_id".
 */
package com.teldevex.mortarcloud.site.in;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.teldevex.model.oem.SiteManager;
import com.teldevex.model.oem.body.site.SiteListBody;
import com.teldevex.model.oem.domain.SalesSiteListDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.empty_view.EmptyView;

import java.util.Collection;

import rx.Observable;

public class SalesSiteManagerActivity extends BaseLoadMoreActivity<SalesSiteListDto> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.title_search_edt)
    EditText titleSearchEdt;

    private SiteManager manager;
    private BaseLoadMoreHelper<SalesSiteListDto> loadListHelper;
    /**
     * Stays null until the first search, so the first load sends no name filter.
     */
    private String siteName;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setSearchHint("请输入工地名称");
        manager = new SiteManager();
        // The anonymous helper reads manager and siteName at load time, so a later change to
        // siteName affects the next request.
        loadListHelper = new BaseLoadMoreHelper<SalesSiteListDto>(this, this) {
            @Override
            protected Observable<? extends Collection<SalesSiteListDto>> load(int paingIndex, int pageSize) {
                SiteListBody body = SiteListBody.SiteListBodyBuilder.aSiteListBody()
                        .withPageSize(String.valueOf(pageSize))
                        .withPageIndex(String.valueOf(paingIndex))
                        .withName(siteName)
                        .build();
                return manager.siteList(body);
            }
        };
        // The first page is requested as soon as the views are set up.
        loadListHelper.loadData();
    }

    @Override
    public void onSearch(String searchString) {
        super.onSearch(searchString);
        // The name must be stored before the reload, or the request would still carry the previous
        // search.
        siteName = searchString;
        // The null checks cover calls that arrive before initViewsAndEvents has created the
        // helper.
        if (loadListHelper != null) loadListHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        final SalesSiteAdapter adapter = new SalesSiteAdapter(mContext);
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The oid goes out as a string under the same key FundsInfoFragment reads its site
                // id from.
                bundle.putString("key_sale_id", String.valueOf(adapter.getItem(position).getOid()));
                readyGo(SiteDetailActivity.class, bundle);
            }
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // Asks the helper for the next page rather than restarting the list.
        if (loadListHelper != null) loadListHelper.loadDataMore();
    }

    @Override
    protected void pullLoad() {
        // Uses the same loadData call as the first load and a search, keeping the current
        // siteName.
        if (loadListHelper != null) loadListHelper.loadData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }
}
