/*
 * Shows the detail of one outbound check. The record id comes from the launch extras under KEY_ID,
 * the detail is fetched through CheckManager, and the result is split over two ViewPager pages: a
 * weighing page and a check-result page. Two header tabs switch pages and are restyled whenever
 * the page changes. The title's right text toggles an edit mode, which is pushed into the result
 * page. The request uses id, so it depends on getBundleExtras having stored it first.
 */
package com.teldevex.mortarcloud.check;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.CheckManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.OutCheckDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.TabAdapter;
import com.ray.common.ui.activity.BaseActivity;

import java.util.ArrayList;

public class CheckOutDetailDetailActivity extends BaseActivity {

    /**
     * Extras key under which callers pass the record id.
     */
    public static final String KEY_ID = "ID";

    @BindView(R.id.tb_weight)
    TextView tbWeight;
    @BindView(R.id.tb_result)
    TextView tbResult;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private String id;
    /**
     * Current edit mode. It starts off and flips on each right-title click.
     */
    private boolean isEdit=false;
    private CheckOutResultFragment resultFragment;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_come_manager_detail;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle(getString(R.string.s_check_out_result_title));
        getDetailData();
        initEvent();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        id = extras.getString(KEY_ID);
    }

    /**
     * Shows loading, builds a request body carrying id, and renders the response in initView when
     * it arrives.
     */
    private void getDetailData() {
        showLoading(true);
        CheckManager checkManager = new CheckManager();
        RequestDetailBody.RequestDetailBodyBuilder billBuilder = RequestDetailBody.RequestDetailBodyBuilder.aBody();
        billBuilder.widtWeightOrderId(id);
        checkManager.getOutCheckDetail(billBuilder.build())
                .subscribe(new BaseObserver<OutCheckDto>() {
                    @Override
                    public void onNext(OutCheckDto generalBillDto) {
                        super.onNext(generalBillDto);
                        initView(generalBillDto);
                    }
                });
    }

    private void initView(OutCheckDto checkDto) {
        // The state is rewritten from the result text: an empty or null checkResult gives "0",
        // anything else gives "1". Both fragments receive the DTO after this, so they see the
        // derived state.
        checkDto.setCheckState(TextUtils.isEmpty(checkDto.getCheckResult()) ? "0" : "1");
        if ("1".equals(checkDto.getCheckState())){
            // Only state "1" offers the "编辑" action in the title.
            initTitleRightText("编辑");
        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] tabTitles = new String[2];

        CheckOutFragment checkOutFragment = CheckOutFragment.newInstance(checkDto);
        resultFragment = CheckOutResultFragment.newInstance(checkDto);
        fragments.add(checkOutFragment);
        fragments.add(resultFragment);

        viewPager.setAdapter(new TabAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // A limit equal to the page count keeps both fragments created while either page is shown.
        viewPager.setOffscreenPageLimit(fragments.size());

    }

    @Override
    public void onTitleRightClick(View mRightTxt) {
        super.onTitleRightClick(mRightTxt);
        // Each click toggles the mode, swaps the label between "编辑" and "取消", and forwards the new
        // mode to the result page.
        isEdit=!isEdit;
        initTitleRightText(isEdit?"取消":"编辑");
        resultFragment.changeEdit(isEdit);

    }

    private void initEvent() {

        // The header tabs map to page indices 0 and 1. The page listener below does the styling,
        // so a tap and a swipe restyle the tabs the same way.
        tbWeight.setOnClickListener(v -> viewPager.setCurrentItem(0));
        tbResult.setOnClickListener(v -> viewPager.setCurrentItem(1));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // On page 0 the weight tab is filled with white text and the result tab is
                // outlined in color_0084FF. Any other page gets the reverse.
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
            public void onPageScrollStateChanged(int i) {

            }
        });
    }
}
