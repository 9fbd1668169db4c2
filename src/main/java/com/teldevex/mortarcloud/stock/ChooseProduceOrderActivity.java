/*
 * Hosts a tabbed picker of production orders: a ViewPager driven by a SlidingTabLayout, with three
 * ChooseProOrderFragment pages. Each page gets its tab index and the isChoose flag read from the
 * launch extras, so every page shares the same selection mode.
 */
package com.teldevex.mortarcloud.stock;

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

public class ChooseProduceOrderActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingTabLayout;

    private String[] tabTitle;

    private TaskManagerFragment customFrag;

    private TabAdapter tabAdapter;
    public static final String KEY_ADD = "key_add";
    private boolean isChoose;

    private static final int KEY_RANGE_DATE = 2000;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing key defaults to false, and extras is used directly, so the activity expects a
        // non-null Bundle here.
        isChoose = extras.getBoolean(KEY_ADD,false);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("选择生产单");
        hideTitleBottomLine();
        slidingTabLayout.setTabSpaceEqual(true);

        tabTitle = new String[3];
        tabTitle[0] = "全部";
        tabTitle[1] = "散装";
        tabTitle[2] = "袋装";
        slidingTabLayout.setRightIcon(3, R.drawable.ic_limit);
        ArrayList<Fragment> list = new ArrayList<>();
        // Page indexes 0, 1 and 2 line up with the three tab titles above, so each fragment
        // receives the index of the tab it sits under.
        list.add(ChooseProOrderFragment.newInstance(0,isChoose));
        list.add(ChooseProOrderFragment.newInstance(1,isChoose));
        list.add(ChooseProOrderFragment.newInstance(2,isChoose));
        list.add(customFrag);
        tabAdapter = new TabAdapter(getSupportFragmentManager(), list, tabTitle);
        viewPager.setAdapter(tabAdapter);
        slidingTabLayout.setViewPager(viewPager);
        // The limit equals the title count, 3, so the pager keeps that many neighbouring pages
        // alive instead of destroying and recreating them on swipes.
        viewPager.setOffscreenPageLimit(tabTitle.length);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_task_manager;
    }
}
