/*
 * RecyclerView form of single selection: selectPos holds one data index, -1 for none, and setData
 * clears it before the base class copies the new list and redraws.
 */
package com.ray.common.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.List;

public abstract class BaseSingleSelectAdapterRV<T, VH extends RecyclerView.ViewHolder> extends BaseRecyclerAdapter<T, VH> {

    protected int selectPos = -1;

    public BaseSingleSelectAdapterRV(Context context) {
        super(context);
    }

    @Override
    public void setData(List<? extends T> data) {
        clearSelect();
        super.setData(data);
    }

    public T setSelect(int normalPos) {
        // normalPos must be a valid index into data; unlike setSelect(T) this does not redraw, so
        // the caller has to notify.
        selectPos = normalPos;
        return data.get(selectPos);
    }

    /**
     * set position select in selectPositions
     */
    public void setSelect(T t) {
        if (t == null) {
            return;
        }
        if (data.contains(t)) {
            selectPos = data.indexOf(t);
            notifyDataSetChanged();
        }
    }

    public boolean isSelect(int normalPos) {
        // The -1 check keeps isSelect(-1) false while nothing is selected.
        return selectPos != -1 && selectPos == normalPos;
    }

    public void clearSelect() {
        selectPos = -1;
    }

    /**
     * @return item of normal data
     */
    public T getSelectItem() {
        // Gives null when nothing is selected or when the index no longer fits a shorter list.
        return data != null && data.size() > 0 && selectPos >= 0 && selectPos < data.size() ? data.get(
                selectPos) : null;
    }
}
