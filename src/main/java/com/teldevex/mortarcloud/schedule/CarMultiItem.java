package com.teldevex.mortarcloud.schedule;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A row of the car picker: a group title (its text) or a car of that group (its car model).
 */
public class CarMultiItem implements MultiItemEntity {
    /**
     * A TYPE_TITLE row holds the group's text and a TYPE_ITEM row holds its car model, so
     * getObject must be cast by type.
     */
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_ITEM = 2;

    private final int itemType;
    private final Object object;

    public CarMultiItem(int itemType, Object object) {
        // last defaults to false.
        this(itemType, object, false);
    }

    /**
     * The callers say whether a car is the last of its group; the rows look the same either way.
     */
    public CarMultiItem(int itemType, Object object, boolean last) {
        // last is not stored.
        this.itemType = itemType;
        this.object = object;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getObject() {
        return object;
    }
}
