/*
 * Hosts three ChildProductionOrderFragment pages, built with status codes 1, 2 and 3 and the id
 * from the KEY_ID extra, in a ViewPager whose tabs are drawn by SlidingTabLayout. The id is read
 * in getBundleExtras, which has to run before initViewsAndEvents builds the pages, otherwise every
 * page gets a null id.
 */
package com.teldevex.mortarcloud.schedule;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.TabAdapter;
import com.ray.common.ui.activity.BaseActivity;

import java.util.ArrayList;

public class ProductionStateActivity extends BaseActivity{

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingTabLayout;
    public static final String KEY_ID = "key_id";

    private String id;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        id = extras.getString(KEY_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("生产单详情");
        transFitWindow();
        // Titles pair with fragments by position, so the array and the list must keep the same
        // order and length.
        String[] title = new String[]{"待生产", "生产中", "生产完成"};
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(ChildProductionOrderFragment.newInstance(1, id));
        list.add(ChildProductionOrderFragment.newInstance(2, id));
        list.add(ChildProductionOrderFragment.newInstance(3, id));
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), list, title);
        viewPager.setAdapter(adapter);
        // The tab strip reads the pager's adapter when it is attached, so setAdapter has to come
        // first.
        slidingTabLayout.setViewPager(viewPager);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_produce_manager;
    }
}
