/*
 * Hosts three RatioFragment tabs for all, unified and individual ratios in a ViewPager linked to a
 * sliding tab strip. A search entered in the activity is passed to every tab's refresh, so each
 * tab reloads with the same keyword while keeping its own type filter.
 */
package com.teldevex.mortarcloud.ratio;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.TaskManagerFragment;
import com.teldevex.mortarcloud.schedule.adapter.TabAdapter;
import com.ray.common.ui.activity.BaseActivity;

import java.util.ArrayList;

public class RatioManagerActivity extends BaseActivity {
    private static final int KEY_RANGE_DATE = 2000;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingTabLayout;
    private TaskManagerFragment customFrag;
    private ArrayList<Fragment> fragments;
    private String[] tabTitle;
    private TabAdapter tabAdapter;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setSearchHint(getString(R.string.s_hint_pound_order_search));
        tabTitle = new String[3];
        tabTitle[0] = "全部";
        tabTitle[1] = "统一配比";
        tabTitle[2] = "单独配比";
        fragments = new ArrayList<>();
        // The order must match tabTitle; each fragment receives its type through newInstance.
        fragments.add(RatioFragment.newInstance(RatioFragment.ALL));
        fragments.add(RatioFragment.newInstance(RatioFragment.COMMON));
        fragments.add(RatioFragment.newInstance(RatioFragment.CUSTOMIZE));
        tabAdapter = new TabAdapter(getSupportFragmentManager(), fragments, tabTitle);
        viewPager.setAdapter(tabAdapter);
        slidingTabLayout.setViewPager(viewPager);
        // A limit equal to the tab count keeps every tab's page alive instead of destroying
        // off-screen ones.
        viewPager.setOffscreenPageLimit(tabTitle.length);
    }

    @Override
    public void onSearch(String keyword) {
        super.onSearch(keyword);
        // The cast holds because every entry added above is a RatioFragment; a fragment of another
        // type in this list would throw here.
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            ((RatioFragment) fragments.get(i)).refresh(keyword);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_ratio_manager;
    }
}
