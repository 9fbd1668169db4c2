/*
 * List-screen base built on BaseFragment. initViewsAndEvents looks up a required RecyclerView,
 * plus an optional SwipeRefreshLayout and EmptyView. It installs the layout manager and adapter
 * that the subclass supplies. Pull-to-refresh and the error-state retry taps both call the
 * subclass's loadData. The progress callbacks then replace the adapter's data or switch the empty
 * view by a numeric state code.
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
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.empty_view.EmptyView;

import java.util.List;

public abstract class BaseLoadListFragment<T> extends BaseFragment implements ILoadProgressView<T>, IEmptyView {

    protected SwipeRefreshLayout refreshLayout;

    protected RecyclerView listRV;

    protected BaseRecyclerAdapter<T, ?> adapter;

    protected EmptyView emptyView;

    @Override
    protected void initViewsAndEvents(View root, @Nullable Bundle savedInstanceState) {
        refreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        listRV = root.findViewById(R.id.recycler_view);
        emptyView = root.findViewById(R.id.empty_view);

        if (listRV == null) {
            // recycler_view is the only required id; a layout without it fails as soon as the view
            // is created.
            throw new RuntimeException("使用" + BaseLoadMoreActivity.class.getSimpleName() + "，必须包含recycler_view id的布局");
        }

        listRV.setLayoutManager(getLayoutManager());
        // Stored before being attached so that showData can later push rows into the same adapter
        // instance.
        adapter = getAdapter();
        listRV.setAdapter(adapter);

        // Pull-to-refresh is wired only when the layout contains swipe_refresh_layout; otherwise
        // showRefreshing does nothing.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Qualified so the call goes to this fragment's loadData from inside the
                    // anonymous listener.
                    BaseLoadListFragment.this.loadData();
                }
            });
            refreshLayout.setColorSchemeResources(R.color.comui_swipe_refresh_color1, R.color.comui_swipe_refresh_color2, R.color.comui_swipe_refresh_color3, R.color.comui_swipe_refresh_color4);
        }
    }

    @Override
    public void showRefreshing(final boolean active) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(active);
        }
    }

    @Override
    public void showMsg(String message) {
        super.showMsg(message);
    }

    @Override
    public void showData(List<T> datas, boolean hasMore) {
        // hasMore is ignored here; the whole list is replaced with datas.
        adapter.setData(datas);
    }

    @Override
    public void showLoadError(Throwable throwable, boolean hasMore) {
    }

    @Override
    public void showEmpty(short type) {
        if (emptyView == null) return;
        // Codes: 1 and any unknown value show the empty-content layout, 2 shows loading, 3 network
        // error and 4 request error. States 3 and 4 retry through loadData when tapped; for
        // example, (short) 7 falls to default.
        switch (type) {
            case 1:
                emptyView.showEmpty(R.layout.layout_empty_content);
                break;
            case 2:
                emptyView.showLoading();
                break;
            case 3:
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
                emptyView.showEmpty(R.layout.layout_empty_content);
                break;
        }
    }

    @Override
    public void hideEmpty() {
        if (emptyView == null) return;
        emptyView.hideAbove();
    }

    /**
     * Default is a vertical, non-reversed linear list; subclasses override it for other
     * arrangements.
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mActivity,
                LinearLayoutManager.VERTICAL, false);
    }

    protected abstract BaseRecyclerAdapter<T, ?> getAdapter();

    protected abstract void loadData();
}
