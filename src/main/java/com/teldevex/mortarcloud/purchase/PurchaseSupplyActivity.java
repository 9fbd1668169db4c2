/*
 * Lets the user choose one supplier from a list and hands it back to the calling screen. The list
 * is loaded once through PurchaseManager.getPurchaseSupply with a signed request body. Tapping a
 * row leaves only that row checked, and the confirm button returns the checked supplier under
 * KEY_BACK_DATA with RESULT_OK, or shows a prompt when nothing is checked.
 */
package com.teldevex.mortarcloud.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.SupplyDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.purchase.adapter.PurchaseSupplyAdapter;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

public class PurchaseSupplyActivity extends BaseLoadListActivity<SupplyDto> {
    @BindView(R.id.btn_add)
    Button btnCommit;

    private BaseLoadListHelper<SupplyDto> helper;
    public static final String KEY_BACK_DATA="key_back_data";
    private PurchaseSupplyAdapter adapter;
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("选择供应商");
        btnCommit.setVisibility(View.VISIBLE);
        btnCommit.setText("确定");
        PurchaseManager manager = new PurchaseManager();
        RequestBody body = new RequestBody();
        // The body is signed once here, and the load lambda captures it, so every reload sends the
        // same signed body.
        body.setSign(RequestBody.getParameterSign(body));//请求验签
        helper = new BaseLoadListHelper<SupplyDto>(this, this) {
            @Override
            protected Observable<? extends Collection<SupplyDto>> load() {
                return manager.getPurchaseSupply(body);
            }
        };
        loadData();
        btnCommit.setOnClickListener(v -> {
            dealCommitEvent();
        });
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new PurchaseSupplyAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            List<SupplyDto> data = adapter.getData();
            // Sets the flag on the tapped row and clears it on all others, so at most one supplier
            // is checked; notifyDataSetChanged then redraws every row.
            int size = data.size();
            for (int i=0;i<size;i++){
                data.get(i).setCheck(i==position);
            }
            adapter.notifyDataSetChanged();
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        helper.loadData();
    }
    private void dealCommitEvent(){
        Collection<SupplyDto> data = adapter.getData();
        ArrayList<SupplyDto> list = new ArrayList<>();
        for (SupplyDto info:data){
            if (info.isCheck()){
                list.add(info);
            }
        }
        // With no supplier checked the screen shows the prompt and stays open.
        if (list.size()==0){
            showMsg("请选择供应商");
            return;
        }
        Intent intent = new Intent();
        // The cast needs SupplyDto to implement Serializable, otherwise it throws
        // ClassCastException at runtime.
        intent.putExtra(KEY_BACK_DATA, (Serializable) list.get(0));
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }
}
