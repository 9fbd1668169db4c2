/*
 * Paged list base built on BaseFragment. Setup requires both a SwipeRefreshLayout, either the root
 * itself or a child, and a RecyclerView, and always uses a vertical linear layout. Scrolling to
 * the end calls scrollLoadMore through the adapter's load-more listener. Pull-to-refresh and the
 * error-state retry taps call pullLoad. showData first ends the pending load-more and records
 * whether more pages exist, then replaces the adapter's data.
 */
package com.ray.common.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ray.common.ui.IEmptyView;
import com.ray.common.ui.ILoadProgressView;
import com.ray.common.ui.R;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.adapter.LoadMoreAdapterHelper;
import com.ray.empty_view.EmptyView;

import java.util.List;

public abstract class BaseLoadMoreFragment<T> extends BaseFragment implements ILoadProgressView<T>, IEmptyView {

    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView listRV;
    protected BaseLoadMoreRecyclerAdapter<T> adapter;

    protected EmptyView emptyView;

    @Override
    protected void initViewsAndEvents(View root, @Nullable Bundle savedInstanceState) {
        // Handles layouts whose root view is the refresh layout itself rather than a child
        // carrying the id.
        if (root instanceof SwipeRefreshLayout) {
            refreshLayout = (SwipeRefreshLayout) root;
        } else {
            refreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        }
        listRV = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);

        // Both are mandatory here, unlike the list base; the empty view stays optional.
        if (refreshLayout == null || listRV == null) {
            throw new RuntimeException("使用" + BaseLoadMoreActivity.class.getSimpleName() + "，必须包含swipe_refresh_layout 和 recycler_view id的布局");
        }

        // Fixed vertical linear layout with no override hook, unlike getLayoutManager in the list
        // base.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false);

        listRV.setLayoutManager(layoutManager);
        adapter = getAdapter();
        listRV.setAdapter(adapter);

        adapter.enableLoadMore();
        adapter.setRecyclerView(listRV);
        // scrollLoadMore is reached only through this listener, while pullLoad comes from refresh
        // and retry taps.
        adapter.setOnLoadMoreListener(new LoadMoreAdapterHelper.OnLoadMoreListener() {
            @Override
            public void loadMore() {
                scrollLoadMore();
            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullLoad();
            }
        });
        refreshLayout.setColorSchemeResources(R.color.color_0084FF);
    }

    @Override
    public void showRefreshing(final boolean active) {
        // Every call is deferred by the same 200 ms on the view's queue, so calls keep their
        // order; true followed by false ends not refreshing.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(active);
            }
        }, 200);
    }

    @Override
    public void showMsg(String message) {
        super.showMsg(message);
    }

    @Override
    public void showData(List<T> datas, boolean hasMore) {
        // The pending load-more is closed and hasMore recorded before the data is replaced.
        refreshHasMore(hasMore);
        adapter.setData(datas);
    }

    @Override
    public void showLoadError(Throwable throwable, boolean hasMore) {
    }

    @Override
    public void showEmpty(short type) {
        if (emptyView == null) return;
        // Codes: 1 and any unknown value show the no-record state, 2 shows loading, 3 network
        // error and 4 request error. States 3 and 4 retry through pullLoad when tapped.
        switch (type) {
            case 1:
                emptyView.showNoRecord();
                break;
            case 2:
                emptyView.showLoading();
                break;
            case 3:
                emptyView.showNetworkError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pullLoad();
                    }
                });
                break;
            case 4:
                emptyView.showRequestError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pullLoad();
                    }
                });
                break;
            default:
                emptyView.showNoRecord();
                break;
        }
    }

    @Override
    public void hideEmpty() {
        if (emptyView == null) return;
        emptyView.hideAbove();
    }

    protected void refreshHasMore(boolean hasMore) {
        // Also callable directly by subclasses; marks the current load-more as finished and then
        // sets whether another page may be requested.
        adapter.onLoadMoreComplete();
        adapter.setHasMoreData(hasMore);
    }

    protected abstract BaseLoadMoreRecyclerAdapter<T> getAdapter();

    protected abstract void pullLoad();

    protected abstract void scrollLoadMore();
}
