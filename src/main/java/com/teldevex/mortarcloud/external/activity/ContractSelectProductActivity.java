/*
 * Shows a one-time list of the goods a contract can take and returns the tapped item to the
 * caller. getBundleExtras stores the contract id in compactId. The helper built in
 * initViewsAndEvents reads compactId each time load() runs, so every request carries whatever id
 * is stored then. getAdapter makes a row tap set RESULT_OK with that row's item and finish.
 * loadData runs the same helper again.
 */
package com.teldevex.mortarcloud.external.activity;

import android.content.Intent;
import android.os.Bundle;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.CompactGoodsDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.ContractSelectProductAdapter;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;

import java.util.Collection;

import rx.Observable;

/**
 * The goods a contract can take, for the contract given under KEY_COMPAT_ID (none while the
 * contract is still being added); a tap hands the goods back under "select_good".
 */
public class ContractSelectProductActivity extends BaseLoadListActivity<CompactGoodsDto> {

    private ContractSelectProductAdapter adapter;
    private BaseLoadListHelper<CompactGoodsDto> loadListHelper;
    private String compactId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_recycle;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // getString returns null when the extra is absent, and the request is then built with a
        // null contract id.
        compactId = extras.getString(ContractAddActivity2_1.KEY_COMPAT_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("选择商品");
        ContactManager manager = new ContactManager();
        // The anonymous helper captures this one manager, so every reload goes through the same
        // ContactManager.
        loadListHelper = new BaseLoadListHelper<CompactGoodsDto>(this, this) {
            @Override
            protected Observable<? extends Collection<CompactGoodsDto>> load() {
                return manager.goodsList(RequestDetailBody.RequestDetailBodyBuilder.aBody()
                        .withComPactId(compactId).build());
            }
        };
        loadListHelper.loadData();
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new ContractSelectProductAdapter(mContext);
        // position comes from the adapter's own click, so getItem returns the row that was tapped.
        adapter.setOnItemClickListener((view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("select_good", adapter.getItem(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        // loadListHelper is set only in initViewsAndEvents, so a call that comes before it does
        // nothing.
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }
}
