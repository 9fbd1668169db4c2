/*
 * Lists price-adjustment letters page by page and opens SalesModifyPriceDetailActivity for a
 * tapped item. A BaseLoadMoreHelper fetches each page through ModifyPriceManager.salesAjustList.
 * Pull-to-refresh and a RESULT_OK return from the detail screen both call the helper's loadData.
 * Scrolling to the end calls loadDataMore.
 */
package com.teldevex.mortarcloud.priceletter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldevex.model.oem.ModifyPriceManager;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.domain.SalesAjustListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

public class SalesModifyPriceManagementActivity extends BaseLoadMoreActivity<SalesAjustListItemDto> {

    /**
     * Request code used when starting the detail screen, whose result arrives in onActivityResult.
     */
    private final static int KEY_DETAIL_CODE = 2000;
    private BaseLoadMoreHelper loadMoreHelper;
    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        final ModifyPriceManager modifyPriceManager = new ModifyPriceManager();
        setBoldTitle("调价函");
        // The helper is created only here, which is why the scroll, pull and result hooks check it
        // for null.
        loadMoreHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                PageIndexBody pageIndexBody = PageIndexBody.PageIndexBodyBuilder
                        .aPageIndexBody()
                        .withPageIndex(pageIndex)
                        .withPageSize(pageSize)
                        .build();
                return modifyPriceManager.salesAjustList(pageIndexBody);
            }
        };
        loadMoreHelper.loadData();

    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // A type of 1 makes the adapter colour and fill the status text of each row.
        SalesModifyPriceManagementAdapter adapter = new SalesModifyPriceManagementAdapter(mContext, 1);
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                // Only the item's oid is passed, as a string stored under the key
                // "SalesAjustListItemDto".
                bundle.putString("SalesAjustListItemDto", String.valueOf(adapter.getItem(position).getOid()));
                readyGoForResult(SalesModifyPriceDetailActivity.class, KEY_DETAIL_CODE, bundle);
            }
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (loadMoreHelper != null) {
            loadMoreHelper.loadDataMore();
        }

    }

    @Override
    protected void pullLoad() {
        if (loadMoreHelper != null) {
            loadMoreHelper.loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, leaves the list as it is.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (loadMoreHelper != null) {
            loadMoreHelper.loadData();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sales_modify_price_management;
    }
}
