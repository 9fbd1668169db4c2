/*
 * Extends the list adapter with multi-selection and an optional extra "select all" row placed
 * among the data rows. Selections are stored as data indices in selPositions, not as list
 * positions. getOffPosMinus maps a list position to a data index and getOffPosPlus maps back, both
 * shifting by one around itemAllPos while the row is shown. handleClick is the entry point for
 * taps: on the extra row it toggles select-all, and elsewhere it toggles that row. Replacing the
 * data or toggling the extra row clears the selection.
 */
package com.ray.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 提供多选功能，高速Adapter.封装.
 */
public abstract class BaseMultiSelectSpeedAdapter<T> extends BaseAdapter<T> implements IMultiSelectAdapter<T>{
    /**
     * The two view types make ListView recycle rows per type, so getView can rely on a recycled
     * view's tagged holder matching the row kind.
     */
    private static final int TYPE_ALL = 0;
    private static final int TYPE_NORMAL = 1;

    protected boolean displayAllItem = false;

    /**
     * Index of the extra row among list positions. It stays -1 until displayAllSel(true) first
     * sets it to 0.
     */
    protected int itemAllPos = INVALID_POS;

    /**
     * Holds data indices in the order they were selected, without duplicates, because every add
     * checks contains first.
     */
    protected List<Integer> selPositions = new ArrayList<>();

    public BaseMultiSelectSpeedAdapter(Context context) {
        super(context);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }


    @Override
    public int getItemViewType(int position) {
        return isAllItemPos(position)? TYPE_ALL : TYPE_NORMAL;
    }

    @Override
    public int getCount() {
        int count = super.getCount();
        return displayAllItem ? count+1 : count;
    }

    @Override
    public T getItem(int position) {
        if(displayAllItem){
            if(data == null || position < 0 || position >= getCount()){
                return null;
            }
            // Before itemAllPos a position equals its data index, unless the clamp in isAllItemPos
            // puts the row there; after itemAllPos one is subtracted. With itemAllPos 0 and 3
            // items, position 0 gives null and position 2 gives data item 1.
            if(position < itemAllPos){
                return isAllItemPos(position) ? null : data.get(position);
            }else if(position == itemAllPos){
                return null;
            }else{
                return data.get(position-1);
            }
        }else{
            return (data == null || position < 0 || position >= getCount())
                    ? null : super.getItem(position);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IViewHolder holder;
        if(convertView == null){
            int layoutRes = isAllItemPos(position) ? getAllItemViewId(position) : getViewId(position);
            convertView = LayoutInflater.from(mContext).inflate(layoutRes, parent, false);
            holder = isAllItemPos(position) ? onCreateAllItemViewHolder(position, convertView, parent) : onCreateViewHolder(position, convertView, parent);
            if(holder != null) {
                convertView.setTag(holder);
            }
        }else{
            holder = (IViewHolder)convertView.getTag();
        }
        if(isAllItemPos(position)){
            bindAllItemView(position, holder, convertView, parent);
        }else{
            bindView(position, holder, convertView, parent);
        }
        return convertView;
    }

    @Override
    public void setData(List<T> data) {
        // Replacing data clears the selection without a separate notify, because the base setData
        // notifies.
        this.setData(data, true);
    }

    public void setData(List<T> data, boolean clearSel) {
        if(clearSel){
            clearSelect();
        }
        super.setData(data);
    }

    private boolean isAllItemPos(int position) {
        // The row index is clamped to the last position, so an itemAllPos past the end puts the
        // row last. For example, with itemAllPos 5 and 2 items the count is 3, and position 2 is
        // the row.
        return displayAllItem && position == Math.min(itemAllPos, getCount()-1);
    }

    /**
     * 是否全部勾选了
     * <p>
     * 调用时机为点击全选点击事件
     * </p>
     *
     * @return {@code true}：全部勾选   {@code false}：未全部勾选
     */
    protected boolean isSelectAll() {
        // The check compares only counts: with 3 items and 3 selected indices it returns true.
        return data != null && selPositions.size() >= data.size();
    }

    /**
     * 点击处理
     *
     * @param pos 当前点击位置
     */
    public void handleClick(int pos) {
        if(isAllItemPos(pos)){
            if(isSelectAll()){
                unSelAll();
            }else{
                selectAll();
            }
        }else {
            // Membership is checked by data index, while addSelect and removeSel take the list
            // position and convert it themselves.
            int dataPos = this.getOffPosMinus(pos);
            if (selPositions.contains(dataPos))
            {
                removeSel(pos);
            }
            else
            {
                addSelect(pos);
            }
        }
    }

    /**
     * 取消全部勾选
     */
    private void unSelAll() {
        selPositions.clear();
        notifyDataSetChanged();
    }

    /**
     * 全部勾选
     */
    private void selectAll() {
        selPositions.clear();
        for (int i = 0, size = data.size(); i < size; i++) {
            selPositions.add(i);
        }
        notifyDataSetChanged();
    }

    protected int getOffPosPlus(int position) {
        if(!displayAllItem){
            return position;
        }
        return position >= this.itemAllPos ? position+1 : position;
    }

    protected int getOffPosMinus(int position) {
        if(!displayAllItem){
            return position;
        }
        // The row's own position is returned unchanged, and only positions above it shift. With
        // itemAllPos 0, list position 3 maps to data index 2, and getOffPosPlus(2) gives 3 back.
        return position > this.itemAllPos ? position-1 : position;
    }

    @Override
    public T addSelect(int pos) {
        int dataPos = getOffPosMinus(pos);
        boolean isAdd = false;
        if(!selPositions.contains(dataPos)){
            isAdd = true;
            selPositions.add(dataPos);
        }
        if(isAdd){
            notifyDataSetChanged();
        }
        return getItem(pos);
    }

    @Override
    public void addSelect(T model) {
        this.addSelect(model, true);
    }

    public void addSelect(T model, boolean syncNotifyAdap) {
        // Models not in the data are ignored. For equal elements, only the first one's index is
        // selected, because indexOf finds the first match.
        if(data.contains(model)){
            int pos = data.indexOf(model);
            if(!selPositions.contains(pos)){
                selPositions.add(pos);
                if(syncNotifyAdap){
                    notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void addSelect(List<T> lsModel) {
        if(lsModel == null || data == null){
            return;
        }
        boolean isAdd = false;
        for(T model : lsModel){
            if(data.contains(model)){
                int pos = data.indexOf(model);
                if(!selPositions.contains(pos)){
                    isAdd = true;
                    selPositions.add(pos);
                }
            }
        }
        if(isAdd){
            notifyDataSetChanged();
        }
    }

    @Override
    public T removeSel(int pos) {
        int dataPos = getOffPosMinus(pos);
        // The item is read before the selection changes, and it is returned even when it was not
        // selected.
        T model = getItem(pos);
        if(selPositions.contains(dataPos)){
            // The cast to Integer makes List.remove drop the matching value rather than the
            // element at that index.
            selPositions.remove((Integer)dataPos);
            notifyDataSetChanged();
        }

        return model;
    }

    @Override
    public boolean removeSel(T model) {
        return this.removeSel(model, true);
    }

    public boolean removeSel(T model, boolean syncNotifyAdap) {
        // A model not in the data gives -1, which is never in selPositions, so the result is
        // false.
        int pos = data.indexOf(model);
        if(selPositions.contains(pos)){
            selPositions.remove((Integer)pos);
            if(syncNotifyAdap) {
                notifyDataSetChanged();
            }
            return true;
        }
        return false;
    }

    /**
     * 获取已选
     *
     * @return List<Integer> 数据为position
     */
    public List<Integer> getSelect() {
        // Returns the internal list itself, so changes by the caller alter the selection. Its
        // entries are data indices, not list positions.
        return selPositions;
    }

    /**
     * 获取已选数量
     */
    public int getSelectCount(){
        return selPositions.size();
    }

    @Override
    public boolean isSelect(int position) {
        position = getOffPosMinus(position);
        return selPositions.contains(position);
    }

    @Override
    public List<T> getSelItems() {
        List<T> lsSel = new ArrayList<>(selPositions.size());

        T model = null;
        for(Integer i : selPositions){
            // Each data index is turned back into a list position before getItem, because getItem
            // expects list positions. Results follow selection order, not data order.
            i = getOffPosPlus(i);
            model = getItem(i);
            if(model != null){
                lsSel.add(model);
            }
        }
        return lsSel;
    }

    private void clearSelect() {
        this.clearSelect(false);
    }

    private void clearSelect(boolean syncNotifyAdap) {
        selPositions.clear();

        if(syncNotifyAdap) {
            notifyDataSetChanged();
        }
    }


    public void displayAllSel(boolean isDisplayAllItem) {
        if(this.displayAllItem == isDisplayAllItem){
            return;
        }
        this.displayAllItem = isDisplayAllItem;
        // Any toggle clears the selection and notifies. The row goes to position 0 the first time
        // it is shown, and a position set earlier is kept.
        clearSelect(true);
        if(isDisplayAllItem && itemAllPos == INVALID_POS){
            //initial pos 0
            this.itemAllPos = 0;
        }
    }

    /**
     * 绑定全选项视图
     *
     * @param position item位置
     * @param viewHolder ViewHolder
     * @param convertView item布局
     * @param parent item父类
     */
    protected abstract void bindAllItemView(int position, IViewHolder viewHolder, View convertView, ViewGroup parent);

    protected abstract int getAllItemViewId(int position);

    /**
     * 创建全部View的ViewHolder
     *
     * @param position item位置
     * @param itemView item布局
     * @param parent item父类
     */
    protected abstract IViewHolder onCreateAllItemViewHolder(int position, View itemView, ViewGroup parent);
}
