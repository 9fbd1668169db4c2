/*
 * Shows task plans in four tabs, all, last week, last month and a custom range, each a
 * TaskManagerFragment built with the matching type. The title-bar right text opens
 * RangeDateActivity; when it returns a range, the custom tab is selected, retitled with the range
 * and given the start and end stamps through setRangeDate. selectDate keeps the last picked range
 * and is passed back to the picker on the next open.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.schedule.adapter.TabAdapter;
import com.ray.common.ui.activity.BaseActivity;

import java.util.ArrayList;

public class TaskManagerActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingTabLayout;
    private String tabTitle[];


    private TabAdapter tabAdapter;
    private TaskManagerFragment customFrag;
    private static final int KEY_RANGE_DATE = 2000;
    private RangeDateActivity.DatePickBack selectDate;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        transFitWindow();
        initTitleRightText("选择时间");
        initTitleRightSize(14);
        setBoldTitle("任务计划表管理");
        hideTitleBottomLine();
        tabTitle = new String[4];
        tabTitle[0] = "全部";
        tabTitle[1] = "近一周";
        tabTitle[2] = "近一月";
        tabTitle[3] = "自定义";
        // Index 3 is the custom tab, the same index used for the title and the page switch in
        // onActivityResult.
        slidingTabLayout.setRightIcon(3, R.drawable.ic_limit);

        ArrayList<Fragment> list = new ArrayList<>();
        list.add(TaskManagerFragment.newInstance(TaskManagerFragment.ALL));
        list.add(TaskManagerFragment.newInstance(TaskManagerFragment.WEEK));
        list.add(TaskManagerFragment.newInstance(TaskManagerFragment.MONTH));
        customFrag = TaskManagerFragment.newInstance(TaskManagerFragment.CUSTOMIZE);
        list.add(customFrag);
        tabAdapter = new TabAdapter(getSupportFragmentManager(), list, tabTitle);
        viewPager.setAdapter(tabAdapter);
        slidingTabLayout.setViewPager(viewPager);
        // A limit equal to the page count keeps all four fragments alive, so customFrag keeps its
        // views while another tab is shown and setRangeDate can still reach them.
        viewPager.setOffscreenPageLimit(tabTitle.length);

        slidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        Bundle bundle = new Bundle();
        // selectDate is null until a range has been picked once.
        bundle.putParcelable("key_date", selectDate);
        readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result with data carries the picked range under key_date.
        if (data != null && resultCode == RESULT_OK) {
            // Switching to page 3 first makes sure the custom page exists before its range is set.
            viewPager.setCurrentItem(3);
            selectDate = data.getParcelableExtra("key_date");
            // The new title is start and end joined by a dash; the whole title array is pushed
            // back to the tab strip.
            tabTitle[3] = (selectDate.getStartDate().concat("-").concat(selectDate.getEndDate()));
            slidingTabLayout.setTitle(tabTitle);
            if (customFrag != null) {
                customFrag.setRangeDate(selectDate.getStartDateStamp(), selectDate.getEndDateStamp());
            }
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_task_manager;
    }
}
