/*
 * Base RecyclerView adapter that owns a list of items and attaches tap and long-press listeners to
 * each bound row. setData and addData change that list and always call notifyDataSetChanged, even
 * when nothing was added. Subclasses supply the view holders and must call super.onBindViewHolder
 * so the listeners get attached.
 */
package com.ray.common.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected static final int INVALID_POS = -1;
    /**
     * Starts empty; setData with null replaces it with a new empty list instead of leaving it
     * null.
     */
    protected List<T> data;
    protected Context context;
    protected LayoutInflater inflater;
    protected OnRecyclerItemClickListener onItemClickListener;
    protected OnRecyclerItemLongClickListener<VH> onItemLongClickListener;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        data = new ArrayList<>();
    }

    public void setData(List<? extends T> data) {
        if (data != null) {
            if (this.data == null) {
                this.data = new ArrayList<>();
            } else {
                this.data.clear();
            }
            // The elements are copied, so later changes to the caller's list do not reach the
            // adapter.
            this.data.addAll(data);
        } else {
            this.data = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public void addData(List<? extends T> data) {
        if (data != null) {
            if (this.data == null) {
                this.data = new ArrayList<>();
            }
            this.data.addAll(data);
        }
        // Redraws even when the argument was null and nothing was appended.
        notifyDataSetChanged();
    }

    public void addData(T t) {
        if (t != null) {
            if (this.data == null) {
                this.data = new ArrayList<>();
            }
            this.data.add(t);
        }
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return this.data;
    }

    public T getItem(int position) {
        try {
            // Any failure, such as an index out of range or a null list, yields null instead of an
            // exception.
            return data.get(position);
        } catch (Throwable e) {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        if (data != null) {
            return data.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        if (holder == null) {
            return;
        }
        // Listeners are replaced on every bind and read getLayoutPosition at click time, so the
        // position reported matches the current layout after rows move, not the position at bind
        // time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    int layoutPosition = holder.getLayoutPosition();
                    onItemClickListener.onItemClick(v, layoutPosition);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null) {
                    int layoutPosition = holder.getLayoutPosition();
                    return onItemLongClickListener.onItemLongClick(holder, v, layoutPosition);
                }
                // With no listener the long press is not consumed, so the view's usual handling
                // goes on.
                return false;
            }
        });
    }

    public void setOnItemClickListener(OnRecyclerItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnRecyclerItemLongClickListener<VH> onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

}
