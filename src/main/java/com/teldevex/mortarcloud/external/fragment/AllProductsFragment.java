/*
 * Two-page tab container: it builds a list of child fragments, serves them through a
 * FragmentPagerAdapter on the child fragment manager, and links a SlidingTabLayout to the
 * ViewPager. The fragment list and the title array are shared by position between the adapter and
 * the tab strip. Their orders must stay aligned, or tabs will show the wrong labels.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.fragment.BaseFragment;

import java.util.ArrayList;

/**
 * desc : 全部商品
 */
@Deprecated
public class AllProductsFragment extends BaseFragment {

    @BindView(R.id.SlidingTabLayout)
    SlidingTabLayout lidingTabLayout;
    @BindView(R.id.ViewPager)
    ViewPager viewPager;
    /**
     * Index i here pairs with mTitles[i]. getCount follows this list's size, so a page added
     * without a matching title makes getPageTitle go out of bounds.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"出售中", "仓库"};
    private MyPagerAdapter adapter;

    public static AllProductsFragment newInstance() {
        AllProductsFragment fragment = new AllProductsFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        mFragments.add(InSaleFragment.newInstance());
        mFragments.add(StorehouseFragment.newInstance());
        // Uses this fragment's child fragment manager, so these pages are hosted by this fragment.
        adapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The tab strip gets both the titles and the same fragment list, so it reads the pages in
        // the same order as the adapter.
        lidingTabLayout.setViewPager(viewPager, mTitles, mActivity, mFragments);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_products;
    }

    /**
     * Returns the prebuilt instances from mFragments instead of creating pages in getItem, so each
     * tab always shows the fragment added in initViewsAndEvents.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

}
