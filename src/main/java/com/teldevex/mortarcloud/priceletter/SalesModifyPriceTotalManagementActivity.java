/*
 * Shows a paged summary list of sales price-adjustment records and opens a detail screen for the
 * tapped row. initViewsAndEvents builds a BaseLoadMoreHelper whose load callback turns each page
 * index and size into a PageIndexBody request to ModifyPriceManager.findSummaryChangeList, then
 * fetches the first page. Pull-to-refresh reloads from the start through loadData, and scrolling
 * appends through loadDataMore. Both gestures go through the same helper, so it must exist before
 * either gesture is handled.
 */
package com.teldevex.mortarcloud.priceletter;

import android.os.Bundle;
import android.os.Parcelable;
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

/**
 * @Description : 销售调价记录汇总页面
 */
public class SalesModifyPriceTotalManagementActivity extends BaseLoadMoreActivity<SalesAjustListItemDto> {
    /**
     * Created in initViewsAndEvents and null until then, which is why both load triggers check it
     * first.
     */
    private BaseLoadMoreHelper loadMoreHelper;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sales_modify_price_management;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("调价记录汇总");

        final ModifyPriceManager modifyPriceManager = new ModifyPriceManager();
        // The anonymous subclass supplies only the network call; the page index and size arrive
        // from the helper as arguments.
        loadMoreHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                PageIndexBody body = PageIndexBody.PageIndexBodyBuilder.aPageIndexBody()
                        .withPageIndex(pageIndex)
                        .withPageSize(pageSize)
                        .build();
                return modifyPriceManager.findSummaryChangeList(body);
            }
        };
        loadMoreHelper.loadData();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        SalesModifyPriceManagementAdapter adapter = new SalesModifyPriceManagementAdapter(mContext, 2);
        adapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Bundle bundle = new Bundle();
                // The row object is stored under the key "SalesAjustListItemDto", which
                // PriceAdjustmentRecordActivity has to read back. The cast assumes the adapter's
                // item is Parcelable.
                bundle.putParcelable("SalesAjustListItemDto", (Parcelable) adapter.getItem(position));
                readyGo(PriceAdjustmentRecordActivity.class, bundle);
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
}
