/*
 * Supplies the fragment_overweight_order layout to BaseFragment and does no further setup of its
 * views.
 */
package com.teldevex.mortarcloud.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.fragment.BaseFragment;

public class OverweightOrderFragment extends BaseFragment {
    public static OverweightOrderFragment newInstance() {
        OverweightOrderFragment fragment = new OverweightOrderFragment();
        // An empty Bundle is attached so that getArguments() returns a non-null value for any code
        // that reads it.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_overweight_order;
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {

    }
}
