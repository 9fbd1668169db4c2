/*
 * Fragment that inflates a fixed layout and does nothing else; its setup hook is empty, so no
 * views are bound and no data is loaded.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.fragment.BaseFragment;

/**
 * desc : 全部Fragment
 */
public class AllFragment extends BaseFragment {

    /**
     * Attaches an empty argument Bundle, so the fragment always carries arguments even though
     * nothing is put in them.
     */
    public static AllFragment newInstance() {
        AllFragment fragment = new AllFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all;
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {

    }
}
