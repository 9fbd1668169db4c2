/*
 * Starts paging for a RecyclerView. init registers a scroll listener that, when scrolling stops or
 * settles with the last item visible, sets state to REFRESHING and calls the OnLoadMoreListener.
 * The caller then reports back through onLoadMoreComplete, onLoadMoreNetworkError or
 * setHasMoreData(false), which set state so the next trigger is allowed, retried or blocked.
 * footerHelper must be set before enable or setHasMoreData, and recyclerView before init, since
 * each of these uses its field directly.
 */
package com.ray.common.ui.adapter;

import android.support.annotation.IntDef;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.ray.common.ui.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RecyclerView加载更多帮助类
 * RecyclerView向上拉加载更多
 * To use {@link LoadMoreAdapterHelper#setHasMoreData(boolean)}
 */
public class LoadMoreAdapterHelper {

    protected boolean enable;
    protected OnLoadMoreListener loadMoreListener;
    protected FooterHelper footerHelper;
    /**
     * REFRESHING blocks a new trigger while a load runs, and NO_MORE_DATA blocks it until
     * onLoadMoreComplete sets RESET.
     */
    protected @State
    int state = State.NONE; // 加载更多状态
    protected RecyclerView recyclerView;

    @IntDef({State.NONE, State.RESET, State.PULL_TO_REFRESH, State.RELEASE_TO_REFRESH,
             State.REFRESHING, State.LOADING, State.NO_MORE_DATA, State.NETWORK_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {

        int NONE = 0;
        int RESET = 1;
        int PULL_TO_REFRESH = 2;
        int RELEASE_TO_REFRESH = 3;
        int REFRESHING = 4;
        @Deprecated
        int LOADING = 5;
        int NO_MORE_DATA = 6;
        int NETWORK_ERROR = 7;
    }

    /**
     * User can {@link #setHasMoreData(boolean)} to control whether there is more data.
     */
    public interface OnLoadMoreListener {

        void loadMore();
    }

    public interface ILoadMoreLayout {

        boolean isReadyShowLoadMore();
    }

    /**
     * load more adapter上拉加载更多，加载更多
     */
    public LoadMoreAdapterHelper() {
    }


    public void setHasMoreData(boolean has) {
        // 没有更多的数据
        if (!has) {
            // Passing true shows the footer again but leaves state alone, so after NO_MORE_DATA
            // triggering resumes only once onLoadMoreComplete sets RESET.
            state = State.NO_MORE_DATA;
        }
        footerHelper.enable = has;
    }

    public void enable(boolean enable) {
        this.enable = enable;
        footerHelper.enable = enable;
        // The footer layout is set on every call, enable(false) included.
        footerHelper.footerRes = R.layout.comui_item_load_more;
    }

    /**
     * 加载更多结束回调
     * call it when loadMore complete
     */
    public void onLoadMoreComplete() {
        state = State.RESET;
    }

    /**
     * 加载更多网络异常回调
     * call it when loadMore network error
     */
    public void onLoadMoreNetworkError() {
        // NETWORK_ERROR is neither REFRESHING nor NO_MORE_DATA, so the next idle scroll at the end
        // retries the load.
        state = State.NETWORK_ERROR;
    }

    protected void init() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // SETTLING also counts, so a fling that is slowing down near the end triggers
                // before it fully stops.
                boolean isIdle = (newState == RecyclerView.SCROLL_STATE_IDLE
                                  || newState == RecyclerView.SCROLL_STATE_SETTLING);
                if (enable && hasMoreData() && isReadyShowLoadMore() && isIdle) {
                    // Scroll events during a running load are ignored until the caller reports
                    // completion or an error.
                    if (state == State.REFRESHING) {
                        return;
                    }
                    // State is set before the listener runs, so an onLoadMoreComplete called
                    // synchronously inside loadMore is not overwritten.
                    state = State.REFRESHING;
                    startLoading();
                }
            }
        });
    }


    /**
     * start loading
     * 加载更多
     */
    private void startLoading() {
        if (loadMoreListener != null) {
            loadMoreListener.loadMore();
        }
    }

    public void bindView(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * 是否有更多数据
     */
    private boolean hasMoreData() {
        return state != State.NO_MORE_DATA;
    }

    /**
     * 能否显示加载更多
     */
    private boolean isReadyShowLoadMore() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            // Partly visible items count here, and GridLayoutManager also takes this branch as a
            // subclass of LinearLayoutManager. With an empty list both sides are -1, so an empty
            // list counts as scrolled to the end.
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition() == manager.getItemCount()
                                                                                    - 1;
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int[] lastPositions = ((StaggeredGridLayoutManager) manager).findLastCompletelyVisibleItemPositions(
                    null);
            // Unlike the linear branch, only completely visible positions count for staggered
            // grids.
            int currentDataSize = manager.getItemCount();
            int max = -1;
            for (int lastPosition : lastPositions) {
                // Takes the largest last fully visible position over all spans, e.g. spans ending
                // at 8 and 9 give 9, which must be the last item position.
                max = Math.max(max, lastPosition);
            }
            return max == currentDataSize - 1;
        } else if (manager instanceof ILoadMoreLayout) {
            return ((ILoadMoreLayout) manager).isReadyShowLoadMore();
        } else {
            // Any other layout manager must implement ILoadMoreLayout, or this throws on the first
            // idle scroll that passes the earlier checks.
            throw new RuntimeException("自定义LayoutManager，必须实现ILoadMoreLayout接口");
        }
    }

}
