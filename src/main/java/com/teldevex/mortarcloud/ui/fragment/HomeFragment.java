/*
 * A fragment shown with the fragment_home layout, whose setup hook binds nothing. Its one action,
 * onExampleClicked, starts ExampleBaseLoadListActivity through the base class's readyGo, passing
 * null as the second argument.
 */
package com.teldevex.mortarcloud.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.example.ExampleBaseLoadListActivity;
import com.ray.common.ui.fragment.BaseFragment;

/**
 * The sample home page: its one line opens the list example.
 */
public class HomeFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {

    }

    public void onExampleClicked() {
        readyGo(ExampleBaseLoadListActivity.class, null);
    }
}
