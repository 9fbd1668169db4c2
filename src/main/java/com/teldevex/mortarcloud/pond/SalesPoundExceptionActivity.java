/*
 * Lists exception weighbridge tickets through BaseLoadMoreActivity. The activity supplies
 * SalesPoundExceptionManagementAdapter, and an anonymous BaseLoadMoreHelper fetches rows for it
 * from SalesPoundManagementManager.salesDevientWeightList. Pull-to-refresh calls loadData and
 * scrolling calls loadDataMore, both through that helper.
 */
package com.teldevex.mortarcloud.pond;

import android.os.Bundle;

import com.teldevex.model.oem.SalesPoundManagementManager;
import com.teldevex.model.oem.body.SiteIdBody;
import com.teldevex.model.oem.domain.SalesWeightListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;
import java.util.Collections;

import rx.Observable;

/**
 * 磅单异常: the weighbridge tickets whose goods changed destination, were downgraded or were
 * recalled. The request carries no paging: the first page is the whole list and later pages are
 * empty.
 */
public class SalesPoundExceptionActivity extends BaseLoadMoreActivity<SalesWeightListItemDto> {

    /**
     * Assigned in initViewsAndEvents only after super.initViewsAndEvents returns. It is null until
     * then, which is why the two load callbacks check it.
     */
    private BaseLoadMoreHelper<SalesWeightListItemDto> loadMoreHelper;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("磅单异常");
        SalesPoundManagementManager manager = new SalesPoundManagementManager();
        loadMoreHelper = new BaseLoadMoreHelper<SalesWeightListItemDto>(this, this) {
            @Override
            protected Observable<? extends Collection<SalesWeightListItemDto>> load(int pageIndex, int pageSize) {
                // Page 1 asks the server, and any higher index gets an empty list without a
                // request. For example, a refresh loads page 1 with every row, and scrolling to
                // the end asks for page 2 and gets zero rows.
                return pageIndex > 1 ? Observable.just(Collections.<SalesWeightListItemDto>emptyList())
                        : manager.salesDevientWeightList(SiteIdBody.SiteIdBodyBuilder.aSiteIdBody().build());
            }
        };
        // The first load starts as soon as the helper exists.
        loadMoreHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        return new SalesPoundExceptionManagementAdapter(mContext);
    }

    @Override
    protected void scrollLoadMore() {
        // Skips the load while the helper has not been created yet.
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
}
