/*
 * Lists account statements page by page. The user can narrow them by site keyword, date range and
 * two filter groups. BaseLoadMoreHelper drives the paging: each load asks the load override for a
 * page. That override builds a request from the current siteName, datePicker and searchLimitList
 * fields, so a filter change only updates a field and calls loadData again. The filter popup is
 * built the first time the title icon is tapped. Its date button goes to RangeDateActivity, and
 * the chosen range comes back through onActivityResult. Tapping a statement asks for storage
 * permission, then opens FileDisplayActivity; an OK result from it reloads the list.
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
import com.teldevex.model.oem.domain.StatementDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.util.CollectionVerify;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Collection;

import rx.Observable;

public class SettlementActivity extends BaseLoadMoreActivity<StatementDto> {

    /**
     * Request code for the date picker. onActivityResult treats any request code other than
     * KEY_SEND_REFRESH as a date result.
     */
    private static final int KEY_RANGE_DATE = 2000;
    /**
     * Request code for the statement viewer. An OK result that carries data reloads the list.
     */
    private static final int KEY_SEND_REFRESH = 2002;
    /**
     * Holds the date range set by the popup's confirm action. While it is null, the request has no
     * time bounds.
     */
    private RangeDateActivity.DatePickBack datePicker;
    /**
     * The last search keyword, sent as the request keyword. It stays in effect until the next
     * search replaces it.
     */
    private String siteName;

    @BindView(R.id.title_search_edt)
    EditText etSearch;

    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tool_bar)
    View belowView;

    /**
     * Set by the popup's confirm action. getRequestBody reads index 0 as the statement-type filter
     * and index 1 as the state filter.
     */
    private ArrayList<String> searchLimitList;

    private static final int REQUEST_POINT_CODE = 2001;

    /**
     * Created on the first title-icon tap and reused on every later tap.
     */
    private SearchLimitPopHelper popLimit;

    private BaseLoadMoreHelper<StatementDto> listHelper;

    private FinanceManager manager;

    private SettlementAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);

        showTitleRightIcon(true);
        setSearchHint(getString(R.string.s_hint_site_finance_search));
        manager = new FinanceManager();
        // This anonymous subclass is the only page source. It uses manager, which is assigned on
        // the line before it.
        listHelper = new BaseLoadMoreHelper<StatementDto>(this, this) {
            @Override
            protected Observable<? extends Collection<StatementDto>> load(int pageIndex, int pageSize) {
                return manager.getStatementManager(getRequestBody(pageIndex, pageSize));
            }
        };
        // Loads the first page as soon as the screen is set up, before any filter is chosen.
        listHelper.loadData();
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // The popup lists two filter groups, built in this order. That order matches the two
        // indexes getRequestBody reads from searchLimitList.
        if (popLimit == null) {
            ArrayList<SearchLimitPopHelper.SearchLimitTypeBean> titleData = new ArrayList<>();
            SearchLimitPopHelper.SearchLimitTypeBean searchLimitTypeBean = new SearchLimitPopHelper.SearchLimitTypeBean();
            searchLimitTypeBean.setFirstAll(true);
            searchLimitTypeBean.setNumHorSize(2);
            searchLimitTypeBean.setTitle("对账单类型");
            ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> list = new ArrayList<>();
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "全部", 0));
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "预付款", 1));
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "账期", 2));
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "代理商垫资", 4));
            searchLimitTypeBean.setList(list);
            titleData.add(searchLimitTypeBean);
            searchLimitTypeBean = new SearchLimitPopHelper.SearchLimitTypeBean();
            searchLimitTypeBean.setFirstAll(true);
            searchLimitTypeBean.setNumHorSize(2);
            searchLimitTypeBean.setTitle("账单类型");
            list = new ArrayList<>();
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "全部", 0));
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "待发送", 0));
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "工地待确认", 1));
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "工地已确认", 2));
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "财务待确认", 3));
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "财务已确认", 4));
            searchLimitTypeBean.setList(list);
            titleData.add(searchLimitTypeBean);
            popLimit = SearchLimitPopHelper.PopLimitBuilder.aBody()
                    .withContext(this)
                    .withBelowView(belowView)
                    .withTimePickClick(date -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("key_date", date);
                        readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
                    })
                    .withConfirmClick((datePickBack, strings) -> {
                        this.datePicker = datePickBack;
                        this.searchLimitList = strings;
                        if (listHelper != null) {
                            listHelper.loadData();
                        }
                    }).withTimeType(true)
                    .withLimitTypeBeans(titleData).build();
        }
        popLimit.showPopView();
    }

    @Override
    public void onSearch(String keyWord) {
        super.onSearch(keyWord);
        // Stored before loadData because the request body is rebuilt from these fields at load
        // time.
        this.siteName = keyWord;
        if (listHelper != null) {
            listHelper.loadData();
        }
        // Hides the keyboard after the reload has been started.
        KeyBordUtils.hideKeyboard(etSearch);
    }

    /**
     * The helper passes the page index and size as ints, and they are sent as strings. For
     * example, page 2 with size 20 becomes "2" and "20".
     */
    private RequestListBody getRequestBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageSize(pageSize + "");
        builder.widthPageIndex(pageIndex + "");
        builder.widthKeyWord(siteName);
        // Both time bounds are sent together and only after a range has been confirmed. The
        // picker's values are sent as timestamps.
        if (datePicker != null) {
            builder.setStartTime(datePicker.getStartDateStamp() + "");
            builder.setEndTime(datePicker.getEndDateStamp() + "");
        }
        // Blank entries are skipped, so a group with no selection adds no filter to the request.
        if (CollectionVerify.isEffective(searchLimitList)) {
            String c = searchLimitList.get(0);
            if (!Strings.isBlank(c)) {
                builder.widthCurrentMent(c);
            }
            c = searchLimitList.get(1);
            if (!Strings.isBlank(c)) {
                builder.widthState(c);
            }
        }
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new SettlementAdapter(mContext);
        // Permission is requested on every tap. Only after it is granted is the item at the tapped
        // position read and its id and state passed to the viewer.
        adapter.setOnItemClickListener((v, position) -> {
            AndPermission.with(mContext)
                    .runtime().permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                    .onGranted(permissions -> {
                        Bundle bundle = new Bundle();
                        StatementDto bean = adapter.getItem(position);
                        int state = bean.getState();

                        bundle.putString("key_id", bean.getOid());
                        bundle.putInt("state", state);
                        // Uses KEY_SEND_REFRESH so the viewer can ask for a list reload by
                        // finishing with RESULT_OK and data.
                        readyGoForResult(FileDisplayActivity.class, KEY_SEND_REFRESH, bundle);
                    })
                    .onDenied(permissions -> showMsg("权限拒绝")).start();
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // listHelper is null until initViewsAndEvents assigns it. The same check in pullLoad and
        // onActivityResult makes earlier calls do nothing.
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
        // Cancelled results and results without data are ignored for both request codes.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == KEY_SEND_REFRESH) {
            if (listHelper != null) {
                listHelper.loadData();
            }
        } else {
            RangeDateActivity.DatePickBack pickedDate = data.getParcelableExtra("key_date");
            // popLimit is null when the screen was recreated while the picker was open.
            if (popLimit != null) {
                popLimit.changeSelectDate(pickedDate);
            }
        }
    }
}
