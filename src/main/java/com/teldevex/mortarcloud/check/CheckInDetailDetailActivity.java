/*
 * Shows one check-in record in two swipeable pages, a weight page and a result page, switched by
 * two header tabs. The record id and state arrive in the start bundle. initViewsAndEvents then
 * requests the detail from CheckManager, and when the response arrives it builds both fragments
 * from the same dto. The title-right button, offered only for state 1, toggles an edit flag that
 * is passed on to the result fragment.
 */
package com.teldevex.mortarcloud.check;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.CheckManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.InCheckDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.TabAdapter;
import com.ray.common.ui.activity.BaseActivity;

import java.util.ArrayList;

public class CheckInDetailDetailActivity extends BaseActivity {

    /**
     * Bundle keys the list screen uses to pass the record oid and its check state.
     */
    public static final String KEY_ID = "ID";
    public static final String KEY_STATE = "STATE";

    @BindView(R.id.tb_weight)
    TextView tbWeight;
    @BindView(R.id.tb_result)
    TextView tbResult;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private String id;
    private int state;
    private CheckInResultFragment resultFragment;
    /**
     * Starts false, so the first title-right tap enters edit mode.
     */
    private boolean isEdit = false;

    @Override
    protected void initViewsAndEvents(Bundle bundle) {
        setBoldTitle(getString(R.string.s_check_in_result_title));
        getDetailData();
        initEvent();
    }

    private void getDetailData() {
        {
            // The loading indicator is shown before the request, and the detail request is keyed
            // only by the id read from the bundle.
            showLoading(true);
            CheckManager manager = new CheckManager();
            RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
            builder.widtPurchaseWeightOrderId(id);
            // The view is built only from onNext. Until the response arrives, the pager has no
            // adapter and resultFragment is null.
            manager.getCheckDetail(builder.build())
                    .subscribe(new BaseObserver<InCheckDto>() {
                        @Override
                        public void onNext(InCheckDto dto) {
                            super.onNext(dto);
                            initView(dto);
                        }
                    });
        }
    }


    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        id = extras.getString(KEY_ID);
        state = extras.getInt(KEY_STATE);
    }

    private void initView(InCheckDto manager) {
        // The state passed in the bundle replaces whatever state the server returned, so the edit
        // button and both fragments follow the state of the tapped list row.
        manager.setCheckState(state);
        if (1 == manager.getCheckState()) {
            initTitleRightText("编辑");
        }
        ArrayList<Fragment> list = new ArrayList<>();
        // The two-slot titles array is passed to TabAdapter with no entries set.
        String[] titles = new String[2];
        CheckInWeightFragment checkInWeightFragment = CheckInWeightFragment.newInstance(manager);
        resultFragment = CheckInResultFragment.newInstance(manager);
        list.add(checkInWeightFragment);
        list.add(resultFragment);
        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), list, titles));
        // Setting the offscreen limit to the page count (2) keeps both fragments alive, so
        // resultFragment stays attached while the weight page is shown.
        viewPager.setOffscreenPageLimit(list.size());
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        // Each tap flips the flag. The label reads "取消" while editing and "编辑" otherwise, and the
        // result fragment receives the new flag.
        isEdit = !isEdit;
        initTitleRightText(isEdit ? "取消" : "编辑");
        resultFragment.changeEdit(isEdit);
    }

    private void initEvent() {
        // Tab taps only switch pages; the tab styling changes in onPageSelected, so a tap and a
        // swipe restyle the tabs the same way.
        tbWeight.setOnClickListener(v -> viewPager.setCurrentItem(0));
        tbResult.setOnClickListener(v -> viewPager.setCurrentItem(1));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 fills the weight tab and outlines the result tab. The other position,
                // which here can only be 1, does the reverse.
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

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_come_manager_detail;
    }
}
