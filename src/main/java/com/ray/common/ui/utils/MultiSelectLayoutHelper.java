/*
 * Keeps a set of toggle views in step with a parallel data array: view i stands for datas[i], and
 * its selected flag means that item is chosen. An optional all-view selects or clears every item
 * at once, and it stays selected only while all items are. Clicks on either kind report the
 * current selection set to the listener, while setSelect changes the flags without notifying it.
 */
package com.ray.common.ui.utils;

import android.support.annotation.NonNull;
import android.view.View;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class MultiSelectLayoutHelper<T> {

    private View oneView;
    private View[] views;
    private T[] datas;
    private SelectListener<T> selectListener;

    public void init(@NonNull View[] views, T[] datas, Set<T> selected){
        init(null, views, datas, selected);
    }

    /**
     * views and datas line up by index, and datas must be at least as long as views. Null entries
     * in views are skipped but still use up an index.
     */
    public void init(View oneView, @NonNull View[] views, T[] datas, Set<T> selected){
        this.oneView = oneView;
        this.views = views;
        this.datas = datas;
        int index = 0;
        if(oneView != null) {
            oneView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (oneView.isSelected()) {
                        oneView.setSelected(false);
                        selectN(false);
                    } else {
                        oneView.setSelected(true);
                        selectN(true);
                    }
                }
            });
        }

        for(final View view: views){
            if(view != null){
                final T tmpData = datas[index];
                // With no initial set every view starts unselected; the all-view keeps whatever
                // flag it had.
                view.setSelected(selected == null ? false: selected.contains(tmpData));

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        boolean isSel = v.isSelected();
                        v.setSelected(!isSel);

                        Set<T> selectedSet = getSelectItems();
                        if(oneView != null){
                            // The all-view turns on only when the number of selected items equals
                            // datas.length, so duplicate data values collapse in the set and keep
                            // it off.
                            oneView.setSelected(selectedSet != null && selectedSet.size() == datas.length);
                        }

                        if(selectListener != null){
                            selectListener.onSelect(selectedSet);
                        }
                    }
                });
            }
            index++;
        }
    }

    private void selectN(boolean sel){
        if(views == null){return;}
        for(View view: views){
            if(view != null){
                view.setSelected(sel);
            }
        }

        if(selectListener != null){
            selectListener.onSelect(getSelectItems());
        }
    }

    /**
     * Builds a new set on each call, or returns null before init.
     */
    public Set<T> getSelectItems(){
        if(views == null){ return null;}

        Set<T> selected = new HashSet<>();
        int index = 0;
        for(View view: views){
            if(view != null && view.isSelected()){
                selected.add(datas[index]);
            }
            index++;
        }

        return selected;
    }

    public void setSelect(Collection<T> selected){
        if(selected == null){
            clearSelect();
            return;
        }
        // Unlike the click path, this walks datas and indexes views directly, so here views must
        // be at least as long as datas and hold no nulls.
        int len = datas.length;
        for(int i = 0; i < len; i++){
            T data = datas[i];
            views[i].setSelected(selected.contains(data));
        }
        if(oneView != null){
            oneView.setSelected(selected.size() == datas.length);
        }
    }

    private void clearSelect(){
        if(oneView != null){
            oneView.setSelected(false);
        }
        if(views != null){
            for(View view:views){
                if(view != null){
                    view.setSelected(false);
                }
            }
        }
    }

    public void setSelectListener(SelectListener<T> selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener<T>{
        void onSelect(Set<T> selected);
    }
}
