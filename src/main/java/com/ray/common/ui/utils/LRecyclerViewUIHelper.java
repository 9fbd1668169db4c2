/*
 * Wires LRecyclerView-library lists for paged loading. The given adapter is wrapped in the
 * library's adapter, a vertical linear layout is set, load-more is turned on and the listeners are
 * attached. Builder does the same wiring for either list type, and the factory that created it
 * decides which. showComplete ends a refresh or page load and turns load-more on or off by whether
 * more pages exist. generateLoadView adapts one list and its SwipeRefreshLayout to
 * ILoadProgressView so that a loader can drive them.
 */
package com.ray.common.ui.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.github.jdsjlzx.recyclerview.LuRecyclerViewAdapter;
import com.ray.common.ui.ILoadProgressView;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.util.Toasts;

import java.util.List;

public class LRecyclerViewUIHelper {

    /**
     * Wraps the given adapter in a LuRecyclerViewAdapter, which takes the item click listener; the
     * list shows the wrapper, not the given adapter.
     */
    public static void initLoadMoreUI(LuRecyclerView recyclerView, RecyclerView.Adapter adapter
            , OnItemClickListener itemClickListener, OnLoadMoreListener moreListener) {
        LuRecyclerViewAdapter recyclerViewAdapter = new LuRecyclerViewAdapter(adapter);
        recyclerViewAdapter.setOnItemClickListener(itemClickListener);
        recyclerView.setAdapter(recyclerViewAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setOnLoadMoreListener(moreListener);
    }

    public static Builder build(LuRecyclerView recyclerView){
        return new Builder(recyclerView);
    }

    public static Builder build(LRecyclerView recyclerView){
        return new Builder(recyclerView);
    }

    /**
     * Collects the adapter and listeners before build(). Only one of the two list fields is set,
     * by whichever private constructor the static build method called.
     */
    public static class Builder {
        LuRecyclerView recyclerView;
        LRecyclerView recyclerView2;

        RecyclerView.Adapter adapter;
        OnItemClickListener itemClickListener;
        OnLoadMoreListener loadMoreListener;

        private Builder(LuRecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        private Builder(LRecyclerView recyclerView) {
            this.recyclerView2 = recyclerView;
        }

        public Builder adapter(RecyclerView.Adapter adapter){
            this.adapter = adapter;
            return this;
        }


        public Builder itemClickListener(OnItemClickListener itemClickListener){
            this.itemClickListener = itemClickListener;
            return this;
        }

        public Builder loadMoreClickListener(OnLoadMoreListener moreListener){
            this.loadMoreListener = moreListener;
            return this;
        }

        /**
         * Both branches run independently, but a Builder holds only one list, so just one of them
         * applies. Listeners left unset are passed on as null.
         */
        public void build() {
            if(recyclerView != null) {
                LuRecyclerViewAdapter recyclerViewAdapter = new LuRecyclerViewAdapter(adapter);
                recyclerViewAdapter.setOnItemClickListener(itemClickListener);
                recyclerView.setAdapter(recyclerViewAdapter);
                recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
                recyclerView.setLoadMoreEnabled(true);
                recyclerView.setOnLoadMoreListener(loadMoreListener);
            }if(recyclerView2 != null) {
                LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(adapter);
                recyclerViewAdapter.setOnItemClickListener(itemClickListener);
                recyclerView2.setAdapter(recyclerViewAdapter);
                recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
                recyclerView2.setLoadMoreEnabled(true);
                recyclerView2.setOnLoadMoreListener(loadMoreListener);
            }
        }
    }

    /**
     * Tells the list the refresh is over, passing pageSize. When hasMore is false it shows the
     * no-more state and disables load-more; when true it does the reverse.
     */
    public static void showComplete(LuRecyclerView recyclerView, int pageSize, boolean hasMore){
        recyclerView.refreshComplete(pageSize);
        recyclerView.setNoMore(!hasMore);
        recyclerView.setLoadMoreEnabled(hasMore);
    }

    public static void showComplete(LRecyclerView recyclerView, int pageSize, boolean hasMore){
        recyclerView.refreshComplete(pageSize);
        recyclerView.setNoMore(!hasMore);
        recyclerView.setLoadMoreEnabled(hasMore);
    }

    /**
     * Returns the view adapter a loader calls. The refreshing state changes after a delay,
     * messages become toasts, and data goes to the adapter before the page is completed.
     */
    public static <T> ILoadProgressView<T> generateLoadView(@NonNull final SwipeRefreshLayout swipeRefreshLayout
            , final LuRecyclerView recyclerView, final BaseRecyclerAdapter<T, ? extends RecyclerView.ViewHolder> mAdapter
            , final int pageLength, final OnNetWorkErrorListener errorListener) {
        final Context context = swipeRefreshLayout.getContext();
        return new ILoadProgressView<T>() {
            @Override
            public void showRefreshing(final boolean isRefresh) {
                // The refreshing state is applied one second later on the layout's queue; both
                // calls use the same delay, so a quick show then hide still lands in call order.
                swipeRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(isRefresh);
                    }
                }, 1000);
            }

            @Override
            public void showMsg(final String msg) {
                Toasts.show(msg, context);
            }

            @Override
            public void showData(List<T> datas, boolean hasMore) {
                // Hands the whole list to the adapter, then completes the page using the fixed
                // pageLength rather than the list's size.
                mAdapter.setData(datas);
                showComplete(recyclerView, pageLength, hasMore);
            }

            @Override
            public void showLoadError(Throwable throwable, boolean isRefresh) {
                // Only a failed load-more, not a refresh, sets errorListener on the list; a
                // refresh error leaves the list unchanged.
                if (!isRefresh && errorListener != null) {
                    recyclerView.setOnNetWorkErrorListener(errorListener);
                }
            }
        };
    }
}
