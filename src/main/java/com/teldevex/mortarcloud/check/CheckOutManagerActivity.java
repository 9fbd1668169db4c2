/*
 * Lists outgoing check records in a paged list with pull-to-refresh, scroll-to-load-more and a
 * search box. The list helper's load callback rebuilds the request from the current search text
 * and launch filters on every call, so changing `siteName` before `loadData` changes the query.
 * The start time, end time and status filters come from the launching extras and are sent only
 * when all three are non-blank. Tapping a row opens the detail screen for a result, and a
 * successful return reloads the list.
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
import com.teldevex.model.oem.domain.OutCheckDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;

import java.util.Collection;

import rx.Observable;

/**
 * 出厂检测管理
 */
public class CheckOutManagerActivity extends BaseLoadMoreActivity<OutCheckDto> {


    @BindView(R.id.title_search_edt)
    EditText etSearch;

    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Request code passed when opening the detail screen from a row click.
     */
    private static final int REQUEST_REFRESH_CODE = 20000;
    private CheckManager manager;
    private BaseLoadMoreHelper<OutCheckDto> listHelper;
    private CheckOutAdapter adapter;
    private String siteName;

    /**
     * Keys of the launch extras; callers put string values under them, and `getBundleExtras` reads
     * them back.
     */
    public static final String KEY_TIME_START = "startTime";
    public static final String KEY_TIME_ENDTIME = "endTime";
    public static final String CHECK_STATUS = "checkStatus";
    private String startTime;
    private String endTime;
    private String checkStatus;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Any of these may be absent from the extras; `getRequestBody` applies the date and status
        // filter only when all three are non-blank.
        startTime = extras.getString(KEY_TIME_START);
        endTime = extras.getString(KEY_TIME_ENDTIME);
        checkStatus = extras.getString(CHECK_STATUS);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_pound_order_search));
        manager = new CheckManager();
        // The helper calls `load` with a page index and size; `manager` must already be assigned,
        // because `load` uses it and `loadData` follows immediately.
        listHelper = new BaseLoadMoreHelper<OutCheckDto>(this, this) {
            @Override
            protected Observable<? extends Collection<OutCheckDto>>
            load(int pageIndex, int pageSize) {
                return manager.getOutCheckManager(getRequestBody(pageIndex, pageSize));
            }
        };
        // First fetch, run once the views, manager and helper are ready.
        listHelper.loadData();
    }

    /**
     * 查询
     */
    @Override
    public void onSearch(String text) {
        super.onSearch(text);
        // Stored before the reload so that `getRequestBody` sends the new text as the name filter.
        this.siteName = text;
        // `listHelper` is set only in `initViewsAndEvents`, so a search that arrives earlier
        // updates `siteName` without fetching.
        if (listHelper != null) {
            listHelper.loadData();
        }
        KeyBordUtils.hideKeyboard(etSearch);
    }


    /**
     * Page numbers are sent as strings; for example page 2 with size 20 becomes "2" and "20". The
     * date and status filters are all-or-nothing: if `endTime` is blank, neither the dates nor
     * `checkStatus` are sent.
     */
    private RequestListBody getRequestBody(int pageIndex, int pageSize) {
        final RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageIndex(String.valueOf(pageIndex));
        builder.widthPageSize(String.valueOf(pageSize));
        builder.widthBothName(siteName);
        if (!Strings.isBlank(startTime)
                && !Strings.isBlank(endTime)
                && !Strings.isBlank(checkStatus)
                ) {
            builder.setStartDate(startTime);
            builder.setEndDate(endTime);
            builder.setCheckState(checkStatus);
        }
        return builder.build();
    }


    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // A row click passes the record's oid under "ID" to the detail screen, which is started
        // for a result.
        adapter = new CheckOutAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            final Bundle bundle = new Bundle();
            bundle.putString("ID",adapter.getItem(position).getOid());
            readyGoForResult(CheckOutDetailDetailActivity.class, REQUEST_REFRESH_CODE, bundle);
        });
        return adapter;
    }


    @Override
    protected void scrollLoadMore() {
        // Scrolling near the end asks the helper for the next page; a pull calls `loadData`
        // instead.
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
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail screen returns RESULT_OK with a non-null Intent.
        // `CheckOutResultFragment` finishes with exactly that, passing an empty Intent.
        if (data != null && resultCode == RESULT_OK) {
            if (listHelper != null) {
                listHelper.loadData();
            }
        }
    }
}
