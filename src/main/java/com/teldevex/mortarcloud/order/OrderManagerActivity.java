/*
 * Shows a paged, searchable list of orders, and the type extra decides where the rows come from:
 * type 0 loads sales orders and hides the add button, while any other type loads order info and
 * shows the button. BaseLoadMoreHelper builds every page request through getBody, so the keyword,
 * the popup date range, the status and order-type picks and the launch time range all share one
 * request builder. Each of these takes effect on the next reload. Search, filter confirm,
 * pull-to-refresh, a SalesOrderOfflinePayEvent, a successful rejection and any returning activity
 * result all reload from the first page, while scrolling appends the next page. Row buttons open
 * the review, pound-management or detail screens, or reject an order after a confirm dialog.
 */
package com.teldevex.mortarcloud.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.just.agentweb.LogUtils;
import com.teldevex.model.oem.OrderManager;
import com.teldevex.model.oem.body.FindOrderInfoListBody;
import com.teldevex.model.oem.body.ReviewOrderBody;
import com.teldevex.model.oem.domain.FindOrderInfoListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper;
import com.teldevex.mortarcloud.order.adapter.OrderLoadAdapter;
import com.teldevex.mortarcloud.pond.SalesPoundManagementActivity;
import com.ray.common.dialogs.DialogHelp;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.event.SalesOrderOfflinePayEvent;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.Collection;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;

public class OrderManagerActivity extends BaseLoadMoreActivity<FindOrderInfoListItemDto> {
    public static final String KEY_SALE_TYPE = "key_type";

    /**
     * Screen mode read from KEY_SALE_TYPE, default 0; it picks the list endpoint and fab
     * visibility, and the adapter gets schedule mode only when it is 1.
     */
    private int type;
    private BaseLoadMoreHelper loadListHelper;
    /**
     * Null until the first search, so early requests carry a null name.
     */
    private String keyword;
    private OrderManager orderManager;
    /**
     * Both this and searchLimitList are set only by the popup's confirm callback, so until then
     * getBody adds no date, status or type filter.
     */
    private RangeDateActivity.DatePickBack datePicker;
    private SearchLimitPopHelper popLimit;
    private ArrayList<String> searchLimitList;
    private static final int KEY_RANGE_DATE = 2000;
    private OrderLoadAdapter adapter;
    public static final String KEY_TIME_START = "startTime";
    public static final String KEY_TIME_ENDTIME = "endTime";
    /**
     * Launch range from the extras; 0 when the key is absent because getLong defaults to 0, and
     * getBody applies it only when both ends are nonzero.
     */
    private long startTime;
    private long endTime;

    @BindView(R.id.iv_add)
    ImageView fab;

    @BindView(R.id.tool_bar)
    View belowView;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        type = extras.getInt(KEY_SALE_TYPE, 0);
        LogUtils.e("OrderManagerActivity this is type ", "type====" + type);
        startTime = extras.getLong(KEY_TIME_START);
        endTime =  extras.getLong(KEY_TIME_ENDTIME);
    }


    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setSearchHint("请输入工地名称或货物名称");
        orderManager = new OrderManager();
        initTitleRightImg(R.drawable.ic_pop_purchasing);
        fab.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        // The helper calls load with the page index and size it tracks; type is read on every
        // call, so the endpoint follows the screen mode.
        loadListHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                FindOrderInfoListBody body = OrderManagerActivity.this.getBody(pageIndex, pageSize);
                return type == 0 ? orderManager.saleOrderList(body) :
                        orderManager.findOrderInfoList(body);
            }
        };
        // Initial fetch of the first page once the helper and manager exist.
        loadListHelper.loadData();
    }

    private FindOrderInfoListBody getBody(int pageIndex, int pageSize) {
        FindOrderInfoListBody.FindOrderInfoListBodyBuilder builder =
                FindOrderInfoListBody.FindOrderInfoListBodyBuilder.aFindOrderInfoListBody().withPageIndex(pageIndex)
                        .withPageSize(pageSize).withName(keyword);
        // The picker's range goes in first and may be overwritten below by the launch range.
        if (datePicker != null) {
            builder.withStartTime(datePicker.getStartDateStamp());
            builder.withEndTime(datePicker.getEndDateStamp());
        }
        // Index 0 is read as the order status and index 1 as the order type, matching the order in
        // which the two groups are added to the popup list in onTitleRightClick.
        if (CollectionVerify.isEffective(searchLimitList)) {
            String orderStatus = searchLimitList.get(0);
            // The exact string "1,2,3,0" is treated like a blank value, so no status filter is
            // sent for it.
            if (!Strings.isBlank(orderStatus) && !orderStatus.equals("1,2,3,0"))
                builder.withOrderStatus(orderStatus);
            String orderType = searchLimitList.get(1);
            if (!Strings.isBlank(orderType)) builder.withOrderType(orderType);
        }
        // Applied after the picker values, so a launch range wins: with extras 1000 and 2000 and a
        // range picked in the popup, the request still carries 1000 and 2000.
        if (startTime != 0 && endTime != 0) {
            builder.withStartTime(startTime);
            builder.withEndTime(endTime);
        }
        return builder.build();
    }

    @Override
    public void onSearch(String text) {
        super.onSearch(text);
        this.keyword = text;
        // The null check covers a search that arrives before initViewsAndEvents has created the
        // helper; loadData restarts from the first page with the new keyword.
        if (loadListHelper != null) loadListHelper.loadData();
    }


    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // Built only on the first click and reused later, so the earlier selections stay in the
        // popup.
        if (popLimit == null) {
            ArrayList<SearchLimitPopHelper.SearchLimitTypeBean> list = new ArrayList<>();
            SearchLimitPopHelper.SearchLimitTypeBean status = new SearchLimitPopHelper.SearchLimitTypeBean();
            status.setFirstAll(false);
            status.setNumHorSize(2);
            status.setTitle("请选择订单状态");
            ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> statusList = new ArrayList<>();
            statusList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "进行中", 1));
            statusList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "已完成", 2));
            statusList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "已取消", 3));
            statusList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "待审核", 0));
            statusList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "已拒绝", 5));
            status.setList(statusList);
            list.add(status);
            SearchLimitPopHelper.SearchLimitTypeBean orderType = new SearchLimitPopHelper.SearchLimitTypeBean();
            orderType.setFirstAll(true);
            orderType.setNumHorSize(2);
            orderType.setTitle("请选择订单类型");
            ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> orderTypeList = new ArrayList<>();
            orderTypeList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "全部", 0));
            orderTypeList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "散装", 1));
            orderTypeList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "袋装", 2));
            orderType.setList(orderTypeList);
            list.add(orderType);
            OrderManagerActivity activity = this;
            SearchLimitPopHelper.PopLimitBuilder builder = SearchLimitPopHelper.PopLimitBuilder.aBody()
                    .withContext(this).withBelowView(belowView)
                    .withTimePickClick(back -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("key_date", back);
                        activity.readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
                    }).withConfirmClick((back, selectList) -> {
                        datePicker = back;
                        searchLimitList = selectList;
                        if (loadListHelper != null) {
                            loadListHelper.loadData();
                        }
                    });

            popLimit = builder.withTimeType(true)
                    .withLimitTypeBeans(list).build();
        }
        popLimit.showPopView();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        OrderManagerActivity activity = this;
        // A new adapter is made on each call and kept in the field, because repulseDialog and
        // check look rows up through it.
        adapter = new OrderLoadAdapter(mContext);
        adapter.setIsSchedule(type == 1);
        adapter.setOnLookClickListener((view, position) -> {
            FindOrderInfoListItemDto dto = adapter.getItem(position);
            // Status 0 opens review; 1, 2 and 3 open pound management with the screen type; any
            // other value, such as 5, does nothing.
            int status = Integer.valueOf(dto.getOrderStatus());
            if (status == 0) {
                Bundle bundle = new Bundle();
                bundle.putInt("oid", dto.getOid());
                bundle.putInt("loadingType", dto.getLoadingType());
                activity.readyGo(ReviewActivity.class, bundle);
            } else if (status == 1 || status == 2 || status == 3) {
                Bundle bundle = new Bundle();
                bundle.putInt(KEY_SALE_TYPE, type);
                bundle.putString("key_id", String.valueOf(dto.getOid()));
                activity.readyGo(SalesPoundManagementActivity.class, bundle);
            }
        });
        // A tap on a row itself opens the details screen with the order id and screen type.
        adapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            bundle
                    .putInt("oid", adapter.getItem(position).getOid());
            bundle.putInt("type", activity.type);
            activity.readyGo(OrderManagerDetailsActivity.class, bundle);
        });
        adapter.setOnScheduleClickListener(new OrderLoadAdapter.OnScheduleClickListener() {
            @Override
            public void onRepulseClick(View view, int position) {
                activity.repulseDialog(view, position);
            }

            @Override
            public void onCheckClick(View view, int position) {
                activity.check(view, position);
            }
        });
        return adapter;
    }

    public void repulseDialog(View view, int position) {
        DialogHelp.getConfirmDialog(mContext, "您是否拒绝此订单？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The row is looked up when the user confirms, not when the dialog opens, so
                // position must still point at the same row.
                FindOrderInfoListItemDto dto = adapter.getItem(position);

                // Type 0 is the value this screen sends when rejecting an order.
                ReviewOrderBody body = ReviewOrderBody.ReviewOrderBodyBuilder.aReviewOrderBody().withOrderId(String.valueOf(dto.getOid())).withType(0).build();
                orderManager.reviewOrder(body).compose(RxSchedulers.<Boolean>applyObservableAsync()).subscribe(new BaseActivity.BaseObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        super.onNext(aBoolean);
                        // Only a true result reloads the list; false shows the failure message and
                        // leaves the list as it is.
                        if (aBoolean) {
                            showMsg("成功");
                            if (loadListHelper != null) loadListHelper.loadData();
                        } else {
                            showMsg("失败");
                        }
                    }
                });

            }
        }).show();
    }

    public void check(View view, int position) {
        Bundle bundle = new Bundle();
        FindOrderInfoListItemDto dto = adapter.getItem(position);
        bundle.putInt("oid", dto.getOid());
        bundle.putInt("loadingType", dto.getLoadingType());
        // Started for a result with request code 256, so returning from review reloads the list in
        // onActivityResult.
        readyGoForResult(ReviewActivity.class, 256, bundle);
    }

    @OnClick(R.id.iv_add)
    public void onFabClicked() {
        readyGo(ContractListActivity.class);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void scrollLoadMore() {
        // Appends the next page using the helper's page counter.
        if (loadListHelper != null) loadListHelper.loadDataMore();
    }

    @Override
    protected void pullLoad() {
        if (loadListHelper != null) loadListHelper.loadData();
    }

    /**
     * Delivered on the main thread, so the reload can update the list directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SalesOrderOfflinePayEvent event) {
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after every returning activity, whatever the request code or result, including a
        // cancel.
        if (null != loadListHelper) {
            loadListHelper.loadData();
        }
        // Any OK result carrying data is treated as a date pick. popLimit is null when the screen
        // was recreated while the picker was open.
        if (data != null && resultCode == RESULT_OK && popLimit != null) {
            RangeDateActivity.DatePickBack back = data.getParcelableExtra("key_date");
            popLimit.changeSelectDate(back);
        }
    }
}
