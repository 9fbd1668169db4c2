// Replacement for FlycoTabLayout's SlidingTabLayout (not served in a fitting version): the members
// this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * A row of title tabs (TextViews) bound to a ViewPager: a click on a tab shows its page, and the
 * tab of the shown page is highlighted.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int SELECTED_COLOR = 0xFF0084FF;
    private static final int NORMAL_COLOR = 0xFF666666;

    private final LinearLayout mTabs;
    private final SparseIntArray mRightIcons = new SparseIntArray();
    private ViewPager mViewPager;
    private String[] mTitles;
    private boolean mTabSpaceEqual;
    private OnTabSelectListener mListener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabs = new LinearLayout(context);
        addView(mTabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Tabs titled by the pager adapter's page titles. */
    public void setViewPager(ViewPager vp) {
        // Unlike the library, which throws when the pager or its adapter is null, this stub throws
        // only for a null pager.
        setViewPager(vp, null);
    }

    /** Tabs titled by {@code titles}, one per page. */
    public void setViewPager(ViewPager vp, String[] titles) {
        // A null titles array falls back to the adapter's page titles here. The library throws for
        // null or empty titles, or for a count that differs from the pages.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = vp;
        mTitles = titles;
        vp.addOnPageChangeListener(this);
        buildTabs();
    }

    /** Gives the pager an adapter over {@code fragments} and binds tabs titled by {@code titles}. */
    public void setViewPager(ViewPager vp, String[] titles, FragmentActivity fa, ArrayList<Fragment> fragments) {
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        setViewPager(vp, titles);
    }

    /** Retitles the tabs. */
    public void setTitle(String[] titles) {
        mTitles = titles;
        buildTabs();
    }

    /** Shows an icon right of the tab's title (kept for a tab made later). */
    public void setRightIcon(int position, int drawableRes) {
        mRightIcons.put(position, drawableRes);
        if (position < mTabs.getChildCount()) {
            ((TextView) mTabs.getChildAt(position)).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0);
        }
    }

    /** Whether the tabs share the width equally. */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        mTabSpaceEqual = tabSpaceEqual;
        buildTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    private void buildTabs() {
        mTabs.removeAllViews();
        PagerAdapter adapter = mViewPager == null ? null : mViewPager.getAdapter();
        int count = mTitles != null ? mTitles.length : adapter != null ? adapter.getCount() : 0;
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = mTitles != null ? mTitles[i] : adapter.getPageTitle(i);
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(pad, 0, pad, 0);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, 0, mRightIcons.get(i), 0);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            mTabs.addView(tab, mTabSpaceEqual
                    ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        highlight(mViewPager == null ? 0 : mViewPager.getCurrentItem());
    }

    private void onTabClick(int position) {
        if (mViewPager == null) {
            return;
        }
        if (mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    private void highlight(int position) {
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            TextView tab = (TextView) mTabs.getChildAt(i);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    /**
     * Empty here, unlike the library, where page scrolling moves the tab indicator and scrolls the
     * selected tab into view.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        highlight(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
