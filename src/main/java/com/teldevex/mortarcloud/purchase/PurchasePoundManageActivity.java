/*
 * Shows a paged, searchable list of purchase pound records and lets the user filter, add and open
 * them. getBundleExtras reads an optional purchase id and time window, and initViewsAndEvents
 * creates the paging helper and starts the first load. A new search, a confirmed filter popup, a
 * pull-to-refresh or a returned result restarts the list with loadData, and scrolling fetches the
 * next page with loadDataMore. Every page request is built by getRequestBody from the shared
 * fields siteName, pid, datePicker, searchLimitList, startTime and endTime, so filter changes take
 * effect on the next load.
 */
package com.teldevex.mortarcloud.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.PurchaseListBody;
import com.teldevex.model.oem.domain.PurchasePoundDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper;
import com.teldevex.mortarcloud.purchase.adapter.PurchasingPoundAdapter;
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

public class PurchasePoundManageActivity extends BaseLoadMoreActivity<PurchasePoundDto> {

    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    /**
     * Null until initViewsAndEvents runs, which is why every callback checks it before loading.
     */
    private BaseLoadMoreHelper<PurchasePoundDto> listHelper;
    private PurchaseManager manager;
    /**
     * Optional id from the extras, sent with every page request; when it is blank the add button
     * is shown.
     */
    private String pid;
    public static final String KEY_PURCHASE_ID = "key_purchase_id";
    public static final String KEY_TIME_START = "startTime";
    public static final String KEY_TIME_ENDTIME = "endTime";
    /**
     * Time window passed in by the caller; when both ends are non-blank it replaces the popup's
     * date range in every request.
     */
    private String startTime;
    private String endTime;
    private PurchasingPoundAdapter adapter;
    /**
     * Request codes for screens opened from here; onActivityResult treats only KEY_RANGE_DATE
     * specially, and any other code that returns RESULT_OK with data reloads the list.
     */
    private static final int REQUEST_REFRESH_CODE = 20000;
    private static final int KEY_RANGE_DATE = 20001;
    private static final int KEY_DETAIL_CODE = 20002;
    private String siteName;//搜索关键字
    private SearchLimitPopHelper popLimit;
    /**
     * Date range from the last confirmed popup; null until the user confirms, so no date filter is
     * sent before that.
     */
    private RangeDateActivity.DatePickBack datePicker;
    /**
     * Values picked in the popup's result section; only the first entry is sent, as the state
     * filter.
     */
    private ArrayList<String> searchLimitList;
    @BindView(R.id.tool_bar)
    View belowView;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        pid = extras.getString(KEY_PURCHASE_ID);
        startTime = extras.getString(KEY_TIME_START);
        endTime=extras.getString(KEY_TIME_ENDTIME);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_supply_search));
        manager = new PurchaseManager();
        showTitleRightIcon(true);
        // load is called with the page to fetch and builds a fresh request body each time, so it
        // always uses the current filters.
        listHelper = new BaseLoadMoreHelper<PurchasePoundDto>(this, this) {
            @Override
            protected Observable<? extends Collection<PurchasePoundDto>> load(int pageIndex, int pageSize) {
                return manager.purchasePountList(getRequestBody(pageIndex, pageSize));
            }
        };
        listHelper.loadData();
        ivAdd.setVisibility(Strings.isBlank(pid) ? View.VISIBLE : View.GONE);
        //添加磅重单
        ivAdd.setOnClickListener(v -> readyGoForResult(AddPoundWeightActivity.class, REQUEST_REFRESH_CODE));
    }


    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // The popup is built on the first click and then reused, so its options and selection
        // carry over between openings.
        if (popLimit == null) {
            //检测结果
            ArrayList<SearchLimitPopHelper.SearchLimitTypeBean> typeList = new ArrayList<>();
            SearchLimitPopHelper.SearchLimitTypeBean typeBean = new SearchLimitPopHelper.SearchLimitTypeBean();
            typeBean.setFirstAll(true);
            typeBean.setNumHorSize(2);
            typeBean.setTitle("检测结果");
            ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> innerList = new ArrayList<>();
            innerList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "全部", 0));
            innerList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "扣吨", 2));
            innerList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "退货", 3));
            innerList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "正常签收", 1));
            typeBean.setList(innerList);
            typeList.add(typeBean);
            SearchLimitPopHelper.PopLimitBuilder builder = SearchLimitPopHelper.PopLimitBuilder.aBody();
            builder.withContext(this);
            builder.withBelowView(belowView)
                    .withTimePickClick(back -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("key_date", back);
                        readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
                    }).withConfirmClick((stamps, pickBack) -> {
                datePicker = stamps;
                searchLimitList = pickBack;
                if (listHelper != null) {
                    listHelper.loadData();
                }
            });
            popLimit = builder.withTimeType(true).withLimitTypeBeans(typeList).build();
        }
        popLimit.showPopView();

    }

    @Override
    public void onSearch(String name) {
        super.onSearch(name);
        // The keyword is kept and sent as paramName with every later request, including load-more
        // pages.
        siteName = name;
        if (listHelper != null) {
            listHelper.loadData();
        }
        KeyBordUtils.hideKeyboard(etSearch);
    }

    /**
     * 列表使用的参数
     */
    private PurchaseListBody getRequestBody(int pageIndex, int pageSize) {
        PurchaseListBody.PurchaseListBodyBuilder builder = PurchaseListBody.PurchaseListBodyBuilder.aPurchaseListBody();
        builder.withPageIndex(pageIndex);
        builder.withPageSize(pageSize);
        builder.withParamName(siteName);
        builder.withPid(pid);
        //日期筛选
        if (datePicker != null) {
            builder.setStartTime(String.valueOf(datePicker.getStartDateStamp()));
            builder.setEndTime(String.valueOf(datePicker.getEndDateStamp()));
        }
        //传参进来的时间段
        if (!Strings.isBlank(startTime) && !Strings.isBlank(endTime)) {
            builder.setStartTime(startTime);
            builder.setEndTime(endTime);
        }
        // With no selection, or a blank first value, no state filter is added.
        if (CollectionVerify.isEffective(searchLimitList)) {
            String status = searchLimitList.get(0);
            if (!Strings.isBlank(status)) {
                builder.widthState(status);
            }
        }
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new PurchasingPoundAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> {
            PurchasePoundDto item = adapter.getItem(position);
            // Only items whose type is 0 open the detail screen; taps on other rows are ignored.
            if (item.getType() != 0) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("key_id", item.getOid());
            // When the detail screen returns RESULT_OK with data, onActivityResult reloads the
            // list through the non-date branch.
            readyGoForResult(PurchasePoundDetailActivity.class, KEY_DETAIL_CODE, bundle);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (this.listHelper != null) {
            // Fetches the next page; pullLoad instead restarts at the first page.
            this.listHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (this.listHelper != null) {
            this.listHelper.loadData();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result changes nothing, so closing the date picker without choosing
        // leaves the popup's date as it was.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == KEY_RANGE_DATE) {
                RangeDateActivity.DatePickBack pickBack = data.getParcelableExtra("key_date");
                // popLimit is null when the screen was recreated while the picker was open.
                if (popLimit != null) {
                    popLimit.changeSelectDate(pickBack);
                }
            } else {
                if (listHelper != null) {
                    listHelper.loadData();
                }
            }
        }
    }
}
