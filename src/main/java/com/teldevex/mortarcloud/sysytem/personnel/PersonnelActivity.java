/*
 * Lists personnel page by page, with pull-to-refresh, keyword search and an add button. A
 * BaseLoadMoreHelper fetches each page through AccountManager.getPersonManager, using a
 * RequestListBody built from the page index, the page size and the current keyWord field. onSearch
 * stores the keyword and then reloads, so later pages keep the same filter. A row tap opens
 * PersonnelDetailActivity with the person's oid. The add icon starts AddPersonActivity for a
 * result, and a RESULT_OK return reloads the list.
 */
package com.teldevex.mortarcloud.sysytem.personnel;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.PersonDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.empty_view.EmptyView;

import java.util.Collection;

import rx.Observable;

/**
 * 描述：人事管理列表
 */

@SuppressWarnings({"WeakerAccess", "unchecked"})
public class PersonnelActivity extends BaseLoadMoreActivity<PersonDto> {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_view)
    EmptyView emptyView;

    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.iv_add)
    View ivAdd;

    // Stays null until the first search, and getBody passes it to the builder unchanged.
    private String keyWord = null;

    // Request code for the add screen; onActivityResult does not compare against it.
    private static final int KEY_ADD_NEW = 2000;

    private BaseLoadMoreHelper<PersonDto> loadListHelper;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setSearchHint(getString(R.string.s_personnel_search_title));
        ivAdd.setVisibility(View.VISIBLE);

        AccountManager manager = new AccountManager();
        // Both the first page and later pages go through load(pageIndex, pageSize), so the keyword
        // applies to all of them.
        loadListHelper = new BaseLoadMoreHelper<PersonDto>(this, this) {
            @Override
            protected Observable<? extends Collection<PersonDto>> load(int pageIndex, int pageSize) {

                return manager.getPersonManager(getBody(pageIndex, pageSize));
            }
        };

        loadListHelper.loadData();

        // The add screen is started for a result so that its RESULT_OK return can trigger a reload
        // in onActivityResult.
        ivAdd.setOnClickListener(v -> readyGoForResult(AddPersonActivity.class, KEY_ADD_NEW));
    }

    // Page 1 with size 10 and the keyword "Li" gives the strings "1" and "10" plus "Li".
    private RequestListBody getBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageIndex(String.valueOf(pageIndex));
        builder.widthPageSize(String.valueOf(pageSize));
        builder.widthKeyWord(keyWord);
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        PersonnelAdapter adapter = new PersonnelAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            PersonDto personDto = adapter.getItem(position);
            Bundle bundle = new Bundle();
            // Passes the person's oid under the key "id" to the detail screen.
            bundle.putString("id", personDto.getOid());
            readyGo(PersonnelDetailActivity.class, bundle);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // The helper is assigned in initViewsAndEvents; until then a scroll or pull does nothing.
        if (loadListHelper != null) {
            loadListHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }

    @Override
    public void onSearch(String keyWord) {
        // The keyword is stored before the reload because getBody reads the field. Searching "Li"
        // sets keyWord to "Li", and every page fetched afterwards carries it.
        this.keyWord = keyWord;
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK, such as returning from the add-person screen, reloads the list, whatever the
        // request code.
        if (resultCode == RESULT_OK && loadListHelper != null) {
            loadListHelper.loadData();
        }
    }
}
