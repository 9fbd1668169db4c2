/*
 * Binds the views of a whole-list screen in initViewsAndEvents and maps the ILoadProgressView and
 * IEmptyView calls onto them: the refresh state goes to the swipe layout, data goes to the
 * adapter, and empty-state codes go to EmptyView. Pulls and retries both go to the subclass's
 * loadData, so that one method drives every reload. Views missing from the layout stay null and
 * the calls on them are skipped, except for the list, whose absence throws.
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
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.empty_view.EmptyView;

import java.util.List;

/**
 * A screen around one list that is loaded whole (BaseLoadListHelper reports to it as both views),
 * the activity form of BaseLoadListFragment. The layout needs recycler_view; swipe_refresh_layout
 * and empty_view are optional. A pull, or a retry on the empty view, calls loadData.
 */
public abstract class BaseLoadListActivity<T> extends BaseActivity implements ILoadProgressView<T>, IEmptyView {

    protected SwipeRefreshLayout refreshLayout;

    protected RecyclerView listRV;

    protected BaseRecyclerAdapter<T, ?> adapter;

    protected EmptyView emptyView;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        listRV = findViewById(R.id.recycler_view);
        emptyView = findViewById(R.id.empty_view);

        // Only the list is required. The refresh layout and the empty view stay null when absent,
        // and the methods below check for that.
        if (listRV == null) {
            throw new RuntimeException("使用" + BaseLoadListActivity.class.getSimpleName() + "，必须包含recycler_view id的布局");
        }

        listRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is kept in a field because showData fills it later.
        adapter = getAdapter();
        listRV.setAdapter(adapter);

        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadData();
                }
            });
            refreshLayout.setColorSchemeResources(R.color.comui_swipe_refresh_color1, R.color.comui_swipe_refresh_color2, R.color.comui_swipe_refresh_color3, R.color.comui_swipe_refresh_color4);
        }
    }

    @Override
    public void showRefreshing(boolean active) {
        // Without a swipe layout the refresh state has nowhere to show and is dropped.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(active);
        }
    }

    @Override
    public void showMsg(String message) {
        super.showMsg(message);
    }

    @Override
    public void showData(List<T> data, boolean hasMore) {
        adapter.setData(data);
    }

    @Override
    public void showLoadError(Throwable error, boolean isRefresh) {
    }

    /**
     * Type codes: 3 network error and 4 request error, both with a retry through loadData;
     * 2 loading; 1 and any other value no records.
     */
    @Override
    public void showEmpty(short type) {
        // With no empty view in the layout, every code does nothing.
        if (emptyView == null) {
            return;
        }
        // Example: showEmpty((short) 3) shows the network error with a retry that calls loadData,
        // while showEmpty((short) 7) falls to default and shows no records.
        switch (type) {
            case 2:
                emptyView.showLoading();
                break;
            case 3:
                // The retry calls loadData, the same entry point a pull uses.
                emptyView.showNetworkError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
                    }
                });
                break;
            case 4:
                emptyView.showRequestError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData();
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
        // hideAbove removes the state layer, and the empty view also hides itself when it holds
        // nothing else.
        if (emptyView != null) {
            emptyView.hideAbove();
        }
    }

    protected abstract BaseRecyclerAdapter getAdapter();

    /**
     * Called on a pull and on a retry from the empty view. The results come back to the screen
     * through showData, showEmpty and the other methods above.
     */
    protected abstract void loadData();
}
