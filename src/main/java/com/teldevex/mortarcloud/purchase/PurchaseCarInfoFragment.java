/*
 * Shows one purchase order's vehicle and driver list in a single RecyclerView and opens the
 * screens for adding or editing vehicles. A parent pushes the order in through setData, which
 * fills the adapter, turns on the empty placeholder and decides whether the edit button shows.
 * Both click handlers read that stored order, so taps made before setData do nothing.
 */
package com.teldevex.mortarcloud.purchase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.domain.PurchaseDetailDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.purchase.adapter.PurchaseSupplyCarAdapter;
import com.ray.common.ui.fragment.BaseFragment;
import com.ray.common.ui.utils.ActivityNavigationUtils;
import com.ray.common.util.CollectionVerify;

public class PurchaseCarInfoFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    private PurchaseSupplyCarAdapter adapter;
    private PurchaseDetailDto data;
    private Button btnDeal;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_single_recycle;
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new PurchaseSupplyCarAdapter();

        // The empty layout carries its own deal button, so that button is found in this inflated
        // view rather than in the fragment's view.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_car_info, null);
        recyclerView.setBackgroundResource(R.drawable.rectangle_stroke_trans);
        btnDeal = emptyView.findViewById(R.id.btn_deal);
        adapter.setEmptyView(emptyView);
        // Kept off until setData runs, so a list that has not loaded yet shows no placeholder.
        adapter.isUseEmpty(false);
        recyclerView.setAdapter(adapter);

        btnCommit.setText("编辑车辆");
        btnDeal.setOnClickListener(view1 -> {
            if (data == null)return;
            Bundle bundle = new Bundle();
            bundle.putSerializable("key_add_data", data);
            // Both buttons start their screen from the host activity with request code 2000.
            ActivityNavigationUtils.readyGoForResult(requireActivity(), AddSendActivity.class, 2000, bundle);
        });

        btnCommit.setOnClickListener(view1 -> {
            if (data != null){
                Bundle bundle = new Bundle();
                bundle.putSerializable("key_car_data", data);
                ActivityNavigationUtils.readyGoForResult(requireActivity(), SendAddCarActivity.class, 2000, bundle);
            }
        });
    }

    public void setData(PurchaseDetailDto data) {
        this.data = data;
        adapter.isUseEmpty(true);
        adapter.setNewData(data.getDriverInfos());
        // The edit button shows only when the list passes CollectionVerify.isEffective and
        // weightFlg is 0. For example, weightFlg 1 hides it even with drivers present.
        if (!CollectionVerify.isEffective(data.getDriverInfos())){
            btnCommit.setVisibility(View.GONE);
        }else {
            btnCommit.setVisibility(data.getWeightFlg()==0?View.VISIBLE:View.GONE);
        }
    }

}
