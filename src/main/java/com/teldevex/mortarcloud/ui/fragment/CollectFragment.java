/*
 * Provides a fragment that gives fragment_collect to BaseFragment as its layout id. Instances from
 * newInstance carry an empty argument Bundle, which is non-null but has no keys.
 */
package com.teldevex.mortarcloud.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.fragment.BaseFragment;

public class CollectFragment extends BaseFragment {

    public static CollectFragment newInstance() {
        CollectFragment fragment = new CollectFragment();

        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {

    }
}
