/*
 * Shows a paged, searchable list of delivery items that can be filtered by search text, a date
 * range and two option groups. The search text, the confirmed date range and the confirmed options
 * are kept in fields. Every load goes through listHelper, whose load() builds a request from those
 * fields via getRequestBody and calls PurchaseManager.deliveryList. A date range is picked on a
 * separate screen, and the result is handed back to the filter popup. A successful return from the
 * add screen reloads the list.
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
import com.teldevex.model.oem.body.DeliveryListBody;
import com.teldevex.model.oem.domain.DeliveryListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper;
import com.teldevex.mortarcloud.purchase.adapter.SendAdapter;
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
 * Description: 送货单列表界面
 */
public class SendManageActivity extends BaseLoadMoreActivity<DeliveryListItemDto> {

    /**
     * Request codes that onActivityResult tells apart: KEY_RANGE_DATE for the date-range screen,
     * and REQUEST_REFRESH_CODE for the add screen, whose OK result triggers a reload.
     */
    private static final int KEY_RANGE_DATE = 20001;
    private static final int REQUEST_REFRESH_CODE = 20000;

    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    /**
     * Passed to the filter popup as the view it is shown below.
     */
    @BindView(R.id.tool_bar)
    View belowView;

    private PurchaseManager manager;
    private SendAdapter adapter;
    private BaseLoadMoreHelper listHelper;
    /**
     * Search text sent as the purchaser name; it stays null until the first search.
     */
    private String siteName;
    private SearchLimitPopHelper popLimit;
    /**
     * Last confirmed date range; while it is null, getRequestBody sends no start or end time.
     */
    private RangeDateActivity.DatePickBack datePicker;
    /**
     * Last confirmed option values; getRequestBody reads index 0 as the state and index 1 as the
     * check result.
     */
    private ArrayList<String> searchLimitList;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(getString(R.string.s_hint_send_search));
        showTitleRightIcon(true);

        manager = new PurchaseManager();
        // Each load rebuilds the request from the current filter fields, so setting a field and
        // then calling loadData is enough to apply it.
        listHelper = new BaseLoadMoreHelper(this, this) {
            @Override
            protected Observable<? extends Collection> load(int pageIndex, int pageSize) {
                return manager.deliveryList(getRequestBody(pageIndex, pageSize));
            }
        };
        // The first load runs at once, with no search text, range or options set.
        listHelper.loadData();

        ivAdd.setVisibility(View.VISIBLE);
        // The add screen is opened for a result so that returning with RESULT_OK reloads the list.
        ivAdd.setOnClickListener(view -> {
            readyGoForResult(AddSendActivity.class, REQUEST_REFRESH_CODE);
        });
    }

    @Override
    public void onSearch(String searchContent) {
        super.onSearch(searchContent);
        // Stored before the reload because getRequestBody reads siteName when listHelper calls
        // load().
        siteName = searchContent;
        if (listHelper != null) {
            listHelper.loadData();
        }
        KeyBordUtils.hideKeyboard(etSearch);
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // The popup is built once and reused on later taps, so its option groups are only
        // assembled the first time.
        if (popLimit == null) {
            ArrayList<SearchLimitPopHelper.SearchLimitTypeBean> limitTypeBeans = new ArrayList<>();
            SearchLimitPopHelper.SearchLimitTypeBean stateBean = new SearchLimitPopHelper.SearchLimitTypeBean();
            stateBean.setFirstAll(true);
            stateBean.setNumHorSize(2);
            stateBean.setTitle("磅单状态");
            ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> stateInnerBeans = new ArrayList<>();
            // Every entry starts unselected and carries a numeric code after its label.
            stateInnerBeans.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "全部", 0));
            stateInnerBeans.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "已送达", 1));
            stateInnerBeans.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "进行中", 2));
            stateBean.setList(stateInnerBeans);
            limitTypeBeans.add(stateBean);

            // The second group is added after the state group, matching getRequestBody's reading
            // of the confirmed list at index 1 as the check result.
            SearchLimitPopHelper.SearchLimitTypeBean resultBean = new SearchLimitPopHelper.SearchLimitTypeBean();
            resultBean.setFirstAll(true);
            resultBean.setNumHorSize(2);
            resultBean.setTitle("处理结果");
            ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> resultInnerBeans = new ArrayList<>();
            resultInnerBeans.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "全部", 0));
            resultInnerBeans.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "正常签收", 1));
            resultInnerBeans.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "扣吨", 2));
            resultInnerBeans.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "退货", 3));
            resultBean.setList(resultInnerBeans);
            limitTypeBeans.add(resultBean);

            final SearchLimitPopHelper.PopLimitBuilder builder = SearchLimitPopHelper
                    .PopLimitBuilder.aBody();
            builder.withContext(this);
            builder.withBelowView(belowView)
                    .withTimePickClick(datePickBack -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("key_date", datePickBack);
                        readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
                    })
                    .withConfirmClick((datePickBack, list) -> {
                        SendManageActivity.this.datePicker = datePickBack;
                        searchLimitList = list;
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

    private DeliveryListBody getRequestBody(int pageIndex, int pageSize) {
        DeliveryListBody.DeliveryListBodyBuilder builder = DeliveryListBody
                .DeliveryListBodyBuilder.aDeliveryListBody();
        builder.withPageIndex(pageIndex);
        builder.withPageSize(pageSize);
        builder.withPurchaserName(siteName);
        // A range is sent only once one has been confirmed; both stamps are sent as decimal
        // strings.
        if (datePicker != null) {
            builder.withStartTime(String.valueOf(datePicker.getStartDateStamp()));
            builder.withEndTime(String.valueOf(datePicker.getEndDateStamp()));
        }

        // A blank entry means no filter for that group, so the matching request field is left
        // unset.
        if (CollectionVerify.isEffective(searchLimitList)) {
            if (!Strings.isBlank(searchLimitList.get(0))) {
                builder.withState(searchLimitList.get(0));
            }
            if (!Strings.isBlank(searchLimitList.get(1))) {
                builder.withCheckResult(searchLimitList.get(1));
            }
        }

        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new SendAdapter(mContext);
        // Looks up the tapped item in the adapter field by position and opens its detail screen
        // with its oid and weight state.
        adapter.setOnItemClickListener((view, position) -> {
            DeliveryListItemDto item = adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("key_id", item.getOid());
            bundle.putInt("key_state", item.getWeightState());
            readyGo(SendDetailActivity.class, bundle);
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
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, change nothing.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        // The picked range only updates the popup; it reaches the request once the user confirms
        // there.
        if (requestCode == KEY_RANGE_DATE) {
            RangeDateActivity.DatePickBack datePickBack = data.getParcelableExtra("key_date");
            // popLimit is null when the screen was recreated while the picker was open.
            if (popLimit != null) {
                popLimit.changeSelectDate(datePickBack);
            }
        } else {
            if (listHelper != null) {
                listHelper.loadData();
            }
        }
    }
}
