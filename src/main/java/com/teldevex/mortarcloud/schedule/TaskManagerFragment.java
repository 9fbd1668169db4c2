/*
 * Lists tasks page by page for one date filter chosen at creation: all, last 7 days, last 30 days,
 * or a custom range supplied later. initBundle reads the type and, for week and month, fixes start
 * and end once as epoch milliseconds; getBody adds those bounds to every request except for ALL. A
 * custom page starts with refresh disabled, a range hint shown and no load until setRangeDate
 * gives it a range. Rows open ProducePlanActivity, and a ProducePlanDetailAct.RefreshEvent reloads
 * from the first page.
 */
package com.teldevex.mortarcloud.schedule;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.TaskDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.schedule.adapter.TaskManagerAdapter;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.fragment.BaseLoadMoreFragment;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.empty_view.EmptyView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Collection;

import rx.Observable;

public class TaskManagerFragment extends BaseLoadMoreFragment<TaskDto> {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_manager;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    EmptyView emptyView;
    @BindView(R.id.tv_range_date)
    View tvRangeDateTip;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private BaseLoadMoreHelper loadListHelper;
    private TaskManagerAdapter adapter;

    /**
     * Bundle key for the filter type; a missing value reads as 0, the same as ALL.
     */
    private static final String KET_DATE_TYPE = "key_data_type";
    public static final int ALL = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;
    public static final int CUSTOMIZE = 3;

    @IntDef(flag = true, value = {
            ALL,
            WEEK,
            MONTH,
            CUSTOMIZE,
    })
    @Retention(RetentionPolicy.SOURCE)
    private @interface TASK_TYPE {
    }

    /**
     * The argument is the filter type, one of the four constants above, stored in the fragment's
     * arguments.
     */
    public static TaskManagerFragment newInstance(@TASK_TYPE int cityName) {
        TaskManagerFragment fragment = new TaskManagerFragment();
        Bundle args = new Bundle();
        args.putInt(KET_DATE_TYPE, cityName);
        fragment.setArguments(args);
        return fragment;
    }

    private int type;
    /**
     * Epoch milliseconds; left at 0 for ALL and for CUSTOMIZE until setRangeDate, and never sent
     * for ALL.
     */
    private long startDate, endDate;

    @Override
    protected void initBundle(Bundle extras) {
        super.initBundle(extras);
        type = extras.getInt(KET_DATE_TYPE, 0);
        // Both bounds are taken from the current time here rather than per request, so reloads
        // reuse the same window. Calendar is lenient by default, so a day-of-month below 1 rolls
        // back into the previous month: on the 10th, 10 - 30 = -20 lands 30 days earlier in the
        // prior month, with the time of day kept.
        if (type == MONTH) {
            Calendar instance = Calendar.getInstance();
            endDate = instance.getTime().getTime();
            instance.set(Calendar.DATE, instance.get(Calendar.DATE) - 30);
            startDate = instance.getTime().getTime();
        } else if (type == WEEK) {
            Calendar instance = Calendar.getInstance();
            endDate = instance.getTime().getTime();
            instance.set(Calendar.DATE, instance.get(Calendar.DATE) - 7);
            startDate = instance.getTime().getTime();
        }
    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        super.initViewsAndEvents(rootView, savedInstanceState);
        ScheduleManager manager = new ScheduleManager();

        // The custom page waits for a range: the hint is shown and pull-to-refresh stays off until
        // setRangeDate turns it back on.
        if (type == CUSTOMIZE) {
            tvRangeDateTip.setVisibility(View.VISIBLE);
            swipeRefreshLayout.setEnabled(false);
        }
        loadListHelper = new BaseLoadMoreHelper<TaskDto>(this, TaskManagerFragment.this) {
            @Override
            protected Observable<? extends Collection<TaskDto>> load(int page, int rows) {
               return manager. getTaskManager(getBody(page,rows));
            }
        };
        if (type != CUSTOMIZE)
            loadListHelper.loadData();
    }

    private RequestListBody getBody(int page, int rows) {
        RequestListBody.RequestListBodyBuilder builder =
                RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageIndex(String.valueOf(page));
        builder.widthPageSize(String.valueOf(rows));
        // ALL sends only the paging fields; every other type also sends start and end as decimal
        // millisecond strings.
        if (type != ALL) {
            builder.setStartDate(String.valueOf(startDate));
            builder.setEndDate(String.valueOf(endDate));
        }
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter<TaskDto> getAdapter() {
        adapter = new TaskManagerAdapter(getActivity());
        // Tapping a row opens the plan screen with that task's oid and title.
        adapter.setOnItemClickListener((view, possion) -> {
            TaskDto item = adapter.getItem(possion);
            Bundle bundle = new Bundle();
            bundle.putString("key_oid", item.getOid());
            bundle.putString("key_title", item.getTitle());
            readyGo(ProducePlanActivity.class, bundle);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        if (loadListHelper != null)
            loadListHelper.loadDataMore();
    }

    @Override
    protected void pullLoad() {
        if (loadListHelper != null)
            loadListHelper.loadData();
    }

    /**
     * 更新自定义时间
     */
    public void setRangeDate(long startDate, long endDate) {
        // Called from TaskManagerActivity after a range is picked; it touches swipeRefreshLayout
        // and tvRangeDateTip, so the fragment's views must already be bound. It stores the new
        // bounds, re-enables refresh, hides the hint and reloads from the first page.
        this.startDate = startDate;
        this.endDate = endDate;
        swipeRefreshLayout.setEnabled(true);
        tvRangeDateTip.setVisibility(View.GONE);
        if (loadListHelper != null)
            loadListHelper.loadData();
    }

    @Override
    public void onEventMainThread(Object event) {
        super.onEventMainThread(event);
        // Other event types are left to the base class.
        if (event instanceof ProducePlanDetailAct.RefreshEvent) {
            if (loadListHelper != null) {
                loadListHelper.loadData();
            }
        }
    }
}
