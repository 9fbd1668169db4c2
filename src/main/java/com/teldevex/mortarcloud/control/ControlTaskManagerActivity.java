/*
 * Hosts four task lists in swipeable tabs (all, last week, last month, custom) and a title button
 * that opens a date range picker. The picked range comes back through onActivityResult, becomes
 * the custom tab's title, and is pushed into the custom fragment, which then loads. The last
 * selection is kept and passed back to the picker the next time it opens.
 */
package com.teldevex.mortarcloud.control;

import android.app.Activity;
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

public class ControlTaskManagerActivity extends BaseActivity {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.sliding_layout)
    SlidingTabLayout slidingTabLayout;
    /**
     * Request code used when opening the date range picker.
     */
    private static final int KEY_RANGE_DATE = 2000;
    private TabAdapter tabAdapter;
    private String[] tabTitle;
    private ControlTaskFragment customFrag;
    private RangeDateActivity.DatePickBack selectDate;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        transFitWindow();
        //初始化头部标题
        initTitleRightText("选择时间");
        initTitleRightSize(14);
        setBoldTitle("生产计划表管理");
        hideTitleBottomLine();
        //标签标题
        tabTitle = new String[4];
        tabTitle[0] = "全部";
        tabTitle[1] = "近一周";
        tabTitle[2] = "近一月";
        tabTitle[3] = "自定义";
        // Index 3 is the custom tab, matching the order in which fragments are added below and the
        // title replaced in onActivityResult.
        slidingTabLayout.setRightIcon(3, R.drawable.ic_limit);
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(ControlTaskFragment.newInstance(ControlTaskFragment.ALL));
        list.add(ControlTaskFragment.newInstance(ControlTaskFragment.WEEK));
        list.add(ControlTaskFragment.newInstance(ControlTaskFragment.MONTH));
        // Kept in a field so a picked range can be delivered straight to this instance.
        customFrag = ControlTaskFragment.newInstance(ControlTaskFragment.CUSTOMIZE);
        list.add(customFrag);
        tabAdapter = new TabAdapter(getSupportFragmentManager(), list, tabTitle);
        viewPager.setAdapter(tabAdapter);
        slidingTabLayout.setViewPager(viewPager);
        // A limit of 4 with four pages keeps every tab's fragment and views alive, so the custom
        // fragment's views exist when setRangeDate runs even if that tab was never shown.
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
        // selectDate is null on the first open, so the picker starts without a prior range; later
        // opens get the last choice.
        bundle.putParcelable("key_date", selectDate);
        readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or a result with no data, leaves the current range and tab title
        // unchanged.
        if (data == null || resultCode != Activity.RESULT_OK) return;
        selectDate = data.getParcelableExtra("key_date");
        // The tab title becomes the two dates joined by a hyphen, so start A and end B show as
        // "A-B".
        tabTitle[3] = selectDate.getStartDate().concat("-").concat(selectDate.getEndDate());
        // The whole title array is set again so the tab strip redraws the changed entry.
        slidingTabLayout.setTitle(tabTitle);
        if (null != customFrag) {
            customFrag.setRangeDate(selectDate.getStartDateStamp(), selectDate.getEndDateStamp());
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_task_manager;
    }
}
