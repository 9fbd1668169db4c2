package com.tiger.saas.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Production chart: for each day or month a pair of bars, the left tonnage in blue and the right
 * in orange.
 */
public class Rectangle30View extends BarChart {

    private List<Rectangle30Item> items = new ArrayList<>();

    public Rectangle30View(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF0084FF, 0xFFFF9800);
    }

    /**
     * Replaces the bars; null clears them.
     */
    public void setData(List<Rectangle30Item> items) {
        // The list is kept by reference, not copied. No selection is reset here, unlike
        // MaterialsConsumptionView.setData.
        this.items = items == null ? new ArrayList<Rectangle30Item>() : items;
        invalidate();
    }

    @Override
    protected int groupCount() {
        return items.size();
    }

    @Override
    protected double value(int group, int bar) {
        // Bar 0 is the left tonnage; any other bar reads the right one.
        return bar == 0 ? items.get(group).getTonLeft() : items.get(group).getTonRight();
    }

    @Override
    protected String label(int group) {
        return items.get(group).getTime();
    }
}
