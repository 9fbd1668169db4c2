/*
 * Contract for multi-select adapters: select or deselect by position or item, then read the
 * selected items and their count.
 */
package com.ray.common.ui.adapter;

import java.util.List;

/**
 * 多选adapter接口
 */
public interface IMultiSelectAdapter<T> {

    T addSelect(int index);

    void addSelect(T t);

    void addSelect(List<T> ts);

    T removeSel(int position);

    boolean removeSel(T t);

    List<T> getSelItems();

    int getSelectCount();

    boolean isSelect(int position);
}
