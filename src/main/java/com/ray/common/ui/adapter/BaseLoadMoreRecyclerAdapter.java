/*
 * Implements a RecyclerView adapter over a list of T with optional click listeners, an optional
 * trailing footer row and load-more support. Subclasses supply view types, holders and binding
 * through the *Custom hooks, and the adapter itself handles only the footer position. The footer's
 * flag, layout and inflated view live in a FooterHelper shared with a LoadMoreAdapterHelper. That
 * helper binds the footer row and receives the has-more, completion, network-error and listener
 * calls forwarded from here.
 */
package com.ray.common.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 基类，用于各个适配器的基类
 *
 * <br />
 * <br />
 * 1 定制模型和数据绑定，转换操作，使用setData(List<? extends T> collectionList) 或者
 * addData(T item) 将模型数据传入本类<br />
 * <br />
 * 2 具体的qucik adapter类需要实现的方法getItemViewTypeCustom(int position)、
 * onCreateViewHolderCustom(ViewGroup parent, int viewType)、
 * onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position)<br />
 * <br />
 * 3 使用setOnItemClickListener(OnRecyclerItemClickListener onItemClickListener)
 * 或者setOnItemLongClickListener(OnRecyclerItemLongClickListener onItemLongClickListener) 设置监听器<br />
 * <br />
 * 4.如果要使用footer，使用enableFooter(true)即可 。如果要修改，则使用setFooterView(int footerRes)<br />
 * <br />
 * 5.如果要使用加载更多，使用enableLoadMore()即可,且必须（在本实例被recyclerView赋值之后）使用setRecyclerView
 * (recyclerView);<br />
 * <br />
 *
 * @param <T> 模型
 */
public abstract class BaseLoadMoreRecyclerAdapter<T> extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Reserved view type for the footer row. getItemViewTypeCustom must return other values, or
     * its items would be created and bound as footers.
     */
    private static final int TYPE_FOOTER = Integer.MAX_VALUE;
    protected List<T> collectionList;

    protected Context context;
    protected LayoutInflater inflater;
    protected OnRecyclerItemClickListener onItemClickListener;
    protected OnRecyclerItemLongClickListener<RecyclerView.ViewHolder> onItemLongClickListener;
    /**
     * Per-position selection flags. setData appends a false entry for each index of the new list.
     */
    protected SparseArray<Boolean> selectArr;

    protected FooterHelper footerHelper;
    protected LoadMoreAdapterHelper loadMoreAdapterHelper;

    public BaseLoadMoreRecyclerAdapter(Context context) {
        this.context = context;
        footerHelper = new FooterHelper();
        // The footer starts off, so getItemCount equals the data size until enableFooter(true) is
        // called.
        footerHelper.enable = false;

        loadMoreAdapterHelper = new LoadMoreAdapterHelper();
        // Both helpers hold the same FooterHelper instance, so settings made through enableFooter
        // and setFooterView are visible to the load-more helper.
        loadMoreAdapterHelper.footerHelper = footerHelper;
        inflater = LayoutInflater.from(context);
        selectArr = new SparseArray<>();
    }

    /**
     * 传入数据 【数据 模型】
     *
     * @param collectionList 数据
     */
    public void setData(List<? extends T> collectionList) {
        // A null argument keeps the current list and only notifies. Otherwise the elements are
        // copied into this adapter's own list, so later changes to the caller's list are not seen.
        if (collectionList != null) {
            if (this.collectionList == null) {
                this.collectionList = new ArrayList<>();
            } else {
                this.collectionList.clear();
            }
            this.collectionList.addAll(collectionList);

            for (int i = 0; i < collectionList.size(); i++) {
                selectArr.append(i, false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据 【数据 模型】
     *
     * @param collectionList 数据
     */
    public void addData(List<? extends T> collectionList) {
        if (collectionList != null) {
            if (this.collectionList == null) {
                this.collectionList = new ArrayList<T>();
            }
            this.collectionList.addAll(collectionList);
        }
        notifyDataSetChanged();
    }

    /**
     * 追加数据 【数据 模型】
     *
     * @param t 数据
     */
    public void addData(T t) {
        if (t != null) {
            if (this.collectionList == null) {
                this.collectionList = new ArrayList<T>();
            }
            this.collectionList.add(t);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     *
     */
    public void clearData() {
        if (this.collectionList != null) {
            this.collectionList.clear();
            notifyDataSetChanged();
        }
        // The list is set to null after the clear, so getItemCount returns 0, even with the footer
        // enabled, until data is set again.
        this.collectionList = null;
    }

    /**
     * 得到数据
     */
    public Collection<T> getData() {
        // Returns the internal list itself, or null before any data is set and after clearData.
        return collectionList;
    }

    /**
     * 获得item项
     * @param pos 位置
     * @return item，不存在时为null
     */
    public T getItem(int pos){
        // Any failure, including a null list or an out-of-range index, becomes a null result.
        try {
            return collectionList.get(pos);
        }catch (Throwable e){
            return null;
        }
    }

    public void removeItem(T t) {
        if (this.collectionList != null && this.collectionList.remove(t)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the index the item had before removal, or -1 when it is absent. For example,
     * removing the third of five items returns 2. Matching uses equals and the first equal
     * element. With whithNotifi false, the caller must notify the adapter itself.
     */
    public int removeItem(T t, boolean whithNotifi) {
        if (this.collectionList != null && this.collectionList.contains(t)) {
            int index = this.collectionList.indexOf(t);
            if(this.collectionList.remove(t)) {
                if (whithNotifi){
                    notifyDataSetChanged();
                }
                return index;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        if (collectionList != null) {
            // The footer adds one slot after the data: 5 items with the footer on give a count of
            // 6, with the footer at position 5. When the list is null the count is 0 and no footer
            // shows.
            return collectionList.size() + (footerHelper.enable ? 1 : 0);
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last slot can be the footer; every other position is delegated to the subclass.
        if (footerHelper.enable && (position == getItemCount() - 1)) {
            return TYPE_FOOTER;
        } else {
            return getItemViewTypeCustom(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        if (viewType == TYPE_FOOTER) {
            // Each footer holder creation overwrites footView, so footView refers to the most
            // recently inflated footer.
            footerHelper.footView = LayoutInflater.from(context).inflate(
                    footerHelper.footerRes, parent, false);

            RecyclerView.ViewHolder vh = new FooterHolder(
                    footerHelper.footView);
            return vh;
        } else {
            return onCreateViewHolderCustom(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder,
                                 final int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_FOOTER) {
            loadMoreAdapterHelper.bindView(holder, position);
        } else {
            // Listeners are reattached on every bind and check for a listener at click time, so a
            // listener set after binding still works. They read getLayoutPosition when clicked, so
            // the reported position reflects later inserts and removals rather than the position
            // at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            holder.itemView
                    .setOnLongClickListener(new View.OnLongClickListener() {

                        @Override
                        public boolean onLongClick(View v) {
                            if (onItemLongClickListener != null) {
                                int position = holder.getLayoutPosition();
                                return onItemLongClickListener.onItemLongClick(
                                        holder, v, position);
                            }
                            return false;
                        }
                    });
            onBindViewHolderCustom(holder, position);
        }
    }

    /**
     * 设置条目点击事件监听器
     *
     * @param onItemClickListener 监听器
     */
    public void setOnItemClickListener(
            OnRecyclerItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 设置条目长点击事件监听器
     *
     * @param onItemLongClickListener 监听器
     */
    public void setOnItemLongClickListener(
            OnRecyclerItemLongClickListener<RecyclerView.ViewHolder> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * 使得用户能使用footer
     *
     * @param enableFooter 是否使用footer
     */
    public void enableFooter(boolean enableFooter) {
        footerHelper.enable = enableFooter;
    }

    /**
     * 设置footer布局
     *
     * @param footerRes 布局资源id
     */
    public void setFooterView(int footerRes) {
        footerHelper.footerRes = footerRes;
    }

    /**
     * 使得用户能使用加载更多
     */
    public void enableLoadMore() {
        loadMoreAdapterHelper.enable(true);
    }

    /**
     * 必须使能recyclerView
     *
     * @param recyclerView 列表
     */
    public void setRecyclerView(RecyclerView recyclerView) {

        loadMoreAdapterHelper.recyclerView = recyclerView;
        loadMoreAdapterHelper.init();
    }

    /**
     * 设置是否还有更多数据
     *
     */
    public void setHasMoreData(boolean hasMorData) {
        loadMoreAdapterHelper.setHasMoreData(hasMorData);
    }

    /**
     *加载更多完成
     */
    public void onLoadMoreComplete() {
        loadMoreAdapterHelper.onLoadMoreComplete();
    }

    public void onLoadMoreNetworkError(){
        loadMoreAdapterHelper.onLoadMoreNetworkError();
    }

    public void setOnLoadMoreListener(LoadMoreAdapterHelper.OnLoadMoreListener loadMoreListener){
        loadMoreAdapterHelper.loadMoreListener = loadMoreListener;
    }

    /**
     * Default hooks give a single view type 0 and do no binding. onCreateViewHolderCustom returns
     * null, and RecyclerView cannot use a null holder, so a subclass that shows data items must
     * override it.
     */
    protected int getItemViewTypeCustom(int position) {
        return 0;
    }

    protected void onBindViewHolderCustom(RecyclerView.ViewHolder holder,
                                          int position) {
    }

    protected RecyclerView.ViewHolder onCreateViewHolderCustom(
            ViewGroup parent, int viewType) {
        return null;
    }

    private static class FooterHolder extends RecyclerView.ViewHolder {

        public FooterHolder(View view) {
            super(view);
        }
    }
}
