/*
 * Implements a ListView-style adapter over a list of T, leaving the row layout, holder creation
 * and binding to subclasses. getView inflates a row only when no recycled view is passed in, and
 * stores the subclass's holder in that view's tag. It then hands the holder and view to bindView
 * on every call. Data is replaced wholesale by setData or grown by addAll, and a null list counts
 * as empty.
 */
package com.ray.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 普通Adapter封装.
 */
public abstract class BaseAdapter<T> extends android.widget.BaseAdapter  {

    /**
     * Sentinel meaning "no position", used by subclasses for the select-all row index.
     */
    protected static final int INVALID_POS = -1;

    protected Context mContext;
    protected List<T> data;

    public BaseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 置入数据源
     * @param data 数据源
     */
    public void setData(List<T> data) {
        // The list is stored as given, not copied, so later changes the caller makes to it show up
        // after the next notify, until addAll replaces it with a copy.
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns without a notify. Otherwise a fresh ArrayList is built, so a
     * list earlier passed to setData is not modified. For example, 2 stored items plus 3 added
     * give a new 5-item list.
     */
    public void addAll(Collection<T> tList) {
        if(tList == null || tList.size() <=0){
            return ;
        }
        if(data == null){
            data = new ArrayList<>(tList);
        }else {
            List<T> merged = new ArrayList<>(data);
            merged.addAll(tList);
            data = merged;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (data == null) ? 0 : data.size();
    }


    @Override
    public T getItem(int position) {
        // Negative or out-of-range positions yield null instead of throwing.
        return (data == null || position < 0 || position >= getCount()) ? null : data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IViewHolder holder;
        if(convertView == null){
            convertView = LayoutInflater.from(mContext)
                    .inflate(getViewId(position), parent, false);
            holder = onCreateViewHolder(position, convertView, parent);
            if(holder != null) {
                convertView.setTag(holder);
            }
        }else{
            // A recycled view carries whatever holder was tagged when it was created. That holder
            // is null if onCreateViewHolder returned null.
            holder = (IViewHolder)convertView.getTag();
        }
        bindView(position, holder, convertView, parent);
        return convertView;
    }

    protected abstract void bindView(int position, IViewHolder holder, View convertView,
                                     ViewGroup parent);

    protected abstract int getViewId(int position);

    /**
     * 创建ViewHolder
     *
     * @param position item位置
     * @param itemView item布局
     * @param parent item父类
     * @return ViewHolder 返回null，表示不用缓存ViewHolder
     */
    protected abstract IViewHolder onCreateViewHolder(int position, View itemView, ViewGroup parent);

    public interface IViewHolder{}
}
