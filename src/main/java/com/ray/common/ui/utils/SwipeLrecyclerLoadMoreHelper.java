/*
 * Assembles a paged list screen from a SwipeRefreshLayout, a LuRecyclerView and an EmptyView,
 * which are either found by fixed ids or passed in. init wires the list through
 * LRecyclerViewUIHelper and the layout and empty view through SwipeLoadUIHelper. It then creates a
 * BaseLoadMoreHelper whose pages come from Callback.request. Pulls, retry buttons and pullLoad
 * reach loadData, while load-more and network-error reloads call loadDataMore. pullLoad runs init
 * lazily on first use.
 */
package com.ray.common.ui.utils;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.recyclerview.LuRecyclerView;
import com.ray.common.ui.IEmptyView;
import com.ray.common.ui.ILoadProgressView;
import com.ray.common.ui.R;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.empty_view.EmptyView;

import java.util.Collection;
import java.util.List;

import rx.Observable;

/**
 * 注意：
 *  1、SwipeRefreshLayout和EmptyView如果layout配置文件有直接对应id，不需要重新赋值
 *  2  、LuRecyclerView id引用必须为：recycler_view
 *  3、EmptyView id引用必须为：empty_view
 */

public class SwipeLrecyclerLoadMoreHelper<T> implements SwipeLoadUIHelper.LoadAction {
    private SwipeRefreshLayout swipeRefreshLayout;
    private EmptyView emptyView;
    private LuRecyclerView recyclerView;
    private BaseRecyclerAdapter<T, ?> adapter;
    private Callback<T> callback;
    private BaseLoadMoreHelper<T> loadMoreHelper;
    /**
     * Set once init finishes, so pullLoad builds the wiring only once.
     */
    private boolean hasInit = false;
    /**
     * The page start and size handed to BaseLoadMoreHelper when init creates it; both stay -1
     * until initPage sets them.
     */
    private int pageIndex = -1;
    private int pageSize = -1;
    /**
     * Icon for the no-data screen; -1 picks the stock no-record screen, and only the View
     * constructor sets it.
     */
    private int emptyNodataIconRes = -1;

    public SwipeLrecyclerLoadMoreHelper(Activity activity, BaseRecyclerAdapter<T, ?> adapter, Callback<T> callback){
        swipeRefreshLayout = (SwipeRefreshLayout)activity.findViewById(R.id.swipe_refresh_layout);
        emptyView = (EmptyView)activity.findViewById(R.id.empty_view);
        recyclerView = (LuRecyclerView)activity.findViewById(R.id.recycler_view);
        // Adds a vertical divider. The constructor that takes the views directly leaves decoration
        // to the caller.
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        this.adapter = adapter;
        this.callback = callback;
    }

    public SwipeLrecyclerLoadMoreHelper(SwipeRefreshLayout swipeRefreshLayout, LuRecyclerView recyclerView,
            EmptyView emptyView, BaseRecyclerAdapter<T, ?> adapter, Callback<T> callback){
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.adapter = adapter;
        this.callback = callback;
    }

    public SwipeLrecyclerLoadMoreHelper(View contentView, BaseRecyclerAdapter<T, ?> adapter, Callback<T> callback,
            int emptyNodataIconRes){
        // The content view may itself be the refresh layout; otherwise the layout is searched for
        // below it.
        if(contentView.getId() == R.id.swipe_refresh_layout){
            swipeRefreshLayout = (SwipeRefreshLayout)contentView;
        } else {
            swipeRefreshLayout = (SwipeRefreshLayout)contentView.findViewById(R.id.swipe_refresh_layout);
        }
        emptyView = (EmptyView)contentView.findViewById(R.id.empty_view);
        recyclerView = (LuRecyclerView)contentView.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new DividerItemDecoration(contentView.getContext(), DividerItemDecoration.VERTICAL));
        this.adapter = adapter;
        this.callback = callback;
        this.emptyNodataIconRes = emptyNodataIconRes;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public LuRecyclerView getRecyclerView() {
        return recyclerView;
    }

    public EmptyView getEmptyView() {
        return emptyView;
    }

    /**
     * Calling init twice rebuilds every wrapper and replaces loadMoreHelper, which is why pullLoad
     * calls it only when hasInit is false.
     */
    public void init(){
        SwipeLoadUIHelper.initUI(swipeRefreshLayout, this);
        LRecyclerViewUIHelper.build(recyclerView)
                .adapter(adapter)
                .itemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if(callback != null) {
                            callback.onItemClick(view, position, loadMoreHelper);
                        }
                    }
                }).loadMoreClickListener(new OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // loadMoreHelper is read when the event fires, not when the listener is
                        // wired, so it is already set by the time init returns.
                        loadMoreHelper.loadDataMore();
                    }
                }).build();
        ILoadProgressView<T> loadProgressView =LRecyclerViewUIHelper.generateLoadView(swipeRefreshLayout, recyclerView,
                adapter, 10,  new OnNetWorkErrorListener() {
                    @Override
                    public void reload() {
                        loadMoreHelper.loadDataMore();
                    }
                });
        IEmptyView emptyViewCallback = SwipeLoadUIHelper.generateEmptyView(emptyView, this, emptyNodataIconRes);
        // Captures pageIndex and pageSize as they are now; a later initPage updates the helper
        // directly.
        loadMoreHelper = new BaseLoadMoreHelper<T>(loadProgressView, emptyViewCallback, pageIndex, pageSize) {
            @Override
            protected Observable<? extends Collection<T>> load(int page, int size) {
                if(callback != null) {
                    return callback.request(page,size);
                }
                // Without a callback, each request becomes an Observable that fails at once.
                return Observable.error(new Throwable("参数错误"));
            }

        };
        hasInit = true;
    }

    @Override
    public void pullLoad() {
        // The first pull builds the wiring, so a caller may skip init and start with pullLoad.
        if(!hasInit){
            init();
        }
        loadMoreHelper.loadData();
    }

    /**
     * Before init the values are only stored; after it they also go straight to the existing
     * loadMoreHelper.
     */
    public void initPage(int pageIndex, int pageSize){
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        if(loadMoreHelper != null){
            loadMoreHelper.initPage(pageIndex, pageSize);
        }
    }

    public List<T> getData(){
        if(loadMoreHelper != null){
            return loadMoreHelper.getData();
        }
        return null;
    }

    public void cancel(){
        if(loadMoreHelper != null) {
            loadMoreHelper.cancel();
        }
    }

    /**
     * request supplies one page of items as an Observable; onItemClick gets the list position
     * along with the current loadMoreHelper.
     */
    public interface Callback<T>{
        Observable<? extends Collection<T>> request(int pageIndex, int pageSize);
        void onItemClick(View view, int position, BaseLoadMoreHelper<T> loadMoreHelper);
    }
}
