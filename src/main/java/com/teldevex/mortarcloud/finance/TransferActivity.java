/*
 * Lists remittance records page by page, with a keyword search, pull-to-refresh and a detail
 * screen for each row. initViewsAndEvents creates the FinanceManager and a BaseLoadMoreHelper
 * whose load callback builds a RequestListBody from the paging values and the current siteName.
 * Search, pull, scroll and returning from the detail screen all load again through that helper.
 * siteName is the only search state: onSearch sets it before reloading, so later pages and
 * refreshes reuse the last keyword. Row clicks start TransferDetailActivity for a result.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.TransferMontyDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.Collection;

import rx.Observable;

/**
 * 描述：汇款列表
 */
public class TransferActivity extends BaseLoadMoreActivity<TransferMontyDto> {

    /**
     * Passed when starting the detail screen, though onActivityResult reloads without checking it.
     */
    private static final int REQUEST_DETAIL_CODE = 2000;

    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    private FinanceManager manager;

    private BaseLoadMoreHelper<TransferMontyDto> listHelper;

    private String siteName;
    private TransferAdapter adapter;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_site_finance_search));
        // manager must be assigned before the helper's first loadData, because load dereferences
        // it each time a page is fetched.
        manager = new FinanceManager();

        listHelper = new BaseLoadMoreHelper<TransferMontyDto>(this, this) {
            @Override
            protected Observable<? extends Collection<TransferMontyDto>> load(int startIndex, int pageCount) {
                // The helper supplies startIndex and pageCount; siteName is read at fetch time,
                // not when the helper is built.
                return manager.getRemittanceManager(getRequestBody(startIndex, pageCount));
            }
        };

        // siteName is still null on this first request, so it goes out with a null keyword.
        listHelper.loadData();
    }

    @Override
    public void onSearch(String search) {
        super.onSearch(search);
        // The keyword is stored before reloading, so the following scroll pages keep filtering by
        // it.
        siteName = search;
        // Guards against a call that arrives before initViewsAndEvents has created the helper.
        if (listHelper != null) {
            listHelper.loadData();
        }
        // Closes the keyboard after submitting so the refreshed list is visible.
        KeyBordUtils.hideKeyboard(etSearch);
    }

    /**
     * Page values are sent as strings: for example, startIndex 0 and pageCount 20 become "0" and
     * "20".
     */
    private RequestListBody getRequestBody(int startIndex, int pageCount) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageSize(String.valueOf(pageCount));
        builder.widthPageIndex(String.valueOf(startIndex));
        builder.widthKeyWord(siteName);
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // The adapter is kept in a field so that the click lambda can look up the tapped row's
        // item.
        adapter = new TransferAdapter(mContext);

        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // Only the oid is passed; the detail screen fetches the full record itself.
            bundle.putString(TransferDetailActivity.KEY_ID, adapter.getItem(position).getOid());
            readyGoForResult(TransferDetailActivity.class, REQUEST_DETAIL_CODE, bundle);
        });

        return adapter;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void scrollLoadMore() {
        if (listHelper != null) {
            // Asks the helper for the next page of the same query.
            listHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (listHelper != null) {
            listHelper.loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads on any return, whatever requestCode or resultCode is, so a receipt confirmed on
        // the detail screen appears in the list.
        if (listHelper != null) {
            listHelper.loadData();
        }
    }
}
