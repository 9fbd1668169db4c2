/*
 * Shows a paged cashier list with keyword search, and opens screens to add a cashier entry or to
 * view one. BaseLoadMoreHelper calls load for each page, sending a body built from the current
 * keyword to FinanceManager.getCashierManager. Search and pull refresh call loadData; scrolling
 * calls loadDataMore. The add button and row taps both start activities for a result, and any OK
 * result carrying data reloads the list.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.CashierDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.Collection;

import rx.Observable;

/**
 * 出纳管理
 */

public class CashierActivity extends BaseLoadMoreActivity<CashierDto> {
    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    /**
     * Add button, made visible in initViewsAndEvents.
     */
    @BindView(R.id.iv_add)
    View iv_add;
    private FinanceManager manager;
    private BaseLoadMoreHelper<CashierDto> listHelper;
    private String siteName;
    /**
     * Kept so the row click listener can look up the tapped item.
     */
    private CashierAdapter adapter;
    /**
     * Shared by the add and detail screens; onActivityResult does not tell them apart.
     */
    private static final int REQUEST_DETAIL_CODE = 2000;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        iv_add.setVisibility(View.VISIBLE);
        setSearchHint(getString(R.string.s_hint_cashier_search));
        manager = new FinanceManager();
        // load rebuilds the request body for each page, so it sends the keyword current at fetch
        // time.
        listHelper = new BaseLoadMoreHelper<CashierDto>(this, this) {
            @Override
            protected Observable<? extends Collection<CashierDto>> load(int pageIndex, int pageSize) {
                return manager.getCashierManager(getRequestBody(pageIndex, pageSize));
            }
        };
        listHelper.loadData();
        iv_add.setOnClickListener(v -> readyGoForResult(AddCashierActivity.class, REQUEST_DETAIL_CODE));
    }

    /**
     * 搜索
     *
     * @param key
     */
    @Override
    public void onSearch(String key) {
        super.onSearch(key);
        // Stored before loadData so the reload sends the new keyword.
        siteName = key;
        if (null != listHelper) {
            listHelper.loadData();
        }
        KeyBordUtils.hideKeyboard(etSearch);
    }

    /**
     * Only paging and the keyword are sent; page 1 of size 20 before any search sends "1", "20"
     * and a null keyword.
     */
    private RequestListBody getRequestBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder body = RequestListBody.RequestListBodyBuilder.aBody();
        body.widthPageSize(String.valueOf(pageSize));
        body.widthPageIndex(String.valueOf(pageIndex));
        body.widthKeyWord(siteName);
        return body.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new CashierAdapter(this.mContext);
        // Reads the item at the tapped position and passes its oid to the detail screen under
        // key_id.
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("key_id", adapter.getItem(position).getOid());
            readyGoForResult(CashierDetailActivity.class, REQUEST_DETAIL_CODE, bundle);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (null != listHelper) {
            listHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (null != listHelper) {
            listHelper.loadData();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen or a result without data leaves the list as it is; otherwise the
        // whole list is reloaded.
        if (null == data || resultCode != RESULT_OK)
            return;
        if (null != listHelper)
            listHelper.loadData();
    }
}
