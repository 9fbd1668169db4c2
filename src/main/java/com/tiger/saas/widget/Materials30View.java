package com.tiger.saas.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Raw-material intake chart: a bar of tonnage per day or month, with the tonnage and the number of
 * material kinds written above each bar that has any.
 */
public class Materials30View extends BarChart {

    private List<Materials30Item> items = new ArrayList<>();

    public Materials30View(Context context, AttributeSet attrs) {
        // One colour, so each group holds a single bar.
        super(context, attrs, 0xFF22CCBB);
    }

    /**
     * Replaces the bars; null clears them.
     */
    public void setData(List<Materials30Item> items) {
        // The list is kept, not copied; later changes to it show only at the next redraw.
        this.items = items == null ? new ArrayList<Materials30Item>() : items;
        invalidate();
    }

    @Override
    protected int groupCount() {
        return items.size();
    }

    @Override
    protected double value(int group, int bar) {
        return items.get(group).getCountTon();
    }

    @Override
    protected String label(int group) {
        return items.get(group).getTime();
    }

    @Override
    protected String figure(int group) {
        Materials30Item item = items.get(group);
        // Bars with no material kinds get no figure. Example: 12.34 t and 3 kinds give 12.3吨/3种.
        // Locale.CHINA fixes the decimal point.
        return item.getCountMaterial() == 0 ? null
                : String.format(Locale.CHINA, "%.1f吨/%d种", item.getCountTon(), item.getCountMaterial());
    }
}
