/*
 * Contract detail screen with two pages in a ViewPager: ContractPreFragment at index 0 and
 * ContractProFragment at index 1. Pages switch by swiping or by tapping the two labels tbWeight
 * and tbResult. A page-change listener restyles both labels so the one matching the current page
 * gets the filled background and white text, and the other gets the outlined style with blue text.
 */
package com.teldevex.mortarcloud.contract;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.TabAdapter;
import com.ray.common.ui.activity.BaseActivity;

import java.util.ArrayList;

/**
 * 类名：合同详情
 */
public class ContractDetailActivity extends BaseActivity {

    @BindView(R.id.tb_weight)
    TextView tbWeight;
    @BindView(R.id.tb_result)
    TextView tbResult;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_detail;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // One title slot per fragment. No entry is ever assigned, so all of them stay null.
        String[] mTitles = new String[2];

        fragments.add(ContractPreFragment.newInstance());
        fragments.add(ContractProFragment.newInstance());

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager(), fragments, mTitles);
        viewPager.setAdapter(adapter);
        // The limit equals the page count, so the page that is not shown is not torn down.
        viewPager.setOffscreenPageLimit(fragments.size());
        initEvent();
    }

    private void initEvent() {
        // These indices must match the order in which the fragments were added above.
        tbWeight.setOnClickListener(v -> viewPager.setCurrentItem(0));
        tbResult.setOnClickListener(v -> viewPager.setCurrentItem(1));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This runs only when the selected page changes. Any index other than 0 gets the
                // second-page styling.
                if (position == 0) {
                    tbWeight.setBackgroundResource(R.drawable.shape_radius2_0084_left);
                    tbResult.setBackgroundResource(R.drawable.shape_radius2_0084_stoke1_right);
                    tbWeight.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                    tbResult.setTextColor(ContextCompat.getColor(mContext, R.color.color_0084FF));
                } else {
                    tbWeight.setBackgroundResource(R.drawable.shape_radius2_0084_stoke1_left);
                    tbResult.setBackgroundResource(R.drawable.shape_radius2_0084_right);
                    tbWeight.setTextColor(ContextCompat.getColor(mContext, R.color.color_0084FF));
                    tbResult.setTextColor(ContextCompat.getColor(mContext, R.color.white));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
