/*
 * Pairs any object with an item type so that a multi-type list adapter can choose a layout for
 * each row.
 */
package com.teldevex.mortarcloud.account.item;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MainPageEntity implements MultiItemEntity {

    //这里定义类型，我只分了两个
    public static final int TYPE_HEADER = 0;  //组名
    public static final int TYPE_ITEM = 1;   //子条目

    private int itemType;

    private Object obj;


    public MainPageEntity(int type, Object obj) {
        itemType = type;
        this.obj = obj;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The cast is unchecked, so if T is wrong the failure shows up where the result is used, not
     * here.
     */
    public <T> T getObj() {
        return (T) obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }
}
