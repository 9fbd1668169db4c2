/*
 * Shows a paged list of capital change records and reloads it whenever the search keyword, the
 * popup filter or the date range changes. BaseLoadMoreHelper calls load for each page, and load
 * sends the result of getRequestBody to FinanceManager.getMoneyManager. A new search, a filter
 * confirm or a pull refresh calls loadData, while scrolling calls loadDataMore. The request reads
 * shared fields: siteName from the search box, and either siteId and type from the launching
 * extras or datePicker and searchLimitList from the popup. A picked date range returns as an
 * activity result, is pushed into the popup, and reaches the confirm callback from there.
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
import com.teldevex.model.oem.domain.CopitalChangeDto;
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

import java.util.ArrayList;
import java.util.Collection;

import rx.Observable;

/**
 * 资金变动管理
 */

public class CapitalChangeActivity extends BaseLoadMoreActivity<CopitalChangeDto> {
    /**
     * Extra holding the site id; when it is non-blank the request is tied to that site and the
     * popup filters are not sent.
     */
    public static final String KEY_ID = "key_id";
    public static final String KEY_TYPE = "KEY_TYPE"; // 1预付款充值记录 2账期还款记录 3对账平账记录 4购买砂浆记录 5异常调度费用
    @BindView(R.id.tool_bar)
    View belowView;
    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    /**
     * Created in initViewsAndEvents; the null checks in the refresh callbacks guard calls that
     * could arrive before it exists.
     */
    private BaseLoadMoreHelper<CopitalChangeDto> listHelper;
    private FinanceManager manager;
    /**
     * Built on the first title-right click and reused afterwards, so the popup is only assembled
     * once.
     */
    private SearchLimitPopHelper popLimit;
    /**
     * Request code used to open RangeDateActivity; onActivityResult never checks it, so any OK
     * result carrying data is read as a date range.
     */
    private static final int KEY_RANGE_DATE = 2000;
    /**
     * Last date range confirmed in the popup; while it is null, no start or end time is sent.
     */
    private RangeDateActivity.DatePickBack datePicker;
    private ArrayList<String> searchLimitList; // 存一个字段，资金类型，1预付款充值记录 2账期还款记录 3对账平账记录 4购买砂浆记录 5异常调度费用
    /**
     * Latest search keyword, sent as the request keyword; null before the first search.
     */
    private String siteId;
    private String siteName;
    /**
     * Type from the launching extras; it is only sent when siteId is non-blank.
     */
    private String type;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Bundle.getString returns null for a missing key, so either field can stay null here.
        siteId = extras.getString(KEY_ID);
        type = extras.getString(KEY_TYPE);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_site_finance_search));
        manager = new FinanceManager();
        // load builds the body at call time, so every page uses the keyword and filters current at
        // that moment.
        listHelper = new BaseLoadMoreHelper<CopitalChangeDto>(this, this) {
            @Override
            protected Observable<? extends Collection<CopitalChangeDto>> load(int pageIndex, int pageSize) {
                return manager.getMoneyManager(getRequestBody(pageIndex, pageSize));
            }
        };
        // First fetch, made as soon as the screen is set up.
        listHelper.loadData();
        showTitleRightIcon(true);
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // Builds one filter group: a two-column grid with "all" at id 0 and the five record types
        // at ids 1 to 5, matching the codes listed at KEY_TYPE.
        if (popLimit == null) {
            ArrayList<SearchLimitPopHelper.SearchLimitTypeBean> limitTypeBeans = new ArrayList<>();
            SearchLimitPopHelper.SearchLimitTypeBean limitTypeBean = new SearchLimitPopHelper.SearchLimitTypeBean();
            limitTypeBean.setFirstAll(true);
            limitTypeBean.setNumHorSize(2);
            limitTypeBean.setTitle("资金类型");
            ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> limitTypeInnerBean = new ArrayList<>();
            limitTypeInnerBean.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "全部", 0));
            limitTypeInnerBean.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "预付款充值", 1));
            limitTypeInnerBean.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "账期还款", 2));
            limitTypeInnerBean.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "对账平账", 3));
            limitTypeInnerBean.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "购买砂浆", 4));
            limitTypeInnerBean.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "异常调度费用", 5));
            limitTypeBean.setList(limitTypeInnerBean);
            limitTypeBeans.add(limitTypeBean);
            SearchLimitPopHelper.PopLimitBuilder popLimitBuilder = SearchLimitPopHelper.PopLimitBuilder.aBody();
            CapitalChangeActivity activity = this;
            popLimit = popLimitBuilder.withContext(this)
                    .withBelowView(belowView)
                    .withTimePickClick(datePickBack -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("key_date", datePickBack);
                        readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
                    })
                    .withConfirmClick((datePickBack, selectLimitList) -> {
                        activity.datePicker = datePickBack;
                        activity.searchLimitList = selectLimitList;
                        if (null != listHelper) {
                            listHelper.loadData();
                        }
                    })
                    .withTimeType(true)
                    .withLimitTypeBeans(limitTypeBeans).build();
        }
        popLimit.showPopView();
    }

    /**
     * 搜索
     *
     * @param key
     */
    @Override
    public void onSearch(String key) {
        super.onSearch(key);
        // The keyword is stored before loadData so the next getRequestBody picks it up.
        siteName = key;
        if (null != listHelper) {
            listHelper.loadData();
        }
        KeyBordUtils.hideKeyboard(etSearch);
    }

    /**
     * Page index and size are sent as strings; page 2 of size 20 becomes "2" and "20".
     */
    private RequestListBody getRequestBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder body = RequestListBody.RequestListBodyBuilder.aBody();
        body.widthPageSize(String.valueOf(pageSize));
        body.widthPageIndex(String.valueOf(pageIndex));
        body.widthKeyWord(siteName);
        // With a site id, the request carries that site and the launching type, and the popup's
        // date range and type choice are left out.
        if (!Strings.isBlank(siteId)) {
            body.withSiteId(siteId);
            body.withType(type);
        } else {
            // Without a site id, a confirmed range is sent as its start and end stamps converted
            // to strings.
            if (null != datePicker) {
                body.setStartTime(String.valueOf(datePicker.getStartDateStamp()));
                body.setEndTime(String.valueOf(datePicker.getEndDateStamp()));
            }
            // Only the first selected id is sent, and a blank id sends no type; the local type
            // hides the field of the same name.
            if (CollectionVerify.isEffective(searchLimitList)) {
                String type = searchLimitList.get(0);
                if (!Strings.isBlank(type))
                    body.withType(type);
            }
        }
        return body.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // Each call returns a new adapter for capital change rows.
        return new CapitalChangeAdapter(this.mContext);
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
        // A cancelled picker or a result without data leaves the popup unchanged.
        if (null == data || resultCode != RESULT_OK)
            return;
        //时间筛选结果
        RangeDateActivity.DatePickBack selectDate = data.getParcelableExtra("key_date");
        // popLimit is null when the screen was recreated while the picker was open.
        if (popLimit != null) {
            popLimit.changeSelectDate(selectDate);
        }
    }
}
