/*
 * Binds a pull-to-refresh layout, a RecyclerView and an empty view to a list adapter and a
 * caller-supplied request. The constructors only gather the views; init() attaches the adapter, a
 * vertical layout manager, click forwarding and a BaseLoadListHelper whose load() asks
 * Callback.request() for data. pullLoad() runs init() lazily on its first call, cancels any
 * running load and starts a new one. Results reach the adapter through the ILoadProgressView built
 * by generateLoadView, unless a Hook claims them. A hook must be set before init(), because
 * generateLoadView captures the value it has then.
 */
package com.ray.common.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ray.common.ui.IEmptyView;
import com.ray.common.ui.ILoadProgressView;
import com.ray.common.ui.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.util.Toasts;
import com.ray.empty_view.EmptyView;

import java.util.Collection;
import java.util.List;

import rx.Observable;

/**
 * 一个recyclerView 配合下拉刷新
 */
public class SwipeRecyclerLoadHelper<T> implements SwipeLoadUIHelper.LoadAction {

    /**
     * Supplies the data request and receives item taps together with the load helper, so a tap
     * handler can read or reload the list.
     */
    public interface Callback<T> {

        Observable<? extends Collection<T>> request();

        void onItemClick(View view, int position, BaseLoadListHelper<T> recyclerHelper);

    }

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private EmptyView emptyView;

    private BaseRecyclerAdapter<T, ?> adapter;
    private Callback<T> callback;

    private BaseLoadListHelper<T> loadListHelper;

    private ILoadProgressView<T> progressView;
    private IEmptyView iEmptyView;
    /**
     * Set at the end of init(); pullLoad checks it so the first pull builds everything, while a
     * second direct call to init() would rebuild the helper and progress view.
     */
    private boolean hasInit = false;


    /**
     * Looks the three views up by fixed ids in the activity; the recycler view must exist, since
     * the divider is added to it straight away.
     */
    public SwipeRecyclerLoadHelper(Activity context, BaseRecyclerAdapter<T, ?> adapter,
                                   Callback<T> callback) {
        this.swipeRefreshLayout = (SwipeRefreshLayout) context.findViewById(R.id.swipe_refresh_layout);
        this.emptyView = (EmptyView) context.findViewById(R.id.empty_view);
        this.recyclerView = (RecyclerView) context.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        this.adapter = adapter;
        this.callback = callback;
    }

    /**
     * Takes the views as given and, unlike the two lookup constructors, adds no divider
     * decoration.
     */
    public SwipeRecyclerLoadHelper(SwipeRefreshLayout swipeRefreshLayout,
                                   RecyclerView recyclerView,
                                   EmptyView emptyView,
                                   BaseRecyclerAdapter<T, ?> adapter,
                                   Callback<T> callback) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.adapter = adapter;
        this.callback = callback;
    }


    /**
     * Accepts either the refresh layout itself, recognised by its id, or any ancestor of it; the
     * empty view and recycler view are always searched under the given view.
     */
    public SwipeRecyclerLoadHelper(View context, BaseRecyclerAdapter<T, ?> adapter,
                                   Callback<T> callback) {
        if (context.getId() == R.id.swipe_refresh_layout) {
            this.swipeRefreshLayout = (SwipeRefreshLayout) context;
        } else {
            this.swipeRefreshLayout = (SwipeRefreshLayout) context.findViewById(R.id.swipe_refresh_layout);
        }
        this.emptyView = (EmptyView) context.findViewById(R.id.empty_view);
        this.recyclerView = (RecyclerView) context.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new DividerItemDecoration(context.getContext(), DividerItemDecoration.VERTICAL));
        this.adapter = adapter;
        this.callback = callback;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public EmptyView getEmptyView() {
        return emptyView;
    }

    public void init() {
        SwipeLoadUIHelper.initUI(swipeRefreshLayout, this);
        if (adapter != null) {
            // The listener reads callback and loadListHelper at tap time, so it sees the helper
            // that is created further down in this method.
            adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (callback != null) {
                        callback.onItemClick(view, position, loadListHelper);
                    }
                }
            });
        }
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));

        // The current hook is passed by value here, so calling setHook after init() does not
        // change this progress view.
        progressView = generateLoadView(swipeRefreshLayout, adapter, hook);
        iEmptyView = SwipeLoadUIHelper.generateEmptyView(emptyView, this, -1);
        loadListHelper = new BaseLoadListHelper<T>(progressView, iEmptyView) {
            @Override
            protected Observable<? extends Collection<T>> load() {
                if (callback != null) {
                    return callback.request();
                }
                // Without a callback the load fails through an error Observable instead of
                // returning null.
                return Observable.error(new Throwable("参数错误"));
            }
        };
        hasInit = true;
    }

    @Override
    public void pullLoad() {
        if (!hasInit) {
            init();
        }
        // Stops a load still in progress before starting another, so two requests are not active
        // at once.
        cancel();
        loadListHelper.loadData();
    }


    public List<T> getData() {
        if (loadListHelper != null) {
            return loadListHelper.getData();
        }
        return null;
    }

    /**
     * Shows a list without any request, always replacing rather than appending; a null or empty
     * list shows the empty view. Before init() progressView is null and nothing happens.
     */
    public void showData(List<T> data) {
        if (progressView != null) {
            progressView.showData(data, false);
            if (iEmptyView != null) {
                if (data != null && data.size() > 0) {
                    iEmptyView.hideEmpty();
                } else {
                    iEmptyView.showEmpty((short) 1);
                }
            }
        }
    }

    public static <T> ILoadProgressView<T> generateLoadView(@NonNull final SwipeRefreshLayout refreshLayout,
                                                            final BaseRecyclerAdapter<T, ? extends RecyclerView.ViewHolder> adapter,
                                                            final Hook<T> hook) {
        final Context context = refreshLayout.getContext();

        return new ILoadProgressView<T>() {
            @Override
            public void showRefreshing(final boolean active) {
                // The refreshing state is applied 200 ms later on the view's message queue; calls
                // made in quick succession still take effect in the order they were made.
                refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.setRefreshing(active);
                    }
                }, 200);
            }

            @Override
            public void showMsg(String msg) {
                Toasts.show(msg, context);
            }

            @Override
            public void showData(List<T> data, boolean append) {
                // A hook that returns true has displayed the data itself, so the adapter keeps its
                // old list; the append flag is not used.
                if (hook == null || !hook.showData(data)) {
                    adapter.setData(data);
                }
            }

            @Override
            public void showLoadError(Throwable throwable, boolean append) {

            }
        };
    }


    public void setHook(Hook<T> hook) {
        this.hook = hook;
    }

    public interface Hook<T> {

        boolean showData(List<T> data);
    }

    private Hook<T> hook;

    /**
     * Before init() there is no helper yet, so this does nothing.
     */
    public void cancel() {
        if (loadListHelper != null) {
            loadListHelper.cancel();
        }
    }
}
