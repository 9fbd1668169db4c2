// Replacement for FlycoTabLayout's SegmentTabLayout (not served in a fitting version): the members
// this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * A row of title segments (TextViews) that switch fragments in a container: all are added to it
 * and only the selected one is shown.
 */
public class SegmentTabLayout extends LinearLayout {

    /**
     * Fixed colours, because the constructor reads no styled attributes. The library takes them
     * from the view's XML attributes and draws a rounded indicator behind the selected segment.
     */
    private static final int SELECTED_COLOR = 0xFFFFFFFF;
    private static final int SELECTED_BG = 0xFF0084FF;
    private static final int NORMAL_COLOR = 0xFF0084FF;
    private static final int NORMAL_BG = 0xFFFFFFFF;

    private FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragments;
    private int mCurrentTab;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** One segment per title; segment i shows fragments[i] in the container. */
    public void setTabData(String[] titles, FragmentActivity fa, int containerViewId, ArrayList<Fragment> fragments) {
        mFragmentManager = fa.getSupportFragmentManager();
        mFragments = fragments;
        mCurrentTab = 0;
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(containerViewId, fragments.get(i));
            if (i != mCurrentTab) {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commit();

        removeAllViews();
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setPadding(pad, pad / 2, pad, pad / 2);
            final int position = i;
            tab.setOnClickListener(v -> select(position));
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        highlight();
    }

    /**
     * Clicking the segment already shown does nothing, and no listener hears of any click. In the
     * library, an OnTabSelectListener is told of both select and reselect.
     */
    private void select(int position) {
        if (position == mCurrentTab) {
            return;
        }
        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (mCurrentTab < mFragments.size()) {
            transaction.hide(mFragments.get(mCurrentTab));
        }
        if (position < mFragments.size()) {
            transaction.show(mFragments.get(position));
        }
        transaction.commit();
        mCurrentTab = position;
        highlight();
    }

    private void highlight() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            tab.setTextColor(i == mCurrentTab ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setBackgroundColor(i == mCurrentTab ? SELECTED_BG : NORMAL_BG);
            tab.setTypeface(null, i == mCurrentTab ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
