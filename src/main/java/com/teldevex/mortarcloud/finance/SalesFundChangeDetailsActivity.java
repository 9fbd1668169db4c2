/*
 * Shows a paged list of fund movement records that the user can narrow by date range, movement
 * type and site. initViewsAndEvents starts a BaseLoadMoreHelper whose load sends getBody's request
 * to recordInfo. The first title-icon tap fetches the site list, builds the filter popup from it
 * and shows it, and later taps reuse that popup. Confirming the popup stores its range and
 * selections in datePickBack and searchLimitList and then reloads; getBody reads both fields on
 * every page request.
 */
package com.teldevex.mortarcloud.finance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.teldevex.model.oem.BillManager;
import com.teldevex.model.oem.SalesFundChangeManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.FundChangeDetailsDto;
import com.teldevex.model.oem.domain.LimitSiteDto;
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
import java.util.List;

import rx.Observable;

/**
 * 资金往来明细
 */

public class SalesFundChangeDetailsActivity extends BaseLoadMoreActivity<FundChangeDetailsDto> {

    @BindView(R.id.tool_bar_layout)
    View belowView;

    /**
     * Request code for the date range picker, which is started from the popup's time click.
     */
    private static final int KEY_RANGE_DATE = 2000;

    private BillManager billManager;
    private BaseLoadMoreHelper loadMoreHelper;

    /**
     * 选中的时间范围
     */
    private RangeDateActivity.DatePickBack datePickBack;

    /**
     * Built on the first title-icon tap once site data arrives, and null until then.
     * onTitleRightClick uses that null to decide whether to fetch.
     */
    private SearchLimitPopHelper popLimit;

    /**
     * 筛选条件
     * 1、类型
     * 2、所属工地
     */
    private ArrayList<String> searchLimitList;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("资金往来明细");
        showTitleRightIcon(true);
        showTitleRightIconRes(R.drawable.ic_pop_purchasing);

        SalesFundChangeManager manager = new SalesFundChangeManager();

        loadMoreHelper = new BaseLoadMoreHelper<FundChangeDetailsDto>(this, this) {
            @Override
            protected Observable<? extends Collection<FundChangeDetailsDto>> load(int pageIndex, int pageSize) {
                return manager.recordInfo(getBody(pageIndex, pageSize));
            }
        };
        loadMoreHelper.loadData();
    }

    private RequestListBody getBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageSize(String.valueOf(pageSize));
        builder.widthPageIndex(String.valueOf(pageIndex));

        // Date stamps are sent only after a popup confirm has set datePickBack. Until then every
        // page is requested without a date range.
        if (datePickBack != null) {
            builder.setStartDate(String.valueOf(datePickBack.getStartDateStamp()));
            builder.setEndDate(String.valueOf(datePickBack.getEndDateStamp()));
        }

        // Index 0 holds the selected type and index 1 the selected site IDs, and a blank entry
        // adds no condition. For example, the list "2" and "" requests type 2, account-period
        // repayment, with no site condition.
        if (CollectionVerify.isEffective(searchLimitList)) {
            String selectType = searchLimitList.get(0);
            if (!Strings.isBlank(selectType)) {
                builder.withType(selectType);
            }
        }

        if (CollectionVerify.isEffective(searchLimitList)) {
            String selectSite = searchLimitList.get(1);
            if (!Strings.isBlank(selectSite)) {
                builder.withSiteIds(selectSite);
            }
        }
        return builder.build();
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        if (billManager == null) {
            billManager = new BillManager();
        }

        // The popup needs the site list, so on the first tap it is built and shown only when
        // onNext delivers the sites.
        if (popLimit == null) {
            RequestBody body = new RequestBody();
            body.setSign(RequestBody.getParameterSign(body));
            billManager.getLimitSite(body)
                    .subscribe(new BaseObserver<List<LimitSiteDto>>() {
                        @Override
                        public void onNext(List<LimitSiteDto> dtos) {
                            super.onNext(dtos);
                            getLimitHelper(dtos);
                        }
                    });
        } else {
            popLimit.showPopView();
        }
    }

    private void getLimitHelper(List<LimitSiteDto> dtos) {
        ArrayList<SearchLimitPopHelper.SearchLimitTypeBean> list = new ArrayList<>();

        // 类型选择
        SearchLimitPopHelper.SearchLimitTypeBean limitTypeBean = new SearchLimitPopHelper.SearchLimitTypeBean();
        // The type group has a leading all option and lays its entries out two per row. Each entry
        // pairs a label with a numeric value, from 0 for 全部 up to 5.
        limitTypeBean.setFirstAll(true);
        limitTypeBean.setNumHorSize(2);
        limitTypeBean.setTitle("类型选择");
        ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> typeList = new ArrayList<>();
        typeList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "全部", 0));
        typeList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "预付款充值", 1));
        typeList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "账期还款", 2));
        typeList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "对账平账", 3));
        typeList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "购买砂浆", 4));
        typeList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "异常调度费用", 5));

        limitTypeBean.setList(typeList);
        list.add(limitTypeBean);

        // 所属工地
        SearchLimitPopHelper.SearchLimitTypeBean limitTypeBean2 = new SearchLimitPopHelper.SearchLimitTypeBean();
        // Site entries are laid out one per row from the fetched list, with the site name as the
        // label and its oid as the value. An empty list gives a group with no choices.
        limitTypeBean2.setFirstAll(false);
        limitTypeBean2.setNumHorSize(1);
        limitTypeBean2.setTitle("所属工地");
        int size = dtos.size();
        ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> typeList2 = new ArrayList<>();
        for (int i  = 0; i < size; i ++) {
            LimitSiteDto siteDto = dtos.get(i);
            typeList2.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, siteDto.getSiteName(), siteDto.getOid()));
        }
        limitTypeBean2.setList(typeList2);
        // The type group is added before the site group. getBody reads index 0 as type and index 1
        // as site, so it relies on this order.
        list.add(limitTypeBean2);

        SearchLimitPopHelper.PopLimitBuilder builder = SearchLimitPopHelper.PopLimitBuilder.aBody();
        builder.withContext(this);
        builder.withBelowView(belowView)
                .withConfirmClick((back, limitList) -> {
                    this.datePickBack = back;
                    this.searchLimitList = limitList;
                    if (loadMoreHelper != null) {
                        loadMoreHelper.loadData();
                    }
                })
                .withTimePickClick(back -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("key_date", back);
                    readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
                });
        popLimit = builder.withTimeType(true)
                .withLimitTypeBeans(list)
                .build();
        popLimit.showPopView();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        SalesFundChangeDetailsAdapter adapter = new SalesFundChangeDetailsAdapter(mContext);
        // Tapping a record's payment sends its image URL to SalesFundChangeDetailsPayImgActivity
        // under the key url.
        adapter.setOnPaymentClickListener((view, imageUrl) -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", imageUrl);
            readyGo(SalesFundChangeDetailsPayImgActivity.class, bundle);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (loadMoreHelper != null) {
            loadMoreHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (loadMoreHelper != null) {
            loadMoreHelper.loadData();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sales_fund_change_details;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not compared, so any OK result that carries data is read as a date
        // range. That range only updates the popup, and it reaches the search after the user
        // confirms.
        if (data != null && resultCode == Activity.RESULT_OK) {
            RangeDateActivity.DatePickBack datePickBack = data.getParcelableExtra("key_date");
            // popLimit is null when the screen was recreated while the picker was open.
            if (popLimit != null) {
                popLimit.changeSelectDate(datePickBack);
            }
        }
    }
}
