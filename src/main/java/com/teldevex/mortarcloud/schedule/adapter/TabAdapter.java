/*
 * Backs a view pager with a fixed fragment list and a parallel title array, where position n maps
 * to fragment n and title n. FragmentStatePagerAdapter may save and destroy page state as pages
 * move out of range.
 */
package com.teldevex.mortarcloud.schedule.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class TabAdapter extends FragmentStatePagerAdapter {
    private final ArrayList<Fragment> mFragments;
    private final String[] mTitles;

    public TabAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title shows as an empty tab label instead of failing.
        return mTitles[position] == null ? "" : mTitles[position];
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so the fragment list needs at least as many
        // entries, or getItem throws for the extra positions.
        return mTitles.length;
    }

}
