/*
 * Keeps at most one of a set of views selected, where view i stands for datas[i], and remembers
 * the chosen item in curSel. Each click asks the listener first, and unless it vetoes, the clicked
 * view becomes the only selected one. setSelect and setSelectPosition go through performClick, so
 * they obey the same veto and also notify the listener.
 */
package com.ray.common.ui.utils;

import android.app.Activity;
import android.view.View;

public class SingleSelectLayoutHelper<T> {

    private T curSel;
    private T[] datas;
    private View[] views;
    private SelectListener<T> selectListener;

    public void init(final View[] views, T[] datas, T selected){
        int index = 0;
        for(final View view: views){
            if(view != null){
                final T tmpData = datas[index];
                // Items are matched by reference (==), not equals, both here and in setSelect. A
                // null selected matches a null data entry.
                view.setSelected(selected == tmpData);
                if(selected == tmpData){ curSel = tmpData; }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection changes unless a listener is set and returns true,
                        // which blocks it.
                        if(selectListener == null || !selectListener.onSelect(tmpData)) {
                            curSel = tmpData;
                            selectView(views, v);
                        }
                    }
                });
            }
            index++;
        }
        this.datas = datas;
        this.views = views;
    }

    /**
     * Looks up each id under the given view; ids that aren't found give null entries, which init
     * skips. The array length follows vIds, so datas must be at least that long.
     */
    public void init(View view, int[] vIds, T[] datas, T selected){
        if(vIds == null){return;}
        views = new View[vIds.length];
        int index = 0;
        for(int vId:vIds){
            views[index++] = view.findViewById(vId);
        }
        init(views, datas, selected);
    }

    public void init(Activity activity, int[] vIds, T[] datas, T selected){
        if(vIds == null){return;}
        views = new View[vIds.length];
        int index = 0;
        for(int vId:vIds){
            views[index++] = activity.findViewById(vId);
        }
        init(views, datas, selected);
    }

    private void selectView(View[] views, View view){
        for(View v:views){
            if(v != null){
                v.setSelected(v == view);
            }
        }
    }

    public T getCurSelect(){
        return curSel;
    }

    public void setSelect(T v){
        if(datas==null || views==null){return;}
        int index =0;
        for(T tmpData: datas){
            if(tmpData == v){
                // Only the first matching data entry is clicked; if nothing matches, the selection
                // is unchanged.
                if(index < views.length && views[index] != null){
                    views[index].performClick();
                }

                break;
            }
            index++;
        }
    }

    public void setSelectPosition(int position){
        if(views==null){return;}
        // A position at or past views.length, or one on a null view, does nothing.
        if(position < views.length && views[position] != null){
            views[position].performClick();
        }
    }

    public void setSelectListener(SelectListener<T> selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener<T>{
        boolean onSelect(T selected);
    }

}
