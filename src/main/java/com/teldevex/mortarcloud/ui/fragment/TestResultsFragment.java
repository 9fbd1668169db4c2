/*
 * Supplies the fragment_test_results layout to BaseFragment and does no further setup of its
 * views.
 */
package com.teldevex.mortarcloud.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.fragment.BaseFragment;

public class TestResultsFragment extends BaseFragment {

    public static TestResultsFragment newInstance() {
        TestResultsFragment fragment = new TestResultsFragment();
        // Attaching an empty Bundle makes getArguments() non-null for any code that reads this
        // fragment's arguments.
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test_results;
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {

    }
}
