/*
 * Shows a paged, pull-to-refresh list of production plans fetched through ScheduleManager. The
 * list is filtered by a site-name search, an optional date range and two state choices picked in a
 * popup. The BaseLoadMoreHelper built in initViewsAndEvents calls load with a page index and size,
 * and load builds the request from the current siteName, datePicker and searchLimitList fields
 * through getBody. So each filter change only updates those fields and calls loadData again. The
 * popup is built on the first title-icon click and then reused, and its date picker round-trips
 * through RangeDateActivity and onActivityResult.
 */
package com.teldevex.mortarcloud.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.ProducePlanDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.component.RangeDateActivity.DatePickBack;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper.PopLimitBuilder;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper.SearchLimitTypeBean;
import com.teldevex.mortarcloud.component.SearchLimitPopHelper.SearchLimitTypeInnerBean;
import com.teldevex.mortarcloud.schedule.adapter.AllProducePlanAdapter;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.KeyBordUtils;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Collection;

import rx.Observable;

public class AllProductOrderActivity extends BaseLoadMoreActivity<ProducePlanDto> {
    /**
     * Intent extra whose string value becomes the bold screen title.
     */
    public static final String KEY_TASK_TITLE = "key_title";
    private SearchLimitPopHelper popLimit;
    /**
     * Request code for RangeDateActivity; onActivityResult does not compare against it, only the
     * result code, the data and whether the popup exists.
     */
    private static final int KEY_RANGE_DATE = 2000;
    /**
     * Filter values last confirmed in the popup: getBody sends index 0 as the state and index 1 as
     * the cancel state. Null until the first confirm.
     */
    private ArrayList<String> searchLimitList;
    /**
     * Date range confirmed in the popup; while null, getBody sends no start or end date.
     */
    private DatePickBack datePicker;
    /**
     * Site name from the last search, sent as is, so null before any search.
     */
    private String siteName;
    /**
     * Anchor view the filter popup is attached below.
     */
    @BindView(R.id.tool_bar)
    View belowView;
    /**
     * Created in initViewsAndEvents; the null checks in the callbacks guard calls that arrive
     * before it exists.
     */
    private BaseLoadMoreHelper<ProducePlanDto> loadListHelper;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_simple_swipe_recycler_search_view;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle(getIntent().getStringExtra(KEY_TASK_TITLE));
        setSearchHint("请您输入工地名称");
        showTitleRightIcon(true);
        final ScheduleManager manager = new ScheduleManager();
        // load runs once per page request and reads the filter fields at that moment, so any later
        // loadData picks up the newest filters.
        loadListHelper = new BaseLoadMoreHelper<ProducePlanDto>(this, this) {
            @Override
            protected Observable<? extends Collection<ProducePlanDto>> load(int pageIndex, int pageTotal) {
                RequestListBody body = getBody(pageIndex, pageTotal);
                return manager.getAllProduceManager(body);
            }
        };
        loadListHelper.loadData();
    }

    /**
     * Builds the list request for one page, with page numbers turned into strings, e.g. pageIndex
     * 2 and pageTotal 20 become "2" and "20".
     */
    private RequestListBody getBody(int pageIndex, int pageTotal) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageSize(String.valueOf(pageTotal));
        builder.widthPageIndex(String.valueOf(pageIndex));
        builder.withSiteName(siteName);
        // Start and end stamps are sent only once a range has been confirmed in the popup.
        if (datePicker != null) {
            builder.setStartDate(String.valueOf(datePicker.getStartDateStamp()));
            builder.setEndDate(String.valueOf(datePicker.getEndDateStamp()));
        }
        // Blank entries are skipped, so that condition is left out of the request.
        if (CollectionVerify.isEffective(searchLimitList)) {
            String string = searchLimitList.get(0);
            if (!Strings.isBlank(string)) {
                builder.widthState(string);
            }
            // Reads index 1 directly, so this relies on a non-empty list always holding at least
            // two entries.
            String string2 = searchLimitList.get(1);
            if (!Strings.isBlank(string2)) {
                builder.withCancelState(string2);
            }
        }
        return builder.build();
    }


    @Override
    public void onTitleRightClick(View v) {
        super.onTitleRightClick(v);
        // Built once and kept, so the popup keeps its selections between openings.
        if (popLimit == null) {
            // This local list, which shadows the field of the same name, holds the option groups
            // shown in the popup. The field holds the values chosen from them.
            ArrayList<SearchLimitTypeBean> searchLimitList = new ArrayList<>();
            SearchLimitPopHelper.SearchLimitTypeBean one = new SearchLimitTypeBean();
            one.setFirstAll(true);
            one.setNumHorSize(2);
            one.setTitle("请选择生产单状态");
            ArrayList<SearchLimitTypeInnerBean> subList = new ArrayList();
            subList.add(new SearchLimitTypeInnerBean(false, "全部", 0));
            subList.add(new SearchLimitTypeInnerBean(false, "进行中", 1));
            subList.add(new SearchLimitTypeInnerBean(false, "已完成", 2));
            subList.add(new SearchLimitTypeInnerBean(false, "已取消", 3));
            one.setList(subList);
            searchLimitList.add(one);
            SearchLimitPopHelper.SearchLimitTypeBean two = new SearchLimitTypeBean();
            two.setFirstAll(true);
            two.setNumHorSize(2);
            two.setTitle("是否有取消数量");
            ArrayList<SearchLimitTypeInnerBean> secList = new ArrayList();
            secList.add(new SearchLimitTypeInnerBean(false, "全部", 0));
            secList.add(new SearchLimitTypeInnerBean(false, "是", 1));
            secList.add(new SearchLimitTypeInnerBean(false, "否", 0));
            two.setList(secList);
            searchLimitList.add(two);

            PopLimitBuilder builder = PopLimitBuilder.aBody();
            builder.withContext(this).withBelowView(belowView);
            // Passes the popup's current range to RangeDateActivity under "key_date"; the picked
            // range comes back in onActivityResult.
            builder.withTimePickClick(datePickBack -> {
                Bundle bundle = new Bundle();
                bundle.putParcelable("key_date", datePickBack);
                readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
            });
            // On confirm the chosen range and values replace the stored filters and the list is
            // reloaded with them.
            builder.withConfirmClick((datePickBack1, strings) -> {
                datePicker = datePickBack1;
                this.searchLimitList = strings;
                if (loadListHelper != null) {
                    loadListHelper.loadData();
                }
            });
            builder.withTimeType(true);
            builder.withLimitTypeBeans(searchLimitList);
            popLimit = builder.build();
        }
        popLimit.showPopView();
    }

    @Override
    public void onSearch(String value) {
        super.onSearch(value);
        // Stores the name for getBody, reloads, then hides the keyboard.
        siteName = value;
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
        KeyBordUtils.closeKeybord(this);
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        final AllProducePlanAdapter adapter = new AllProducePlanAdapter(this);
        // A row tap opens the plan detail, passing the plan's oid under "key_id".
        adapter.setOnItemClickListener((view, position) -> {
            ProducePlanDto item = adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putInt("key_id", item.getOid());
            readyGo(ProducePlanDetailAct.class, bundle);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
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
        // Only updates the date shown in the popup; the list reloads when the user confirms there.
        if (data != null && resultCode == RESULT_OK && popLimit != null) {
            DatePickBack datePickBack = data.getParcelableExtra("key_date");
            popLimit.changeSelectDate(datePickBack);
        }
    }

    @Override
    public void onEventMainThread(Object event) {
        super.onEventMainThread(event);
        // A refresh event from the detail screen reloads the list so changes made there appear.
        if (event instanceof ProducePlanDetailAct.RefreshEvent) {
            if (loadListHelper != null) {
                loadListHelper.loadData();
            }
        }
    }

}
