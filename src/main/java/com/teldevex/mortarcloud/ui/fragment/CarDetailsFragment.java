/*
 * Provides a fragment whose layout, fragment_car_details, is handed to BaseFragment through
 * getLayoutId. newInstance attaches an empty argument Bundle, so getArguments is non-null but
 * holds no keys.
 */
package com.teldevex.mortarcloud.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldevex.mortarcloud.R;
import com.ray.common.ui.fragment.BaseFragment;

public class CarDetailsFragment extends BaseFragment {

    public static CarDetailsFragment newInstance() {
        CarDetailsFragment fragment = new CarDetailsFragment();

        Bundle bundle = new Bundle();

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_details;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {

    }
}
