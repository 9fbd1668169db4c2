/*
 * Shows a paged, searchable list of purchase orders in one of four modes, chosen by the launching
 * intent's type extra: purchase management, supply management, and two picker modes that hand the
 * tapped order back to the caller. The type read in getBundleExtras decides which PurchaseManager
 * call the load-more helper makes, whether the add icon and the order-status filter appear, and
 * what a row tap does. The search text, the popup's date range and its selections are held in
 * fields, and getRequestBody reads them each time, so every reload through listHelper carries the
 * latest criteria.
 */
package com.teldevex.mortarcloud.purchase;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.teldevex.model.oem.PurchaseManager;
import com.teldevex.model.oem.body.PurchaseListBody;
import com.teldevex.model.oem.domain.PurchaseListItemDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper;
import com.teldevex.mortarcloud.purchase.adapter.PurchasingManagementAdapter;
import com.teldevex.mortarcloud.utils.EditTextHelper;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.util.CollectionVerify;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collection;

import rx.Observable;

public class PurchaseManageActivity extends BaseLoadMoreActivity<PurchaseListItemDto> {
    /**
     * 采购管理页面
     */
    public static final int PURCHASE_TYPE = 0;
    /**
     * 供包物管理页面
     */
    public static final int SUPPLY_TYPE = 1;
    /**
     * 供包 追加运载
     */
    public static final int SUPPLY_ADD_SEND = 2;
    /**
     * 添加车重时 获取采购单
     */
    public static final int PURCHASE_ADD_WEIGHT = 3;

    /**
     * Request code for AddPurchaseActivity; an OK result with data under any code other than
     * KEY_RANGE_DATE reloads the list in onActivityResult.
     */
    private static final int REQUEST_REFRESH_CODE = 20000;

    /**
     * Request code for RangeDateActivity, started from the popup's time-pick click; its result
     * goes back into the popup and does not reload the list.
     */
    private static final int KEY_RANGE_DATE = 20001;

    /**
     * 区分供包还是采购
     */
    public static final String KEY_TYPE = "key_type";
    /**
     * Intent extra under which the two picker modes return the tapped PurchaseListItemDto.
     */
    public static final String KEY_BACK = "key_back";

    /**
     * Restricts type to the four mode constants for lint only; with SOURCE retention nothing is
     * checked at runtime, so getInt can still store any int.
     */
    @IntDef({PURCHASE_TYPE, SUPPLY_TYPE, SUPPLY_ADD_SEND, PURCHASE_ADD_WEIGHT})
    @Retention(RetentionPolicy.SOURCE)
    private @interface TASK_TYPE {
    }

    @BindView(R.id.title_search_edt)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tool_bar)
    View belowView;

    /**
     * Search text from onSearch, sent as the request's param name; null until the first search.
     */
    private String siteName;

    @TASK_TYPE
    private int type;
    private boolean isSupply;//判断是否是供包物搜索
    private BaseLoadMoreHelper<PurchaseListItemDto> listHelper;
    private PurchaseManager manager;
    private PurchasingManagementAdapter adapter;
    private SearchLimitPopHelper popLimit;
    /**
     * Date range stored by the popup's confirm click; while null, no start or end time is sent.
     */
    private RangeDateActivity.DatePickBack datePicker;
    /**
     * Selections stored by the popup's confirm click; getRequestBody uses only the first entry, as
     * the order state.
     */
    private ArrayList<String> searchLimitList;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // An intent without the extra falls back to PURCHASE_TYPE.
        type = extras.getInt(KEY_TYPE,PURCHASE_TYPE);
        isSupply = type == SUPPLY_TYPE || type == SUPPLY_ADD_SEND;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        EditTextHelper.initDeleteAble(etSearch, ivClear);
        setSearchHint(isSupply ? "请您输入原材料名称或采购商商名称" : getString(R.string.s_hint_purchase_search));
        showTitleRightIcon(true);
        manager = new PurchaseManager();
        // Picks the endpoint for each page: PURCHASE_ADD_WEIGHT uses purchaseAddWeightList,
        // SUPPLY_ADD_SEND uses addSendPurchase, and every other type, SUPPLY_TYPE included, uses
        // purchaseList; the body is rebuilt on each call so it reads the current filters.
        listHelper = new BaseLoadMoreHelper<PurchaseListItemDto>(this, this) {
            @Override
            protected Observable<? extends Collection<PurchaseListItemDto>> load(int page, int size) {
                //加车重时请求采购单列表
                if (PURCHASE_ADD_WEIGHT == type) {
                    return manager.purchaseAddWeightList(getRequestBody(page, size));
                }
                if (SUPPLY_ADD_SEND == type) {
                    //供包物追加运载
                    return manager.addSendPurchase(getRequestBody(page, size));
                }
                //采购列表请求
                return manager.purchaseList(getRequestBody(page, size));
            }
        };
        listHelper.loadData();

        // Only PURCHASE_TYPE can create an order; the add screen is started for result so that
        // coming back with OK reloads the list.
        ivAdd.setVisibility(type == PURCHASE_TYPE ? View.VISIBLE : View.GONE);
        ivAdd.setOnClickListener(view ->
                readyGoForResult(AddPurchaseActivity.class, REQUEST_REFRESH_CODE));
    }

    @Override
    public void onSearch(String text) {
        super.onSearch(text);
        siteName = text;
        // listHelper is assigned only in initViewsAndEvents, so a search before that stores the
        // text without loading.
        if (listHelper != null) {
            listHelper.loadData();
        }
        KeyBordUtils.hideKeyboard(etSearch);
    }

    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // The popup is built on the first tap and reused afterwards, so its selections survive
        // being closed and reopened.
        if (popLimit == null) {
            ArrayList<SearchLimitPopHelper.SearchLimitTypeBean> popList = new ArrayList<>();
            // Only the two supply modes get the order-status group; the purchase modes pass an
            // empty group list and keep just the time picker.
            if (type != PURCHASE_TYPE && type != PURCHASE_ADD_WEIGHT) {
                SearchLimitPopHelper.SearchLimitTypeBean bean = new SearchLimitPopHelper.SearchLimitTypeBean();
                bean.setFirstAll(true);
                bean.setNumHorSize(2);
                bean.setTitle("订单状态");
                ArrayList<SearchLimitPopHelper.SearchLimitTypeInnerBean> innerList = new ArrayList<>();
                innerList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "全部", 0));
                innerList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "进行中", 1));
                innerList.add(new SearchLimitPopHelper.SearchLimitTypeInnerBean(false, "已完成", 2));
                bean.setList(innerList);
                popList.add(bean);
            }

            popLimit = SearchLimitPopHelper.PopLimitBuilder.aBody().withContext(this)
                    .withBelowView(belowView)
                    .withTimePickClick(back -> {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("key_date", back);
                        readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
                    })
                    .withConfirmClick((datePicker, list) -> {
                        this.datePicker = datePicker;
                        this.searchLimitList = list;
                        if (listHelper != null) {
                            listHelper.loadData();
                        }
                    })
                    .withTimeType(true)
                    .withLimitTypeBeans(popList)
                    .build();
        }
        popLimit.showPopView();
    }

    /**
     * Builds one page's request. Example: type SUPPLY_ADD_SEND, search "abc", no date range and
     * selections ["1"] give page and size, param name "abc", type "1", state "1" and no times.
     */
    private PurchaseListBody getRequestBody(int pageNum, int pageSize) {
        PurchaseListBody.PurchaseListBodyBuilder bodyBuilder = PurchaseListBody.PurchaseListBodyBuilder.aPurchaseListBody();
        bodyBuilder.withPageIndex(pageNum);
        bodyBuilder.withPageSize(pageSize);
        bodyBuilder.withParamName(siteName);
        if (type == SUPPLY_ADD_SEND) {
            bodyBuilder.withType("1");
        }

        // Times are sent as the decimal strings of the two stamps and are omitted entirely until a
        // range is confirmed.
        if (datePicker != null) {
            bodyBuilder.setStartTime(String.valueOf(datePicker.getStartDateStamp()));
            bodyBuilder.setEndTime(String.valueOf(datePicker.getEndDateStamp()));
        }

        // No state is sent unless isEffective accepts the list and its first entry is not blank;
        // any further entries are ignored.
        if (CollectionVerify.isEffective(searchLimitList)) {
            String s = searchLimitList.get(0);
            if (!Strings.isBlank(s)) {
                bodyBuilder.widthState(s);
            }
        }
        return bodyBuilder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new PurchasingManagementAdapter(mContext);
        adapter.isSupply(isSupply);
        // The two purchase modes hide the state column, matching the missing status filter in
        // their popup.
        adapter.hideState(type == PURCHASE_TYPE || type == PURCHASE_ADD_WEIGHT);
        adapter.setOnItemClickListener((view, position) -> {
            PurchaseListItemDto dto = adapter.getItem(position);

            // Picker modes return the tapped row under KEY_BACK with RESULT_OK and close instead
            // of opening details.
            if (type == SUPPLY_ADD_SEND || type == PURCHASE_ADD_WEIGHT) {
                Intent intent = new Intent();
                intent.putExtra(KEY_BACK, dto);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                // PURCHASE_TYPE opens PurchaseDetailsActivity and SUPPLY_TYPE opens
                // PurchaseSupplyDetailsActivity; both pass the row's oid as key_id along with
                // isSupply.
                if (type == PURCHASE_TYPE) {
                    //跳转原材料采购详情
                    Bundle bundle = new Bundle();
                    bundle.putString("key_id", dto.getOid());
                    bundle.putBoolean("key_supply", isSupply);
                    readyGo(PurchaseDetailsActivity.class, bundle);
                } else {
                    //跳转供包物采购详情
                    Bundle bundle = new Bundle();
                    bundle.putString("key_id", dto.getOid());
                    bundle.putBoolean("key_supply", isSupply);
                    readyGo(PurchaseSupplyDetailsActivity.class, bundle);
                }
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
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and OK results without data, change nothing.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        // Date results go to the existing popup; popLimit is null when the screen was recreated
        // while the picker was open.
        if (requestCode == KEY_RANGE_DATE) {
            RangeDateActivity.DatePickBack back = data.getParcelableExtra("key_date");
            if (popLimit != null) {
                popLimit.changeSelectDate(back);
            }
        } else if (listHelper != null) {
            listHelper.loadData();
        }
    }
}
