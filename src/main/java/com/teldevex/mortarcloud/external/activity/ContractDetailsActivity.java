/*
 * Shows contract details as two tabs that switch fragments inside one container. Both fragments
 * are built from the same intent extras, and the tab layout swaps them into fl_change.
 */
package com.teldevex.mortarcloud.external.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.flyco.tablayout.SegmentTabLayout;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.fragment.ContractInformationFragment;
import com.teldevex.mortarcloud.external.fragment.ProductInfoFragment;
import com.ray.common.ui.activity.BaseActivity;

import java.util.ArrayList;

public class ContractDetailsActivity extends BaseActivity {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_details;
    }

    @BindView(R.id.fl_change)
    FrameLayout flChange;
    @BindView(R.id.SegmentTabLayout)
    SegmentTabLayout tabLayout;
    /**
     * Tab titles pair by index with mFragments, so the order of the adds below must match.
     */
    private String[] mTitles = {"合同信息", "商品信息"};

    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("合同详情");
        // The same bundle goes to both fragments, so each reads its own keys from the full set of
        // extras.
        Bundle extras = getIntent().getExtras();
        mFragments.add(ContractInformationFragment.newInstance(extras));
        mFragments.add(ProductInfoFragment.newInstance(extras));
        // Hands this activity, the container id and the fragment list to the tab layout, which
        // shows the fragment for the selected tab.
        tabLayout.setTabData(mTitles,this,R.id.fl_change,mFragments);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
