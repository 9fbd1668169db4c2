/*
 * Lists site finance records with paging and keyword search, and either returns the picked record
 * to the caller or opens its detail screen. initViewsAndEvents builds a BaseLoadMoreHelper whose
 * load asks FinanceManager for one page, using the current siteName as the keyword, and starts the
 * first load. Search, pull-to-refresh and EventFinaceSite events reload from the start, while
 * scrolling fetches the next page. getBundleExtras sets isBack, and the item click reads it to
 * choose between the two outcomes.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.SiteFinanceDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.Collection;

import rx.Observable;

public class FinanceSiteActivity extends BaseLoadMoreActivity<SiteFinanceDto> {

    /**
     * Serves both as the incoming extra that turns on picker mode and as the key for the record
     * returned in the result intent.
     */
    public static final String KEY_CHOOSE_BACK = "key_back";

    @BindView(R.id.title_search_edt)
    EditText etSearch;

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    private FinanceManager manager;
    private String siteName;
    private BaseLoadMoreHelper<SiteFinanceDto> listHelper;
    private FinanceSiteAdapter adapter;
    /**
     * Stays false when the extra is absent, so the activity opens details by default.
     */
    private boolean isBack;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_site_finance_search));
        manager = new FinanceManager();

        listHelper = new BaseLoadMoreHelper<SiteFinanceDto>(this, this) {
            @Override
            protected Observable<? extends Collection<SiteFinanceDto>> load(int page, int pageSize) {
                RequestListBody requestBody = getRequestBody(page, pageSize);
                return manager.getSiteFinanceManager(requestBody);
            }
        };
        listHelper.loadData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        isBack = extras.getBoolean(KEY_CHOOSE_BACK, false);
    }

    @Override
    public void onSearch(String s) {
        super.onSearch(s);
        // Stored before the reload so that load picks it up; for example, searching "A" sends
        // keyword "A" from page one onward.
        this.siteName = s;
        if (listHelper != null) {
            listHelper.loadData();
        }
        KeyBordUtils.hideKeyboard(etSearch);
    }

    private RequestListBody getRequestBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder body = RequestListBody.RequestListBodyBuilder.aBody();
        body.widthPageSize(String.valueOf(pageSize));
        body.widthPageIndex(String.valueOf(pageIndex));
        // Null until the first search, so the first load sends no keyword.
        body.widthKeyWord(siteName);
        return body.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // Kept in a field so the click listener can look up the item at the tapped position.
        adapter = new FinanceSiteAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            SiteFinanceDto result = adapter.getItem(position);
            // In picker mode the whole dto goes back with RESULT_OK and the activity closes;
            // otherwise the detail screen gets the dto's siteId under "key_sale_id".
            if (isBack) {
                Intent intent = new Intent();
                intent.putExtra(KEY_CHOOSE_BACK, result);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("key_sale_id", result.getSiteId());
                readyGo(FinanceSiteDetailActivity.class, bundle);
            }


        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (listHelper != null) {
            // Appends the next page to the current list, using the same keyword.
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
    public void onEventMainThread(Object event) {
        super.onEventMainThread(event);
        // Posted by FinanceFundsInfoFragment after a credit line change; the list reloads from the
        // first page so rows show the new values.
        if (event instanceof EventFinaceSite) {
            if (listHelper != null) {
                listHelper.loadData();
            }
        }
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }
}
