/*
 * Lets the user pick one processing factory from a server-loaded list and returns it to the
 * caller. BaseLoadListHelper loads the list through PurchaseManager using a signed request that is
 * built once. Item clicks leave only the tapped entry checked. The confirm button sends the first
 * checked entry back as a Serializable extra under KEY_BACK_DATA with RESULT_OK, then finishes the
 * screen.
 */
package com.teldevex.mortarcloud.purchase;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.PurchaseFactoryDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.purchase.adapter.PurchaseFactoryAdapter;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

public class PurchaseFactoryActivity extends BaseLoadListActivity<PurchaseFactoryDto> {

    @BindView(R.id.btn_add)
    Button btnCommit;

    private PurchaseFactoryAdapter adapter;
    private BaseLoadListHelper<PurchaseFactoryDto> helper;
    public final static String KEY_BACK_DATA = "key_back_data";

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("选择加工厂");
        btnCommit.setVisibility(View.VISIBLE);
        btnCommit.setText("确定");
        PurchaseManager manager = new PurchaseManager();
        RequestBody body = new RequestBody();
        // The sign is computed once from the empty body, so every call to load() sends this same
        // signed body.
        body.setSign(RequestBody.getParameterSign(body));
        helper = new BaseLoadListHelper<PurchaseFactoryDto>(this, this) {
            @Override
            protected Observable<? extends Collection<PurchaseFactoryDto>> load() {
                return manager.getPurchaseFactory(body);
            }
        };
        // helper must already be assigned here, because loadData only delegates to it.
        loadData();
        btnCommit.setOnClickListener(view -> dealCommitEvent());
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        // The adapter is stored in the field because dealCommitEvent later reads its data.
        adapter = new PurchaseFactoryAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            List<PurchaseFactoryDto> data = adapter.getData();
            int size = data.size();
            // Single selection: with three items and position 1 tapped, the flags become false,
            // true, false.
            for (int i = 0; i < size; i++) {
                data.get(i).setCheck(i == position);
            }
            adapter.notifyDataSetChanged();
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        helper.loadData();
    }

    private void dealCommitEvent() {
        Collection<PurchaseFactoryDto> data = adapter.getData();
        ArrayList<PurchaseFactoryDto> factoryDtoArrayList = new ArrayList<>();
        for (PurchaseFactoryDto d : data) {
            if (d.isCheck) {
                factoryDtoArrayList.add(d);
            }
        }
        // With nothing checked, a prompt asking the user to choose a factory is shown and the
        // screen stays open.
        if (factoryDtoArrayList.size() == 0) {
            showMsg("请选择加工厂");
            return;
        }
        Intent intent = new Intent();
        // Only the first checked entry is returned, in list order.
        intent.putExtra(KEY_BACK_DATA, (Serializable) factoryDtoArrayList.get(0));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }
}
