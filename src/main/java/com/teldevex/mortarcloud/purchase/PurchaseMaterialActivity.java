/*
 * Loads the raw-material list with one unpaged request and lets the user pick a single item, which
 * is returned to the caller under KEY_BACK_DATA. Row taps keep at most one item checked; the
 * confirm button collects the checked items and returns the first, or shows a toast if nothing is
 * checked.
 */
package com.teldevex.mortarcloud.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.purchase.adapter.PurchaseMaterialAdapter;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

/**
 * <p>
 * 选择原材料
 * </p>
 */
public class PurchaseMaterialActivity extends BaseLoadListActivity<MaterialDto> {

    public static final String KEY_BACK_DATA = "key_back_data";
    private BaseLoadListHelper<MaterialDto> helper;

    @BindView(R.id.btn_add)
    Button btnCommit;
    private PurchaseMaterialAdapter adapter;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        emptyView.setVisibility(View.VISIBLE);
        setBoldTitle("选择原材料");
        btnCommit.setVisibility(View.VISIBLE);
        btnCommit.setText("确定");
        PurchaseManager manager = new PurchaseManager();
        RequestBody body = new RequestBody();
        // The body is signed once here, and the same signed body is reused for every reload
        // through the helper.
        body.setSign(RequestBody.getParameterSign(body));
        helper = new BaseLoadListHelper<MaterialDto>(this, this) {
            @Override
            protected Observable<? extends Collection<MaterialDto>> load() {
                return manager.getPurchaseMaterialList(body);
            }
        };
        loadData();
        btnCommit.setOnClickListener(v -> dealCommitEvent());
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new PurchaseMaterialAdapter(this);
        // Tapping a row checks it and unchecks every other row, so exactly one stays checked;
        // tapping the checked row again leaves it checked.
        adapter.setOnItemClickListener((v, position) -> {
            List<MaterialDto> list = adapter.getData();
            for (int i = 0, len = list.size(); i < len; i++) {
                list.get(i).setCheck(i == position);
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
        Collection<MaterialDto> data = adapter.getData();
        ArrayList<MaterialDto> list = new ArrayList<>();
        for (MaterialDto dto : data) {
            if (dto.isCheck) {
                list.add(dto);
            }
        }
        // With nothing checked the screen stays open and only the toast is shown.
        if (list.size() == 0) {
            showMsg(getString(R.string.s_choose_last_one_toast));
            return;
        }

        Intent intent = new Intent();
        // The cast to Serializable throws ClassCastException at runtime unless MaterialDto
        // implements that interface.
        intent.putExtra(KEY_BACK_DATA, (Serializable) list.get(0));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }
}
