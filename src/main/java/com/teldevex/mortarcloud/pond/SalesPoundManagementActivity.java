/*
 * Weigh-ticket list screen that pages either sales or schedule tickets from the server, chosen by
 * the type extra read in getBundleExtras. The search box, the filter popup and the date-range
 * screen each store their choice in a field: name, datePicker and searchLimitList. Each choice
 * then reloads through loadMoreHelper, whose load callback builds the request from those fields in
 * getBody. Scrolling and pull-to-refresh go through the same helper. A tapped row opens the detail
 * screen. For schedule tickets, an add button opens the add screen, and a successful result
 * reloads the list.
 */
package com.teldevex.mortarcloud.pond;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.SalesPoundManagementManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.SalesWeightListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Collection;

import rx.Observable;

/**
 * 磅单管理列表
 */
public class SalesPoundManagementActivity extends BaseLoadMoreActivity<SalesWeightListItemDto> {
    /**
     * Extra keys a caller uses to pass order id, list type and goods id; all three are read in
     * getBundleExtras.
     */
    public static final String KEY_ORDER_ID = "key_id";
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_GOODS_ID = "key_good_id";
    @BindView(R.id.tool_bar)
    View belowView;

    @BindView(R.id.iv_add)
    ImageView iv_add;

    private BaseLoadMoreHelper loadMoreHelper;

    /**
     * Chooses the endpoint in load, the add button's visibility, the adapter's schedule flag and
     * the type passed on to the detail screen.
     */
    private int type; //0:销售磅单 1:排期磅单

    /**
     * Latest search text, sent as the name filter; null until the first search.
     */
    private String name;
    private String orderId;
    private String productId;
    /**
     * Date range confirmed in the filter popup; null means no date filter is sent.
     */
    private RangeDateActivity.DatePickBack datePicker;
    /**
     * Filter choices from the popup: entry 0 is the sign state, entry 1 the logistics status.
     */
    private ArrayList<String> searchLimitList;
    private SearchLimitPopHelper popLimit;

    /**
     * Request codes that tell onActivityResult whether a result came from the date-range screen or
     * the add screen.
     */
    private static final int KEY_RANGE_DATE = 2000;
    private static final int KEY_ADD = 20001;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Without a type extra the screen falls back to 0, the sales list.
        type = extras.getInt(KEY_TYPE, 0);
        orderId = extras.getString(KEY_ORDER_ID);
        productId = extras.getString(KEY_GOODS_ID);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);

        setSearchHint(getString(R.string.s_hint_pound_order_search));

        //仅排期磅单显示添加按钮
        iv_add.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        showTitleRightIcon(true);

        SalesPoundManagementManager manager = new SalesPoundManagementManager();
        // The helper calls load with a page index and size; the request is rebuilt each time, so
        // it always carries the current filters.
        loadMoreHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int index, int limit) {
                RequestListBody requestListBody = getBody(index, limit);
                // Type 0 pages sales tickets and type 1 schedule tickets; any other type gets no
                // request.
                if (type == 0) {
                    return manager.salesWeightList(requestListBody);
                } else if (type == 1) {
                    return manager.getScheduleWeightList(requestListBody);
                }
                return null;
            }
        };
        // The first page is fetched as soon as the views are set up.
        loadMoreHelper.loadData();

        
        //添加排期磅单
        iv_add.setOnClickListener(v -> readyGoForResult(AddScheduleWeightAct.class, KEY_ADD));

    }

    /**
     * Builds the request from paging plus every stored filter; order id, goods id and name go in
     * even when they are null.
     */
    private RequestListBody getBody(int index, int limit) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody()
                .widthPageIndex(String.valueOf(index)).widthPageSize(String.valueOf(limit))
                .withGoodsId(productId).withOrderId(orderId).widthBothName(name);

        // Start and end are sent as the stamp values turned into strings, for example a stamp of
        // 1000 becomes "1000".
        if (null != datePicker) {
            builder.setStartDate(String.valueOf(datePicker.getStartDateStamp()));
            builder.setEndDate(String.valueOf(datePicker.getEndDateStamp()));
        }
        // Each filter entry is applied only when the list passes CollectionVerify.isEffective and
        // that entry is not blank.
        if (CollectionVerify.isEffective(searchLimitList)) {
            String signState = searchLimitList.get(0);
            if (!Strings.isBlank(signState)) {
                builder.widthSignState(signState);
            }
        }
        if (CollectionVerify.isEffective(searchLimitList)) {
            String logisticsStatus = searchLimitList.get(1);
            if (!Strings.isBlank(logisticsStatus)) {
                builder.withLogisticsStatus(logisticsStatus);
            }
        }

        return builder.build();
    }


    @Override
    public void onSearch(String searchContent) {
        super.onSearch(searchContent);
        // Stores the text before reloading, because load reads name through getBody.
        name = searchContent;
        // The null check covers a search event that arrives before initViewsAndEvents has created
        // the helper.
        if (loadMoreHelper != null)
            loadMoreHelper.loadData();
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        // The popup is built once and then reused, so its selections stay in place between
        // openings.
        if (popLimit == null) {
            ArrayList<SearchLimitPopHelper.SearchLimitTypeBean> listBean = new ArrayList<>();
            //签收状态
            SearchLimitPopHelper.SearchLimitTypeBean bean = new SearchLimitPopHelper.SearchLimitTypeBean();
            bean.setFirstAll(true);
            bean.setNumHorSize(2);
            bean.setTitle("签收状态");

            ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> innerBeans = new ArrayList<>();
            innerBeans.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "全部", 0));
            innerBeans.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "已签收", 1));
            innerBeans.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "无签收状态", 2));
            innerBeans.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "未签收", 0));
            bean.setList(innerBeans);
            listBean.add(bean);
            //物流状态
            SearchLimitPopHelper.SearchLimitTypeBean typeBean = new SearchLimitPopHelper.SearchLimitTypeBean();
            typeBean.setFirstAll(true);
            typeBean.setNumHorSize(2);
            typeBean.setTitle("物流状态");

            ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> list = new ArrayList<>();
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "全部", 0));
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "运输中", 1));
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "已送达", 2));
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "已卸货", 3));
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "无物流状态", 0));
            list.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "已终止", 4));
            typeBean.setList(list);
            listBean.add(typeBean);

            SearchLimitPopHelper.PopLimitBuilder builder = SearchLimitPopHelper.PopLimitBuilder.aBody();
            builder.withContext(this);
            popLimit = builder.withBelowView(belowView)
                    .withTimePickClick(back -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("key_date", back);
                        readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
                    }).withConfirmClick((back, list1) -> {
                        datePicker = back;
                        searchLimitList = list1;
                        if (loadMoreHelper != null)
                            loadMoreHelper.loadData();
                    })
                    .withTimeType(true)
                    .withLimitTypeBeans(listBean).build();
        }

        popLimit.showPopView();

    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        SalesPoundManagementAdapter adapter = new SalesPoundManagementAdapter(mContext);
        adapter.setOnItemClickListener((holder, position) -> {
            // Only content rows react to taps; other view types in the adapter are ignored.
            if (adapter.getItemViewType(position) == SalesPoundManagementAdapter.TYPE_CONTENT) {
                SalesWeightListItemDto item = adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("oid", item.getOid());
                readyGo(PoundDetailsActivity.class, bundle);
            }
        });
        // Tells the adapter whether it is showing schedule tickets, matching type 1 above.
        adapter.setIsSchedule(type == 1);
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (loadMoreHelper != null)
            loadMoreHelper.loadDataMore();
    }

    @Override
    protected void pullLoad() {
        if (loadMoreHelper != null)
            loadMoreHelper.loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, are ignored, so the add screen must return
        // data for the list to refresh.
        if (data != null && resultCode == RESULT_OK) {
            if (requestCode == KEY_RANGE_DATE) {
                RangeDateActivity.DatePickBack datePickBack = data.getParcelableExtra("key_date");

                // popLimit is null when the screen was recreated while the picker was open.
                if (popLimit != null) {
                    // The picked range only updates the popup; datePicker and the query stay
                    // unchanged until the user confirms.
                    popLimit.changeSelectDate(datePickBack);
                }
            } else {
                // Any other successful request, such as KEY_ADD, reloads the list from the start.
                if (loadMoreHelper != null)
                    loadMoreHelper.loadData();
            }
        }
    }
}
