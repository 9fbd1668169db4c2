/*
 * Shows a paged, searchable list of stock movement records for the stock id received in the launch
 * extras, and opens a detail screen when a record is tapped. Every load goes through listHelper,
 * which calls getRequestBody, so the current keyword, date range and popup selections are read
 * fresh on each request. onSearch, the popup's confirm callback and pull-to-refresh call loadData,
 * while scrolling calls loadDataMore. A range picked in RangeDateActivity comes back through
 * onActivityResult into the popup, and reaches requests only once the popup is confirmed.
 */
package com.teldevex.mortarcloud.stock;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.StockManage;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.StockDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Collection;

import rx.Observable;

public class StockRecordActivity extends BaseLoadMoreActivity<StockDto> {
    /**
     * The same key carries the stock id this screen receives and the record oid it passes to
     * StockDetailActivity.
     */
    public static final String KEY_ID = "key_id";
    /**
     * Request code for RangeDateActivity; onActivityResult never compares against it, so any OK
     * result carrying data is read as a date range.
     */
    private static final int KEY_RANGE_DATE = 2000;
    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tool_bar)
    View belowView;
    private String id;
    private BaseLoadMoreHelper<StockDto> listHelper;
    private StockManage manager;
    /**
     * Null until the filter popup is first confirmed; while it is null, no start or end time is
     * sent.
     */
    private RangeDateActivity.DatePickBack datePicker;
    private String goodName;
    private StockRecordAdapter adapter;
    /**
     * Selections from the last popup confirm; index 0 is sent as the type and index 1 as the goods
     * type.
     */
    private ArrayList<String> searchLimitList;
    /**
     * Built on the first title-right click and reused on later clicks.
     */
    private SearchLimitPopHelper popLimit;

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        // Kept in a field so the click listener can look up the tapped row's item.
        adapter = new StockRecordAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            StockDto data = adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString(KEY_ID, data.getOid());
            readyGo(StockDetailActivity.class, bundle);
        });
        return adapter;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Read by getRequestBody on every request; a missing key leaves id null.
        id = extras.getString(KEY_ID);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_goods_search));
        showTitleRightIcon(true);
        manager = new StockManage();
        // The overridden load is the only place requests are built; page and size come from the
        // helper, so first-page and next-page loads share one builder.
        listHelper = new BaseLoadMoreHelper<StockDto>(this, this) {
            @Override
            protected Observable<? extends Collection<StockDto>> load(int page, int size) {
                return manager.stockRecord(getRequestBody(page, size));
            }
        };
        listHelper.loadData();
    }

    private RequestListBody getRequestBody(int page, int size) {
        RequestListBody.RequestListBodyBuilder body = RequestListBody.RequestListBodyBuilder.aBody();
        // Paging values are sent as strings.
        body.widthPageIndex(String.valueOf(page));
        body.widthPageSize(String.valueOf(size));
        body.withStockId(id);
        body.widthKeyWord(goodName);
        // Start and end are sent only after a range has been confirmed through the popup.
        if (datePicker != null) {
            body.setStartTime(String.valueOf(datePicker.getStartDateStamp()));
            body.setEndTime(String.valueOf(datePicker.getEndDateStamp()));
        }
        // Once the list passes isEffective, index 1 is read as well, so the popup must return at
        // least two entries; a blank entry leaves that filter off the request.
        if (CollectionVerify.isEffective(searchLimitList)) {
            String type = searchLimitList.get(0);
            if (!Strings.isBlank(type)) {
                body.withType(type);
            }
            String goodsType = searchLimitList.get(1);
            if (!Strings.isBlank(goodsType)) {
                body.widthGoodsType(goodsType);
            }
        }
        return body.build();
    }

    @Override
    public void onSearch(String keyWord) {
        super.onSearch(keyWord);
        // Kept so later pages and refreshes keep filtering by the same keyword.
        this.goodName = keyWord;
        // The null checks cover callbacks arriving before initViewsAndEvents has created the
        // helper.
        if (listHelper != null) {
            listHelper.loadData();
        }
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
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // The popup gets two groups, stock direction and packing, each listing an option with
        // value 0 first and then options 1 and 2.
        if (popLimit == null) {
            ArrayList<SearchLimitPopHelper.SearchLimitTypeBean> limitBeans = new ArrayList<>();
            SearchLimitPopHelper.SearchLimitTypeBean stockBean = new SearchLimitPopHelper.SearchLimitTypeBean();
            stockBean.setFirstAll(true);
            stockBean.setNumHorSize(2);
            stockBean.setTitle("入库状态");
            ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> stockList = new ArrayList<>();
            SearchLimitPopHelper.SearchLimitTypeInnerBean allStock = new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "全部", 0);
            stockList.add(allStock);
            SearchLimitPopHelper.SearchLimitTypeInnerBean whStock = new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "入库", 1);
            stockList.add(whStock);
            SearchLimitPopHelper.SearchLimitTypeInnerBean outStock = new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "出库", 2);
            stockList.add(outStock);
            stockBean.setList(stockList);
            limitBeans.add(stockBean);

            SearchLimitPopHelper.SearchLimitTypeBean packBean = new SearchLimitPopHelper.SearchLimitTypeBean();
            packBean.setFirstAll(true);
            packBean.setNumHorSize(2);
            packBean.setTitle("包装方式");
            ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> packList = new ArrayList<>();
            SearchLimitPopHelper.SearchLimitTypeInnerBean allPack = new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "全部", 0);
            packList.add(allPack);
            SearchLimitPopHelper.SearchLimitTypeInnerBean bulkPack = new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "散装", 1);
            packList.add(bulkPack);
            SearchLimitPopHelper.SearchLimitTypeInnerBean bagPack = new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "袋装", 2);
            packList.add(bagPack);
            packBean.setList(packList);
            limitBeans.add(packBean);

            SearchLimitPopHelper.PopLimitBuilder body = SearchLimitPopHelper.PopLimitBuilder.aBody();
            body.withContext(this);
            body.withBelowView(belowView);
            // The lambda parameter shadows the field: it is the popup's current range, sent to
            // RangeDateActivity under "key_date", not the last confirmed one.
            body.withTimePickClick(datePicker -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_date", datePicker);
                readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);

            });
            // Only confirming commits the range and the selections to fields; the reload then
            // picks them up through getRequestBody.
            body.withConfirmClick((datePicker, select) -> {
                this.datePicker = datePicker;
                this.searchLimitList = select;
                if (listHelper != null) {
                    listHelper.loadData();
                }
            });
            body.withTimeType(true);
            body.withLimitTypeBeans(limitBeans);
            popLimit = body.build();
        }
        popLimit.showPopView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data leaves the popup unchanged.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        // Uses the same "key_date" key as the bundle sent to the picker.
        RangeDateActivity.DatePickBack date = data.getParcelableExtra("key_date");
        // The picker is only started from the popup's time-pick callback, but popLimit is not
        // rebuilt when the activity is recreated, so it may be missing when a result arrives.
        if (popLimit != null) {
            popLimit.changeSelectDate(date);
        }
    }
}
