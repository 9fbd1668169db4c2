/*
 * Lets the user choose material types from a server list and hands the chosen ones back to the
 * caller. The start extras carry the previously chosen materials, and their codes are kept in
 * checkMap. On each load, every fetched item is marked checked when its code is in checkMap.
 * Tapping a row flips its flag. The commit button returns every checked item under KEY_BACK_DATA
 * with RESULT_OK.
 */
package com.teldevex.mortarcloud.supply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.teldevex.model.oem.ProductManager;
import com.teldevex.model.oem.body.GoodCategoryListBody;
import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

public class MaterialListActivity extends BaseLoadListActivity<MaterialDto> {
    /**
     * The same key carries the preselected list in and the chosen list back out.
     */
    public static final String KEY_BACK_DATA = "key_back_data";

    @BindView(R.id.btn_commit)
    Button btnCommit;
    /**
     * Used as a set of codes: only the keys are read, and every value is an empty string.
     */
    private Map<String, String> checkMap;

    private BaseLoadListHelper<MaterialDto> helper;
    private MaterialAdapter adapter;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // When this list fails CollectionVerify.isEffective, the map stays empty and no item
        // starts checked.
        ArrayList<MaterialDto> materialList = (ArrayList<MaterialDto>) extras.getSerializable(KEY_BACK_DATA);
        checkMap = new HashMap<>();
        if (CollectionVerify.isEffective(materialList)) {
            for (MaterialDto materialDto : materialList) {
                checkMap.put(materialDto.getCode(), "");
            }
        }
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        emptyView.setVisibility(View.VISIBLE);
        setBoldTitle("销售商品类型");
        btnCommit.setVisibility(View.VISIBLE);
        btnCommit.setText("确定");
        ProductManager productManager = new ProductManager();
        GoodCategoryListBody body = new GoodCategoryListBody();
        // Each load fetches the material list with an empty GoodCategoryListBody and then sets the
        // flags. Example: passed-in codes A and C, fetched A, B, C, so A and C show checked and B
        // does not.
        helper = new BaseLoadListHelper<MaterialDto>(this, this) {
            @Override
            protected Observable<? extends Collection<MaterialDto>> load() {
                return productManager.goodMaterialList(body)
                        .map(new Func1<List<MaterialDto>, Collection<MaterialDto>>() {
                            @Override
                            public Collection<MaterialDto> call(List<MaterialDto> materialDtos) {
                                if (CollectionVerify.isEffective(materialDtos)) {
                                    for (MaterialDto materialDto : materialDtos) {
                                        // The flag is overwritten rather than merged. A reload
                                        // therefore replaces any taps made in this screen with the
                                        // initial selection from the extras.
                                        materialDto.setCheck(checkMap.containsKey(materialDto.getCode()));
                                    }
                                }
                                return materialDtos;
                            }
                        });
            }
        };
        loadData();
        btnCommit.setOnClickListener(view -> {
            dealCommitEvent();
        });
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new MaterialAdapter(this);
        // The flag is flipped on the stored item itself, so dealCommitEvent later sees it.
        // notifyItemChanged redraws only that row.
        adapter.setOnItemClickListener((view, position) -> {
            MaterialDto materialDto = adapter.getItem(position);
            materialDto.setCheck(!materialDto.isCheck);
            adapter.notifyItemChanged(position);
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        helper.loadData();
    }

    private void dealCommitEvent() {
        Collection<MaterialDto> data = adapter.getData();
        ArrayList<MaterialDto> materialDtos = new ArrayList<>();
        for (MaterialDto datum : data) {
            if (datum.isCheck) {
                materialDtos.add(datum);
            }
        }
        // With nothing checked, a toast is shown and the screen stays open with no result set.
        if (materialDtos.size()==0){
            showMsg(getString(R.string.s_choose_last_one_toast));
            return;
        }
        Intent intent=new Intent();
        // Only the checked items go back, each still carrying isCheck true.
        intent.putExtra(KEY_BACK_DATA,materialDtos);
        setResult(Activity.RESULT_OK,intent);
        finish();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycle;
    }
}
