/*
 * Shows a paged list of sales bills and lets the user narrow it with a filter popup. On start, a
 * load helper is created whose load callback builds a request from the page, the page size and
 * whatever filters the popup last confirmed, then asks BillManager for the list. Pull-to-refresh,
 * scroll-to-end and a popup confirm all go back through that same helper. The title-right button
 * first fetches the site list, builds the popup once and reuses it on later clicks. The popup's
 * date button opens RangeDateActivity, and onActivityResult hands the picked range back to the
 * popup.
 */
package com.teldevex.mortarcloud.bill;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.BillManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.SalesBillListBody;
import com.teldevex.model.oem.domain.LimitSiteDto;
import com.teldevex.model.oem.domain.SalesBillListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.bill.adapter.BillAdapter;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper;
import com.teldevex.mortarcloud.finance.FileDisplayActivity;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.util.CollectionVerify;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

/**
 * 账单列表界面
 */
public class BillManagerActivity extends BaseLoadMoreActivity<SalesBillListItemDto> {

    /**
     * Request code used when opening the date-range screen; onActivityResult does not compare
     * against it.
     */
    private static final int KEY_RANGE_DATE = 2000;
    /**
     * Stays null until the site list has arrived after a title-right click; from then on, later
     * clicks only show it again.
     */
    private SearchLimitPopHelper popLimit;
    @BindView(R.id.title_right_layout)
    LinearLayout titleRightLayout;
    @BindView(R.id.title_right_tv)
    TextView titleRightTv;
    /**
     * Toolbar view that the filter popup is anchored below.
     */
    @BindView(R.id.tool_bar)
    View belowView;

    /**
     * Created in initViewsAndEvents; onTitleRightClick creates one too if it is still null.
     */
    private BillManager billManager;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle(getString(R.string.s_bill_title));
        titleRightLayout.setVisibility(View.VISIBLE);
        showTitleRightIconRes(R.drawable.ic_pop_purchasing);
        showTitleRightIcon(true);
        titleRightTv.setText("筛选");

        billManager = new BillManager();
        // Every call to load builds a fresh body, so each page request carries the filters current
        // at that moment.
        loadListHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int page, int count) {
                SalesBillListBody body =  getBody(page, count);
                return billManager.salesBillList(body);
            }
        };
        // The first load runs before any confirm, so datePicker and searchLimitList are null and
        // the body holds only paging.
        loadListHelper.loadData();
    }

    /**
     * Set only by the popup's confirm callback; getBody sends a time range only while this is
     * non-null.
     */
    private RangeDateActivity.DatePickBack datePicker;
    /**
     * Also set only on confirm; getBody reads index 0 as bill type, 1 as state and 2 as site ids,
     * the same order in which getLimitHelper adds the three groups.
     */
    private ArrayList<String> searchLimitList;

    /**
     * Paging is always set; each filter is added only when it has a value.
     */
    private SalesBillListBody getBody(int page, int count) {
        SalesBillListBody.SalesBillListBodyBuilder builder = SalesBillListBody.SalesBillListBodyBuilder.aSalesBillListBody()
                .withPageIndex(page)
                .withPageSize(count) ;


        if (datePicker!=null) {
            // Both stamps are sent as decimal strings.
            builder.setStartTime(String.valueOf(datePicker.getStartDateStamp()));
            builder.setEndTime(String.valueOf(datePicker.getEndDateStamp()));
        }


        // Once the list passes this check, indexes 0 to 2 are all read, so it must hold at least
        // three entries or get throws IndexOutOfBoundsException.
        if (CollectionVerify.isEffective(searchLimitList)) {
            String typeStr = searchLimitList.get(0);
            // A blank entry means nothing was chosen in that group, and that criterion is left off
            // the request.
            if (!Strings.isBlank(typeStr)) {
                builder.withCurrent(typeStr);
            }

            String stateStr = searchLimitList.get(1);
            if (!Strings.isBlank(stateStr)) {
                builder.withState(stateStr);
            }

            String siteStr = searchLimitList.get(2);
            if (!Strings.isBlank(siteStr)) {
                builder.withSiteIds(siteStr);
            }
        }

        return  builder.build();
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        if (billManager==null) {
            billManager = new BillManager();
        }

        // The popup is only built inside onNext, so if the site request never delivers, popLimit
        // stays null and the next click fetches again.
        if (popLimit==null) {
            RequestBody body = new RequestBody();
            // The sign is computed from the otherwise empty body and then stored on it.
            body.setSign(RequestBody.getParameterSign(body));
            billManager.getLimitSite(body).subscribe(new BaseActivity.BaseObserver<List<LimitSiteDto>>(){
                @Override
                public void onNext(List<LimitSiteDto> list) {
                    super.onNext(list);
                    getLimitHelper(list);
                }
            });
        } else  {
            popLimit.showPopView();
        }
    }

    /**
     * Builds three option groups (type, state, site) in that fixed order, because getBody reads
     * the confirmed selections by position. Each option carries an int value that the popup passes
     * back on confirm.
     */
    private void getLimitHelper(List<LimitSiteDto> list) {
        ArrayList<SearchLimitPopHelper.SearchLimitTypeBean> beans = new ArrayList<>();
        SearchLimitPopHelper.SearchLimitTypeBean typeBean =  new SearchLimitPopHelper.SearchLimitTypeBean();
        typeBean.setFirstAll(false);
        typeBean.setNumHorSize(2);
        typeBean.setTitle("账单类型");

        ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> innerBean = new ArrayList<>();
        innerBean.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false,  "预付款", 0));
        innerBean.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false,  "账期", 1));
        innerBean.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false,  "代理商垫资", 4));

        typeBean.setList(innerBean);
        beans.add(typeBean);

        SearchLimitPopHelper.SearchLimitTypeBean typeBeanTwo =  new SearchLimitPopHelper.SearchLimitTypeBean();
        typeBeanTwo.setFirstAll(false);
        typeBeanTwo.setNumHorSize(2);
        typeBeanTwo.setTitle("账单状态");

        ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> innerBeanTwo = new ArrayList<>();
        innerBeanTwo.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false,  "待发送", 0));
        innerBeanTwo.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false,  "工地待确认", 1));
        innerBeanTwo.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false,  "工地已确认", 2));
        innerBeanTwo.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false,  "财务待确认", 3));
        innerBeanTwo.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false,  "财务已确认", 4));

        typeBeanTwo.setList(innerBeanTwo);
        beans.add(typeBeanTwo);

        SearchLimitPopHelper.SearchLimitTypeBean typeBeanThr =  new SearchLimitPopHelper.SearchLimitTypeBean();
        typeBeanThr.setFirstAll(false);
        typeBeanThr.setNumHorSize(2);
        typeBeanThr.setTitle("所属工地");
        //pop 所属工地选项添加
        int size = list.size();
        ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> innerBeanThr = new ArrayList<>();
        for (int i=0;i<size;i++) {
            LimitSiteDto dto = list.get(i);
            innerBeanThr.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, dto.getSiteName(), dto.getOid()));
        }

        typeBeanThr.setList(innerBeanThr);
        beans.add(typeBeanThr);

        SearchLimitPopHelper.PopLimitBuilder builder = SearchLimitPopHelper.PopLimitBuilder.aBody();
        builder.withContext(this);
        // The lambdas below reach datePicker and searchLimitList through this captured reference.
        BillManagerActivity activity = this;
        builder.withBelowView(belowView)
                .withTimePickClick(datePickBack -> {
            Bundle bundle = new Bundle();
            bundle.putParcelable("key_date", datePickBack);
            // The picked range comes back under the same "key_date" key that onActivityResult
            // reads.
            activity.readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
        }).withConfirmClick((dateBack,  selectBack)->{
            activity.datePicker = dateBack;
            activity.searchLimitList = selectBack;
            if (loadListHelper!=null) {
                loadListHelper.loadData();
            }
        });

        popLimit =  builder.withTimeType(true).withLimitTypeBeans(beans).build();
        // Shown right away, because this runs in response to the click that asked for it.
        popLimit.showPopView();
    }

    private BaseLoadMoreHelper loadListHelper;

    @Override
    protected BaseLoadMoreRecyclerAdapter<SalesBillListItemDto> getAdapter() {
        BillAdapter adapter = new BillAdapter(this);
        adapter.setOnHandleClickListener(new BillAdapter.OnHandleClickListener() {
            @Override
            public void onDetailsClicked(View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives the bill's oid under "id".
                bundle.putString("id", adapter.getItem(position).getOid());
                readyGo(BillDetailActivity.class, bundle);
            }

            @Override
            public void onDetailsPdfClicked(View view, int position) {
                // Storage read and write permissions are requested at runtime; the file screen
                // opens only if they are granted, and a denial shows a message and stays here.
                AndPermission.with(mContext)
                        .runtime()
                        .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .onGranted(permissions -> {
                            Bundle bundle = new Bundle();
                            // The file screen receives the same oid, but under "key_id".
                            bundle.putString("key_id", adapter.getItem(position).getOid());
                            readyGo(FileDisplayActivity.class, bundle);
                        })
                        .onDenied(permissions -> showMsg("权限拒绝")).start();
            }
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // loadListHelper is only assigned in initViewsAndEvents, so these callbacks do nothing
        // before that.
        if (loadListHelper != null) {
            loadListHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results with no intent, leave the popup untouched.
        if (data==null ||resultCode!=Activity.RESULT_OK) {
            return;
        }

        RangeDateActivity.DatePickBack back = data.getParcelableExtra("key_date");
        // popLimit is null when the screen was recreated while the picker was open.
        // requestCode is not checked, so any OK result carrying "key_date" updates the popup date.
        if (popLimit != null) {
            // This only updates the popup; datePicker and the list change only when the popup is
            // confirmed.
            popLimit.changeSelectDate(back);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }

}
