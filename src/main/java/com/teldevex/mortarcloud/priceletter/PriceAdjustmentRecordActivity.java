/*
 * Lists the summary records of one sales price adjustment using the paging base activity. The
 * adjustment item arrives as a Parcelable under "SalesAjustListItemDto", and its oid becomes the
 * change id of every request. A BaseLoadMoreHelper created in initViewsAndEvents fetches records
 * from ModifyPriceManager. Both scrollLoadMore and pullLoad go through that helper. Tapping a
 * record opens PriceAdjustmentDetailActivity with that record's oid.
 */
package com.teldevex.mortarcloud.priceletter;

import android.os.Bundle;

import com.teldevex.model.oem.ModifyPriceManager;
import com.teldevex.model.oem.body.ChangeIdBody;
import com.teldevex.model.oem.domain.SalesAjustListItemDto;
import com.teldevex.model.oem.domain.SalesSummaryChangeListItemDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

/**
 * 调价记录汇总
 */
public class PriceAdjustmentRecordActivity extends BaseLoadMoreActivity<SalesSummaryChangeListItemDto> {

    private ModifyPriceManager modifyPriceManager;
    private BaseLoadMoreHelper loadMoreHelper;

    private SalesAjustListItemDto salesAjustListItemDto;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // This must be read before the helper's load runs, because load dereferences
        // salesAjustListItemDto to build the request.
        salesAjustListItemDto = extras.getParcelable("SalesAjustListItemDto");
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("调价记录汇总");
        modifyPriceManager = new ModifyPriceManager();

        // The helper is created only here. scrollLoadMore and pullLoad skip their calls while it
        // is still null.
        loadMoreHelper = new BaseLoadMoreHelper(PriceAdjustmentRecordActivity.this, PriceAdjustmentRecordActivity.this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                // The request body carries only the change id, built with String.valueOf from the
                // passed item's oid; pageIndex and pageSize are not put into it.
                ChangeIdBody changeIdBody = ChangeIdBody.ChangeIdBodyBuilder.aChangeIdBody().withChangeId(String.valueOf(salesAjustListItemDto.getOid())).build();
                return modifyPriceManager.findSummarySalesChangeList(changeIdBody);
            }
        };
        // Triggers the first load as soon as the helper exists.
        loadMoreHelper.loadData();

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sales_modify_price_management;
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        PriceAdjustmentRecordAdapter priceAdjustmentRecordAdapter = new PriceAdjustmentRecordAdapter(mContext);
        // The click passes the record oid under PriceAdjustmentDetailActivity.KEY_ID, the key that
        // activity reads in getBundleExtras to build its detail request.
        priceAdjustmentRecordAdapter.setOnItemClickListener((view, position) -> {
            SalesSummaryChangeListItemDto item = priceAdjustmentRecordAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString(PriceAdjustmentDetailActivity.KEY_ID, item.getOid());
            readyGo(PriceAdjustmentDetailActivity.class, bundle);
        });
        return priceAdjustmentRecordAdapter;
    }

    @Override
    protected void scrollLoadMore() {
        // The null check covers calls that arrive before initViewsAndEvents has created
        // loadMoreHelper.
        if (loadMoreHelper!= null) {
            loadMoreHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (loadMoreHelper!= null) {
            loadMoreHelper.loadData();
        }
    }

}
