/*
 * Lists check-in records with paging, pull-to-refresh and a name search. A BaseLoadMoreHelper asks
 * CheckManager for each page through getRequestBody. That body combines the page numbers, the
 * submitted search text, and optional date and state filters taken from the start bundle. Tapping
 * a row opens the detail screen for a result, and a RESULT_OK reply that carries data reloads the
 * list.
 */
package com.teldevex.mortarcloud.check;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.CheckManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.InCheckDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.Collection;

import rx.Observable;

public class CheckInManagerActivity extends BaseLoadMoreActivity<InCheckDto> {

    @BindView(R.id.title_search_edt)
    EditText etSearch;

    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @BindView(R.id.iv_add)
    ImageView ivAdd;

    private CheckInAdapter adapter;
    private BaseLoadMoreHelper<InCheckDto> listHelper;
    private CheckManager manager;

    /**
     * The last submitted search text. It is null until the first search and is sent as the name
     * filter on every later page request.
     */
    private String siteName;

    public static final String KEY_TIME_START = "startTime";
    public static final String KEY_TIME_ENDTIME = "endTime";
    public static final String CHECK_STATUS = "checkStatus";

    private String startTime;
    private String endTime;
    /**
     * Filter values from the start bundle; they are used only when all three are non-blank.
     */
    private String checkStatus;


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_purchase_search));
        manager = new CheckManager();
        // The helper is built here, so listHelper is null until initViewsAndEvents runs; the null
        // checks in the callbacks cover that window.
        listHelper = new BaseLoadMoreHelper<InCheckDto>(this, this) {
            @Override
            protected Observable<? extends Collection<InCheckDto>> load(int pageIndex, int pageSize) {
                // Each page request reads siteName at call time, so a new search affects later
                // pages as well as the reload.
                return manager.getInCheckManager(getRequestBody(pageIndex, pageSize));
            }
        };
        listHelper.loadData();

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        startTime = extras.getString(KEY_TIME_START);
        endTime = extras.getString(KEY_TIME_ENDTIME);
        checkStatus = extras.getString(CHECK_STATUS);
    }

    @Override
    public void onSearch(String val) {
        super.onSearch(val);
        // The text is stored before reloading so that the reload's request bodies carry it.
        this.siteName = val;
        if (listHelper != null) {
            listHelper.loadData();
        }
        KeyBordUtils.hideKeyboard(etSearch);
    }

    private RequestListBody getRequestBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        // Page index and page size are sent as strings.
        builder.widthPageIndex(String.valueOf(pageIndex));
        builder.widthPageSize(String.valueOf(pageSize));
        builder.withName(siteName);
        // The filters are all or nothing. With startTime and endTime set but checkStatus blank,
        // none of the three is sent, not even the dates.
        if (!Strings.isBlank(startTime) && !Strings.isBlank(endTime) && !Strings.isBlank(checkStatus)) {
            builder.setStartDate(startTime);
            builder.setEndDate(endTime);
            builder.setCheckState(checkStatus);
        }
        return builder.build();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }


    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new CheckInAdapter(mContext);
        // Passes the row's oid and check state to the detail screen, which uses this state instead
        // of the one it loads.
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            InCheckDto manager = adapter.getItem(position);
            bundle.putString(CheckInDetailDetailActivity.KEY_ID, manager.getOid());
            bundle.putInt(CheckInDetailDetailActivity.KEY_STATE, manager.getCheckState());
            readyGoForResult(CheckInDetailDetailActivity.class, REQUEST_REFRESH_CODE, bundle);
        });
        return adapter;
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

    /**
     * Request code for the detail screen. onActivityResult reloads on RESULT_OK with a non-null
     * intent without checking the request code.
     */
    private static final int REQUEST_REFRESH_CODE = 20000;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply with no intent data does not reload the list.
        if (data != null && resultCode == RESULT_OK) {
            if (listHelper != null) {
                listHelper.loadData();
            }
        }
    }
}
