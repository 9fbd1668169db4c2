/*
 * Reads one contract from the intent and gives the same object to two fragments under KEY_PACT. It
 * then hands both fragments to a segmented tab bar that swaps them inside the fl_change container.
 * Tab titles and fragments are paired by position, so the two lists must keep the same order.
 */
package com.teldevex.mortarcloud.external.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.flyco.tablayout.SegmentTabLayout;
import com.teldevex.model.oem.domain.SalesPactListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.fragment.SalesContractDetailPreviewFragment;
import com.teldevex.mortarcloud.external.fragment.SalesContractInfoFragment;
import com.ray.common.ui.activity.BaseActivity;

import java.util.ArrayList;

/**
 * One sales contract, passed under KEY_PACT, in two tabs: its goods and its scanned copy.
 */
public class SalesContractDetailActivity extends BaseActivity {

    /**
     * The key both fragments read the contract from.
     */
    public static final String KEY_PACT = "SalesPactListItemDto";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contract_details;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("合同详情");
        SalesPactListItemDto pact = getIntent().getParcelableExtra(KEY_PACT);
        Fragment info = SalesContractInfoFragment.newInstance();
        // Adds to the arguments bundle that newInstance attached, before the fragment is shown.
        info.getArguments().putParcelable(KEY_PACT, pact);
        Fragment preview = SalesContractDetailPreviewFragment.newInstance();
        preview.getArguments().putParcelable(KEY_PACT, pact);
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(info);
        fragments.add(preview);
        SegmentTabLayout tabLayout = findViewById(R.id.SegmentTabLayout);
        // The first title goes with info and the second with preview, matching the order of the
        // fragments list.
        tabLayout.setTabData(new String[]{"商品信息", "合同预览"}, this, R.id.fl_change, fragments);
    }
}
