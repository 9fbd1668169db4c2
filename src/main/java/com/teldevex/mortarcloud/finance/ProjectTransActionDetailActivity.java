/*
 * Lists the sales detail records of one contract, whose ID arrives in the launch extras under
 * KEY_ID. initViewsAndEvents creates the FinanceManager and an anonymous BaseLoadMoreHelper whose
 * load builds a paged request with that ID and calls getPrjTransActionDetail. Pull-to-refresh maps
 * to loadData and scrolling maps to loadDataMore. ProjectTransActionDetailAdapter draws the rows.
 */
package com.teldevex.mortarcloud.finance;

import android.os.Bundle;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.PrjTransActionDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Collection;

import rx.Observable;

/**
 * 项目交易概览详情
 */

public class ProjectTransActionDetailActivity extends BaseLoadMoreActivity<PrjTransActionDto> {

    /**
     * The list adapter's click handler stores the contract ID under this key, and getBundleExtras
     * reads it back.
     */
    public static final String KEY_ID = "key_id";

    private BaseLoadMoreHelper<PrjTransActionDto> listHelper;
    private FinanceManager manager;
    private String id;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        id = extras.getString(KEY_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("销售明细");
        super.initViewsAndEvents(savedInstanceState);
        // manager must be assigned before the helper's first loadData below, because load
        // dereferences it.
        manager = new FinanceManager();

        listHelper = new BaseLoadMoreHelper<PrjTransActionDto>(this, this) {
            @Override
            protected Observable<? extends Collection<PrjTransActionDto>> load(int pageIndex, int pageSize) {
                return manager.getPrjTransActionDetail(getRequestBody(pageIndex, pageSize));
            }
        };
        listHelper.loadData();
    }

    private RequestListBody getRequestBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageSize(String.valueOf(pageSize));
        builder.widthPageIndex(String.valueOf(pageIndex));

        // The page numbers are sent as strings along with the contract ID read from the extras. If
        // that extra was missing, id is null here.
        builder.withPid(id);
        return builder.build();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        return new ProjectTransActionDetailAdapter(mContext);
    }

    @Override
    protected void scrollLoadMore() {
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
