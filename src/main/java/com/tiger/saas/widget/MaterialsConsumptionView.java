package com.tiger.saas.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Raw-material consumption chart: for each material its signed (blue) and consumed (orange)
 * figures side by side. A tap chooses the material under it and tells the listener.
 */
public class MaterialsConsumptionView extends BarChart {

    private List<MaterialsConsumption> items = new ArrayList<>();
    private OnMaterialsClickListener listener;

    public MaterialsConsumptionView(Context context, AttributeSet attrs) {
        super(context, attrs, 0xFF0084FF, 0xFFFF9800);
    }

    /**
     * Replaces the bars and clears the choice; null clears them.
     */
    public void setData(List<MaterialsConsumption> items) {
        // The list is kept by reference, not copied, so changes made to it later show on the next
        // draw.
        this.items = items == null ? new ArrayList<MaterialsConsumption>() : items;
        // Indices into the old list mean nothing for the new one, so the choice is dropped before
        // redrawing.
        selected = -1;
        invalidate();
    }

    public void setOnMaterialsClickListener(OnMaterialsClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the lift chooses, so a drag is judged by where the finger leaves the screen.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int group = groupAt(event.getX());
            // A negative group means the lift hit no bar; the choice stays and the listener is not
            // told.
            if (group >= 0) {
                selected = group;
                invalidate();
                if (listener != null) {
                    listener.onClick(group);
                }
            }
            // Runs on every lift, hit or miss, so click listeners and accessibility still see the
            // tap.
            performClick();
        }
        // Every event is consumed; returning false on ACTION_DOWN would mean no ACTION_UP arrives
        // here.
        return true;
    }

    @Override
    protected int groupCount() {
        return items.size();
    }

    @Override
    protected double value(int group, int bar) {
        // Any bar other than 0 reads the consumed figure.
        return bar == 0 ? items.get(group).getTotalSignTon() : items.get(group).getTotalConsumeTon();
    }

    @Override
    protected String label(int group) {
        return items.get(group).getRawMaterial();
    }
}
