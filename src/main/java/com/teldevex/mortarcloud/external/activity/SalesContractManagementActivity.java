/*
 * Lists the customer's sales contracts one page at a time. The helper turns each page index and
 * size it is given into a ContactManager request. pullLoad calls the helper's full load and
 * scrollLoadMore its next-page load. A row tap opens SalesContractDetailActivity with that row's
 * item under KEY_PACT.
 */
package com.teldevex.mortarcloud.external.activity;

import android.os.Bundle;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.SalesPactListBody;
import com.teldevex.model.oem.domain.SalesPactListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.SalesContractManagementAdapter;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

/**
 * 我的合同: the paged list of the customer's sales contracts; a tap opens the contract's goods and
 * its scanned copy.
 */
public class SalesContractManagementActivity extends BaseLoadMoreActivity<SalesPactListItemDto> {

    private SalesContractManagementAdapter adapter;
    private BaseLoadMoreHelper<SalesPactListItemDto> listHelper;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("我的合同");
        ContactManager manager = new ContactManager();
        listHelper = new BaseLoadMoreHelper<SalesPactListItemDto>(this, this) {
            @Override
            protected Observable<? extends Collection<SalesPactListItemDto>> load(int pageIndex, int pageSize) {
                // The paging numbers come from the helper; this method only places them in the
                // request body.
                return manager.salesaPactList(SalesPactListBody.SalesPactListBodyBuilder.aSalesPactListBody()
                        .withPageIndex(pageIndex)
                        .withPageSize(pageSize)
                        .build());
            }
        };
        // The first page loads at once; later loads come only from pullLoad and scrollLoadMore.
        listHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new SalesContractManagementAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // Stored as a Parcelable under the same key that SalesContractDetailActivity reads
            // back.
            bundle.putParcelable(SalesContractDetailActivity.KEY_PACT, adapter.getItem(position));
            readyGo(SalesContractDetailActivity.class, bundle);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // listHelper exists only after initViewsAndEvents, so scrolling before then does nothing.
        if (listHelper != null) {
            listHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (listHelper != null) {
            listHelper.loadData();
        }
    }
}
