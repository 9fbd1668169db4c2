/*
 * Multi-selection RecyclerView adapter that can insert one extra "all" row among the data rows, at
 * itemAllPos, and toggles selection through handleClick. Selection is kept in selPositions as data
 * indices, not adapter positions, so getOffPosMinus and getOffPosPlus translate between the two
 * while the all row is shown. getItemCount, getItem and isAllItemPos define the row layout, and
 * onCreateViewHolder and onBindViewHolder send the all row and normal rows to separate abstract
 * hooks. Most selection changes end in notifyDataSetChanged; clearSelect() and the overloads given
 * a false notifyChanged flag skip the redraw.
 */
package com.ray.common.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选adapter
 */

public abstract class BaseMultiSelectSpeedAdapterRV<T> extends BaseRecyclerAdapter<T, RecyclerView.ViewHolder>
        implements IMultiSelectAdapter<T> {

    private static final int TYPE_ALL = 0;
    private static final int TYPE_NORMAL = 1;
    /**
     * When true the all row is counted, and rows after itemAllPos sit one ahead of their data
     * index.
     */
    protected boolean displayAllItem = false;
    /**
     * -1 means no place has been chosen yet; displayAllSel(true) turns it into 0. A value past the
     * last row is clamped by isAllItemPos.
     */
    protected int itemAllPos = -1;
    /**
     * Data indices in the order they were selected; the add methods skip an index already present,
     * so no index is stored twice through them.
     */
    protected List<Integer> selPositions = new ArrayList<>();

    public BaseMultiSelectSpeedAdapterRV(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return isAllItemPos(position) ? TYPE_ALL : TYPE_NORMAL;
    }

    @Override
    public int getItemCount() {
        // Example: 3 data items with the all row shown give 4 rows.
        int size = data == null ? 0 : data.size();
        if (displayAllItem) {
            size += 1;
        }
        return size;
    }

    @Override
    public T getItem(int position) {
        if (displayAllItem) {
            if (data == null || position < 0 || position >= getItemCount()) {
                return null;
            }
            // Rows before itemAllPos map one to one onto data, except when itemAllPos lies past
            // the end: with itemAllPos 5 and 3 items, row 3 is the clamped all row and returns
            // null.
            if (position < itemAllPos) {
                return isAllItemPos(position) ? null : data.get(position);
            }
            if (position == itemAllPos) {
                return null;
            }
            // Rows after the all row are one ahead of data; with itemAllPos 0, row 2 returns
            // data.get(1).
            return data.get(position - 1);
        } else {
            return data == null || position < 0 || position >= getItemCount() ? null : data.get(
                    position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        boolean isAllItem = viewType == TYPE_ALL;
        return isAllItem ? onCreateAllItemViewHolder(parent, viewType)
                : onCreateViewHolderCustom(parent, viewType);
    }

    protected abstract RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType);

    protected abstract RecyclerView.ViewHolder onCreateAllItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The super call installs the click listeners for both kinds of row before the hook binds
        // content.
        super.onBindViewHolder(holder, position);
        if (isAllItemPos(position)) {
            onBindAllItemViewHolder(holder, position);
        } else {
            onBindViewHolderCustom(holder, position);
        }
    }

    protected abstract void onBindAllItemViewHolder(RecyclerView.ViewHolder holder, int position);

    protected abstract void onBindViewHolderCustom(RecyclerView.ViewHolder holder, int position);

    @Override
    public void setData(List<? extends T> data) {
        setData(data, true);
    }

    public void setData(List<? extends T> data, boolean clearSel) {
        // Clearing first means the redraw sent by super.setData already shows the empty selection;
        // with false the old indices are kept and then point at whatever items sit at those
        // indices in the new list.
        if (clearSel) {
            clearSelect();
        }
        super.setData(data);
    }

    private boolean isAllItemPos(int pos) {
        // Clamping to getItemCount() - 1 keeps the all row reachable when itemAllPos points past
        // the end, e.g. itemAllPos 5 with 2 items puts it at row 2.
        return displayAllItem && pos == Math.min(itemAllPos, getItemCount() - 1);
    }

    public boolean isSelectAll() {
        // Compares counts only; with empty data and nothing selected, 0 >= 0 is true, so a click
        // on the all row calls unSelAll.
        return data != null && selPositions.size() >= data.size();
    }

    /**
     * position is an adapter position that counts the all row, as the layout position given to the
     * click listener does.
     */
    public void handleClick(int position) {
        if (isAllItemPos(position)) {
            if (isSelectAll()) {
                unSelAll();
            } else {
                selectAll();
            }
        } else {
            // Membership is tested on the data index, but addSelect and removeSel receive the
            // adapter position because they convert it themselves.
            int offPos = getOffPosMinus(position);
            if (selPositions.contains(offPos)) {
                removeSel(position);
            } else {
                addSelect(position);
            }
        }
    }

    public void unSelAll() {
        selPositions.clear();
        notifyDataSetChanged();
    }

    public void selectAll() {
        selPositions.clear();
        // data must be non-null here; indices 0 to size - 1 are added in order.
        int size = data.size();
        for (int i = 0; i < size; i++) {
            selPositions.add(i);
        }
        notifyDataSetChanged();
    }

    /**
     * maps a data position to a recyclerView position, skipping the itemAll
     *
     * @param normalPos position of normal item
     */
    protected int getOffPosPlus(int normalPos) {
        if (!displayAllItem) {
            return normalPos;
        }
        // Uses >= because the data index equal to itemAllPos is pushed past the all row; with
        // itemAllPos 1, index 0 stays row 0 and index 1 becomes row 2.
        return normalPos >= itemAllPos ? normalPos + 1 : normalPos;
    }

    /**
     * @param normalPos position of normal item  recyclerView
     */
    protected int getOffPosMinus(int normalPos) {
        if (!displayAllItem) {
            return normalPos;
        }
        // Uses strict > because row itemAllPos is the all row itself; with itemAllPos 1, row 2
        // maps to index 1 while rows 0 and 1 are returned unchanged.
        return normalPos > itemAllPos ? normalPos - 1 : normalPos;
    }

    /**
     * @param normalPos position of normal item
     */
    @Override
    public T addSelect(int normalPos) {
        int offPos = getOffPosMinus(normalPos);
        boolean add = false;
        if (!selPositions.contains(offPos)) {
            selPositions.add(offPos);
            add = true;
        }
        if (add) {
            notifyDataSetChanged();
        }
        // Returns the item at that adapter position whether or not it was newly added; the all row
        // gives null.
        return getItem(normalPos);
    }

    /**
     * set position select in selectPositions
     *
     * @param t item in data
     */
    @Override
    public void addSelect(T t) {
        addSelect(t, true);
    }

    /**
     * set position select in selectPositions
     *
     * @param t item in data
     */
    public void addSelect(T t, boolean notifyChanged) {
        // indexOf matches by equals and returns the first match, so among equal items only the
        // first one can be selected this way.
        if (data.contains(t)) {
            int index = data.indexOf(t);
            if (!selPositions.contains(index)) {
                selPositions.add(index);
                if (notifyChanged) {
                    notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * set positions select in selectPositions
     *
     * @param ts items in data
     */
    @Override
    public void addSelect(List<T> ts) {
        // A null list or null data does nothing; the redraw happens once after the loop, and only
        // if at least one index was added.
        if (ts != null && data != null) {
            boolean add = false;
            for (T t : ts) {
                if (data.contains(t)) {
                    int index = data.indexOf(t);
                    if (!selPositions.contains(index)) {
                        selPositions.add(index);
                        add = true;
                    }
                }
            }
            if (add) {
                notifyDataSetChanged();
            }
        }
    }

    /**
     * @param normalPos position of normal item
     */
    @Override
    public T removeSel(int normalPos) {
        int pos = getOffPosMinus(normalPos);
        // The item is read before removal and is returned whether or not it was selected.
        T t = getItem(normalPos);
        if (selPositions.contains(pos)) {
            // The cast makes this List.remove(Object), which removes the value; remove(int) would
            // remove the element at that list index instead.
            selPositions.remove((Integer) pos);
            notifyDataSetChanged();
        }
        return t;
    }

    /**
     * @param t item of normal data
     */
    @Override
    public boolean removeSel(T t) {
        return removeSel(t, true);
    }

    /**
     * @param t item of normal data
     */
    public boolean removeSel(T t, boolean notifyChanged) {
        // An item not in data gives -1, which the add methods never store, so the result is false
        // and nothing redraws.
        int pos = data.indexOf(t);
        boolean contains = selPositions.contains(pos);
        if (contains) {
            selPositions.remove((Integer) pos);
            if (notifyChanged) {
                notifyDataSetChanged();
            }
        }
        return contains;
    }

    /**
     * @return positions of normal pos in data
     */
    public List<Integer> getSelect() {
        // Returns the adapter's own list, not a copy; changing it changes the selection without a
        // redraw.
        return selPositions;
    }

    @Override
    public int getSelectCount() {
        return selPositions.size();
    }

    /**
     * @param normalPos position of normal item
     */
    @Override
    public boolean isSelect(int normalPos) {
        int pos = getOffPosMinus(normalPos);
        return selPositions.contains(pos);
    }

    @Override
    public List<T> getSelItems() {
        List<T> ts = new ArrayList<>(selPositions.size());
        for (int index : selPositions) {
            // Each data index is turned back into an adapter position, since getItem expects one;
            // results follow selection order, and null items are dropped.
            T t = getItem(getOffPosPlus(index));
            if (t != null) {
                ts.add(t);
            }
        }
        return ts;
    }

    public void clearSelect() {
        // No redraw; use clearSelect(true) when the view must update.
        clearSelect(false);
    }

    public void clearSelect(boolean notifyChanged) {
        selPositions.clear();
        if (notifyChanged) {
            notifyDataSetChanged();
        }
    }

    /**
     * @param display true, if display itemAllPos
     */
    public void displayAllSel(boolean display) {
        // A call that does not change the setting returns early, so the selection survives it.
        if (displayAllItem == display) {
            return;
        }
        displayAllItem = display;
        // Any switch clears the selection and redraws, then defaults an unset itemAllPos to 0.
        clearSelect(true);
        if (display && itemAllPos == -1) {
            itemAllPos = 0;
        }
    }

    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
