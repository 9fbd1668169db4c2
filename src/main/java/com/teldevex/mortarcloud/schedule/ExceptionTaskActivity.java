/*
 * Shows a paged list of exception tasks from FinanceManager, narrowed by search text, an optional
 * date range and an exception type picked in a filter popup. The search text, date range and type
 * list live in fields. Every page load goes through listHelper, which rebuilds the request body
 * from those fields in getRequestBody, so any change reaches the server on the next load. Tapping
 * a row opens a screen chosen by the task's exception type. The date picker and the screens opened
 * for a result report back through onActivityResult, which either passes the date to the popup or
 * reloads the list.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.ExceptionTaskdDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper;
import com.teldevex.mortarcloud.schedule.adapter.ExceptionTaskAdapter;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Collection;

import rx.Observable;

/**
 * Description  : 异常任务
 */

public class ExceptionTaskActivity extends BaseLoadMoreActivity<ExceptionTaskdDto> {

    /**
     * Extra key for the product id that callers pass in; the id is sent as the production id in
     * every list request.
     */
    public static final String KEY_PRODUCT_ID = "key_product_id";
    /**
     * Request code for the date range picker; its result goes to the popup instead of reloading
     * the list.
     */
    private static final int KEY_RANGE_DATE = 2000;
    /**
     * Request codes for the screens opened from a row; an OK result under any code other than
     * KEY_RANGE_DATE reloads the list.
     */
    private static final int KEY_DOWN_CODE = 2001;
    private static final int KEY_REBACK_CODE = 2002;
    @BindView(R.id.tool_bar)
    View belowView;
    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    /**
     * Built on the first filter tap and reused afterwards, so earlier selections stay in the
     * popup.
     */
    private SearchLimitPopHelper popLimit;
    /**
     * Filter values from the last popup confirm; getRequestBody sends only the first one.
     */
    private ArrayList<String> searchLimitList;
    /**
     * Date range from the last popup confirm; while null, no start or end date is sent.
     */
    private RangeDateActivity.DatePickBack datePicker;
    private ExceptionTaskAdapter adapter;
    private BaseLoadMoreHelper<ExceptionTaskdDto> listHelper;
    /**
     * Last submitted search text, sent as the name filter; it is null until the first search.
     */
    private String siteName;
    private FinanceManager manager;
    private String productId;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getString returns null when the key is absent, so productId can be null and is
        // then sent as such.
        productId = extras.getString(KEY_PRODUCT_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        showTitleRightIcon(true); //右侧筛选
        setSearchHint(getString(R.string.s_hint_site_finance_search));

        manager = new FinanceManager();
        // load receives the page index and size and builds a fresh body on each call, so the
        // current filters are read at request time.
        listHelper = new BaseLoadMoreHelper<ExceptionTaskdDto>(this, this) {
            @Override
            protected Observable<? extends Collection<ExceptionTaskdDto>> load(int pageIndex, int pageSize) {
                return manager.getExceptionTaskList(getRequestBody(pageIndex, pageSize));
            }
        };

        // The first page loads as soon as the helper exists.
        listHelper.loadData();
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // The popup's contents are assembled only once; later taps just show it again.
        if (popLimit == null) {
            ArrayList<SearchLimitPopHelper.SearchLimitTypeBean> limitTypeBeans = new ArrayList<>();

            //异常类型
            SearchLimitPopHelper.SearchLimitTypeBean searchLimitTypeBean = new SearchLimitPopHelper.SearchLimitTypeBean();
            searchLimitTypeBean.setFirstAll(false);
            searchLimitTypeBean.setNumHorSize(2);
            searchLimitTypeBean.setTitle("类型");

            ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> searchLimitTypeInnerBeen = new ArrayList<>();
            searchLimitTypeInnerBeen.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "取消生产", 1));
            searchLimitTypeInnerBeen.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "更换目的地", 2));
            searchLimitTypeInnerBeen.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "产品降级待处理", 3));
            searchLimitTypeInnerBeen.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "产品降级已处理", 4));
            searchLimitTypeInnerBeen.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "产品召回待处理",5));
            searchLimitTypeInnerBeen.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "产品召回已处理", 6));
            searchLimitTypeBean.setList(searchLimitTypeInnerBeen);
            limitTypeBeans.add(searchLimitTypeBean);


            SearchLimitPopHelper.PopLimitBuilder builder = SearchLimitPopHelper.PopLimitBuilder.aBody();
            builder.withContext(this);
            builder
                    .withBelowView(belowView)
                    .withTimePickClick(back -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("key_date", back);
                        readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
                    })
                    .withConfirmClick((pickBack, limitList) -> {
                        datePicker = pickBack;
                        searchLimitList = limitList;
                        if (listHelper != null) {
                            listHelper.loadData();
                        }
                    });

            popLimit = builder.withTimeType(true)
                    .withLimitTypeBeans(limitTypeBeans)
                    .build();
        }
        popLimit.showPopView();
    }

    @Override
    public void onSearch(String searchText) {
        super.onSearch(searchText);
        // siteName is stored before the reload, because getRequestBody reads it.
        siteName = searchText;
        if (listHelper != null) {
            listHelper.loadData();
        }
        KeyBordUtils.hideKeyboard(etSearch);
    }

    /**
     * Turns the paging numbers into strings; for example, page 2 with size 20 becomes "2" and
     * "20".
     */
    private RequestListBody getRequestBody(int page, int size) {
        RequestListBody.RequestListBodyBuilder requestListBodyBuilder = RequestListBody.RequestListBodyBuilder.aBody();
        requestListBodyBuilder.widthPageSize(String.valueOf(size));
        requestListBodyBuilder.widthPageIndex(String.valueOf(page));
        requestListBodyBuilder.widthBothName(siteName);
        requestListBodyBuilder.setProductionId(productId);
        //日期
        if (datePicker != null) {
            requestListBodyBuilder.setStartDate(String.valueOf(datePicker.getStartDateStamp()));
            requestListBodyBuilder.setEndDate(String.valueOf(datePicker.getEndDateStamp()));
        }
        //查询的异常类型
        if (CollectionVerify.isEffective(searchLimitList)) {
            String s = searchLimitList.get(0);
            if (!Strings.isBlank(s)) {
                requestListBodyBuilder.withException(s);
            }
        }

        return requestListBodyBuilder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // The adapter is kept in a field so the click listener can look up the tapped item.
        adapter = new ExceptionTaskAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            ExceptionTaskdDto item = adapter.getItem(position);
            bundle.putString("key_id", item.getOid());
            // Types 1 and 2 open detail screens without a result. Type 3 opens the downgrade
            // screen under KEY_DOWN_CODE. Any other value opens ExceptionReBackActivity under
            // KEY_REBACK_CODE; for example, a row of type 5 goes there.
            int exceptionType = item.getExceptionType();
            if (1 == exceptionType) {
                readyGo(ExceptionDetailsCancelProductionActivity.class, bundle);
            } else if (2 == exceptionType) {
                readyGo(ExceptionDetailsChangeDestinationActivity.class, bundle);
            } else if (3 == exceptionType) { //产品降级待处理
                readyGoForResult(ExceptionProductDownActivity.class, KEY_DOWN_CODE, bundle);
            }else {
                readyGoForResult(ExceptionReBackActivity.class,KEY_REBACK_CODE,bundle);
            }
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or an OK result with no intent, changes nothing.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == KEY_RANGE_DATE) {
            // The picked range is taken from the same "key_date" key used when the picker was
            // opened.
            RangeDateActivity.DatePickBack back = data.getParcelableExtra("key_date");
            // popLimit is null when the screen was recreated while the picker was open.
            if (popLimit != null) {
                popLimit.changeSelectDate(back);
            }

        } else {
            // Any other OK result reloads the list, so the changes made on a task screen show up.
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
