/*
 * Shows a paged, searchable list of new-development ratio records; tapping a row opens its detail
 * screen, and an add button opens AddNewDevelopActivity. initViewsAndEvents builds a
 * BaseLoadMoreHelper whose load callback asks RatioManager for one page. That request body is
 * built from the page numbers and the keyword held in siteName. Searching, pull-to-refresh and
 * returning from another screen restart the list with loadData, while scrolling asks the helper
 * for the next page.
 */
package com.teldevex.mortarcloud.ratio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.RatioManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.NewDevelopDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.Collection;

import rx.Observable;

/**
 * 新研配比管理  ----- 列表页面
 */
public class NewDevelopManagementActivity extends BaseLoadMoreActivity<NewDevelopDto> {
    private static final int REQUEST_ADD_CODE = 2000;

    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    private BaseLoadMoreHelper<NewDevelopDto> listHelper;
    private RatioManager manager;
    private NewProductDevelopmentManagementAdapter adapter;
    /**
     * Keyword last entered in the search box; it is null until the first search and is passed
     * as-is into each request.
     */
    private String siteName;


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_title_search));
        ivAdd.setVisibility(View.VISIBLE);
        manager = new RatioManager();
        // The load callback reads siteName at call time, so a later search changes every following
        // page request without rebuilding the helper.
        listHelper = new BaseLoadMoreHelper<NewDevelopDto>(NewDevelopManagementActivity.this, this) {
            @Override
            protected Observable<? extends Collection<NewDevelopDto>> load(int pageIndex, int pageSize) {
                return manager.getNewRatioManager(getRequestBody(pageIndex, pageSize));
            }
        };
        listHelper.loadData();
        ivAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("key_type", 0);
            // Started for a result so that onActivityResult can reload the list after an add.
            readyGoForResult(AddNewDevelopActivity.class, REQUEST_ADD_CODE);
        });
    }

    @Override
    public void onSearch(String keyword) {
        super.onSearch(keyword);
        // Stored before loadData so that the reload already uses the new keyword.
        this.siteName = keyword;
        if (listHelper != null) {
            listHelper.loadData();
        }
        KeyBordUtils.hideKeyboard(etSearch);
    }

    private RequestListBody getRequestBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageSize(String.valueOf(pageSize));
        builder.widthPageIndex(String.valueOf(pageIndex));
        // The paging values are sent as strings; for example, index 2 with size 20 becomes "2" and
        // "20".
        builder.widthKeyWord(siteName);
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new NewProductDevelopmentManagementAdapter(mContext);
        // Only the clicked row's oid is handed to the detail screen, under key_id.
        adapter.setOnItemClickListener((view, position) -> {
            NewDevelopDto item = adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("key_id", item.getOid());
            readyGo(NewDevelopDetailActivity.class, bundle);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // The null checks guard calls that arrive before initViewsAndEvents has created the
        // helper.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads when the result carries an Intent or reports RESULT_OK, for any request code.
        if (data != null || resultCode == Activity.RESULT_OK) {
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
