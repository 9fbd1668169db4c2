/*
 * Fragment for the first contract detail page. It supplies only its layout, and initViewsAndEvents
 * performs no setup.
 */
package com.teldevex.mortarcloud.contract;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.fragment.BaseFragment;

/**
 * 类名：待执行预估料单
 */
public class ContractPreFragment extends BaseFragment {

    /**
     * Factory used by ContractDetailActivity. It takes no arguments.
     */
    public static ContractPreFragment newInstance() {
        return new ContractPreFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_contact_preview;
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {

    }
}
