/*
 * Provides an activity base that wires a pull-to-refresh layout and a vertical RecyclerView to a
 * load-more adapter, and shows results, loading and error states. initViewsAndEvents routes a pull
 * gesture to pullLoad and a scroll-triggered load-more to scrollLoadMore. Subclasses fetch data in
 * those methods and report back through showData, showRefreshing and the empty-view methods.
 * showData closes the pending load-more and records whether more pages exist before handing the
 * list to the adapter. The empty view is optional: when the layout lacks it, showEmpty and
 * hideEmpty do nothing.
 */
package com.ray.common.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ray.common.ui.IEmptyView;
import com.ray.common.ui.ILoadProgressView;
import com.ray.common.ui.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.adapter.LoadMoreAdapterHelper;
import com.ray.empty_view.EmptyView;

import java.util.List;

/**
 * 关于ui的封装， 如果不会使用，不要去使用
 */
public abstract class BaseLoadMoreActivity<T>
        extends BaseActivity implements ILoadProgressView<T>, IEmptyView{


    protected SwipeRefreshLayout refreshLayout;
    protected RecyclerView listRV;
    public BaseLoadMoreRecyclerAdapter<T> adapter;
    /** 空白视图*/
    protected EmptyView emptyView;

    protected abstract void scrollLoadMore();

    protected abstract void pullLoad();

    protected abstract BaseLoadMoreRecyclerAdapter getAdapter();

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        listRV = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);

        // Only the empty view may be absent. Later methods use the refresh layout and the list
        // without null checks, so a layout missing either of them fails here, at setup.
        if(refreshLayout == null || listRV == null){
            throw new RuntimeException("使用"+ BaseLoadMoreActivity.class.getSimpleName()+"，必须包含" +
                    "swipe_refresh_layout 和 recycler_view id的布局");
        }

        LinearLayoutManager layoutManager
                = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        listRV.setLayoutManager(layoutManager);
        // The adapter is set on the RecyclerView before setRecyclerView is called, which is the
        // order the adapter's own documentation requires for load-more.
        adapter = getAdapter();
        listRV.setAdapter(adapter);
        adapter.enableLoadMore();
        adapter.setRecyclerView(listRV);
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

        refreshLayout.setColorSchemeResources(com.ray.common.ui.R.color.color_1c8be4);
    }


    @Override
    public void showRefreshing(boolean visibility){
        refreshLayout.setRefreshing(visibility);
    }

    @Override
    public void showMsg(String msg) {
        super.showMsg(msg);
    }

    @Override
    public void showData(List<T> data, boolean hasMore) {
        // The pending load-more is closed and the has-more flag stored first. adapter.setData then
        // replaces the whole list, so each call must pass the full accumulated list, not only the
        // newest page.
        refreshHasMore(hasMore);
        adapter.setData(data);
    }

    /**
     * 加载结束
     *
     * @param hasMore 是否还有更多数据
     */
    protected void refreshHasMore(boolean hasMore) {
        adapter.onLoadMoreComplete();
        adapter.setHasMoreData(hasMore);
    }

    @Override
    public void showLoadError(Throwable error, boolean isRefresh){
        //不要再处理
    }

    @Override
    public void showEmpty(short type) {
        if(emptyView == null){
            return;
        }
        // Case 4 shows the request-error state and case 3 the network-error state, each with a
        // retry click that reruns pullLoad. Case 2 shows loading. Case 1 and every other value
        // show the no-record state.
        switch (type){
            case 4:
                emptyView.showRequestError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullLoad();
                    }
                });
                break;
            case 3:
                emptyView.showNetworkError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pullLoad();
                    }
                });
                break;
            case 1:
                emptyView.showNoRecord();
                break;
            case 2:
                emptyView.showLoading();
                break;
            default:
                emptyView.showNoRecord();
                break;
        }
    }

    @Override
    public void hideEmpty() {
        if(emptyView == null){
            return;
        }
        emptyView.hideAbove();
    }
}
