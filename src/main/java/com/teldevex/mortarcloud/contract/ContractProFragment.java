/*
 * Fragment for the second contract detail page. It lists products in a RecyclerView through
 * ContactProductAdapter. The content comes from ListHelper.generatedData, not from a request.
 */
package com.teldevex.mortarcloud.contract;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.contract.adapter.ContactProductAdapter;
import com.teldevex.mortarcloud.utils.ListHelper;
import com.ray.common.ui.fragment.BaseFragment;

/**
 * 类名：合同 执行中 界面定义
 */
public class ContractProFragment extends BaseFragment {

    /**
     * Bound by id from layout_single_recycle.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ContactProductAdapter adapter;

    public static ContractProFragment newInstance() {
        return new ContractProFragment();
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        ListHelper listHelper = new ListHelper(getContext());
        adapter = new ContactProductAdapter();
        // The adapter is attached through ListHelper first, then filled once on the next line.
        listHelper.initRecycle(recyclerView, adapter);
        adapter.setNewData(listHelper.generatedData());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_single_recycle;
    }
}
