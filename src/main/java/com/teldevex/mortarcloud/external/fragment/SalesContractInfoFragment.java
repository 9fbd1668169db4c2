/*
 * Pages through the goods lines of one sales contract in a load-more list. initBundle stores the
 * contract, and initViewsAndEvents builds a BaseLoadMoreHelper. The helper's load callback asks
 * ContactManager for one page of goods filtered by the contract's oid, and the first fetch starts
 * right away. Pull-to-refresh calls loadData and scrolling calls loadDataMore. Both do nothing
 * until the helper exists.
 */
package com.teldevex.mortarcloud.external.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldevex.model.oem.ContactManager;
import com.teldevex.model.oem.body.SalesPactGoodsListBody;
import com.teldevex.model.oem.domain.SalesPactGoodsItemDto;
import com.teldevex.model.oem.domain.SalesPactListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.external.adapter.SalesContractInfoAdapter;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.fragment.BaseLoadMoreFragment;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

public class SalesContractInfoFragment extends BaseLoadMoreFragment<SalesPactGoodsItemDto> {

    private SalesPactListItemDto salesPactListItemDto;
    private BaseLoadMoreHelper loadMoreHelper;

    /**
     * The caller must put the contract under "SalesPactListItemDto" in getArguments(), because
     * every page request reads its oid.
     */
    public static SalesContractInfoFragment newInstance() {
        SalesContractInfoFragment fragment = new SalesContractInfoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        salesPactListItemDto = bundle.getParcelable("SalesPactListItemDto");
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        super.initViewsAndEvents(view, savedInstanceState);
        ContactManager contactManager = new ContactManager();
        // The helper chooses pageIndex and pageSize for each call, and this callback only turns
        // them into a request body.
        loadMoreHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                // The contract's oid is sent as pactId, so a null contract makes every page load
                // throw here.
                SalesPactGoodsListBody body = SalesPactGoodsListBody.SalesPactGoodsListBodyBuilder.aSalesPactGoodsListBody()
                        .withPageIndex(pageIndex)
                        .withPageSize(pageSize)
                        .withPactId(salesPactListItemDto.getOid())
                        .build();
                return contactManager.salesPactGoodsList(body);
            }
        };
        // The first page is requested as soon as the helper exists, without waiting for a pull.
        loadMoreHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter<SalesPactGoodsItemDto> getAdapter() {
        // Each call builds a new adapter bound to the host activity.
        return new SalesContractInfoAdapter(mActivity);
    }

    @Override
    protected void scrollLoadMore() {
        // Scroll or pull events that arrive before initViewsAndEvents has built the helper are
        // dropped.
        if (null != loadMoreHelper) {
            loadMoreHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (null != loadMoreHelper) {
            loadMoreHelper.loadData();
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sales_contract_info;
    }
}
