/*
 * Lists production tasks page by page, filtered by one of four date ranges chosen once through
 * newInstance. initBundle reads the range type, and for the week and month types it fixes the
 * start and end timestamps. initViewsAndEvents builds a paging helper whose load callback turns
 * each page request into a request body carrying those dates. The custom type waits for
 * setRangeDate before loading and keeps pull-to-refresh off until then. Pull, scroll and refresh
 * events all reload through the same helper, and tapping a task opens its detail screen by oid.
 */
package com.teldevex.mortarcloud.control;

import android.os.Bundle;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.TaskDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.fragment.BaseLoadMoreFragment;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.selsatra.model.base.event.RefreshRatioEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;
import java.util.Collection;

import rx.Observable;

/**
 * 生产计划表
 */
public class ControlTaskFragment extends BaseLoadMoreFragment<TaskDto> {

    /**
     * Bundle key for the range type: newInstance writes it and initBundle reads it back.
     */
    private static final String KET_DATE_TYPE = "key_data_type";
    private int type;
    public static final int ALL = 0;
    public static final int WEEK = 1;
    public static final int MONTH = 2;
    public static final int CUSTOMIZE = 3;
    /**
     * Source-only marker, so callers of newInstance are checked against the four constants at
     * build time with no runtime cost.
     */
    @IntDef({ALL, WEEK, MONTH, CUSTOMIZE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface TASK_TYPE{}
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.tv_range_date)
    View tvRangeDateTip;
    private BaseLoadMoreHelper loadListHelper;
    private long startDate;
    private long endDate;
    private ControlTaskAdapter adapter;

    public static ControlTaskFragment newInstance(@TASK_TYPE int type) {
        ControlTaskFragment fragment = new ControlTaskFragment();
        Bundle args = new Bundle();
        args.putInt(KET_DATE_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A missing argument falls back to ALL, which sends no dates at all.
        type = bundle.getInt(KET_DATE_TYPE, ALL);
        if (type == MONTH) {
            Calendar calendar = Calendar.getInstance();
            endDate = calendar.getTime().getTime();
            // DAY_OF_MONTH is set below its range, and the default lenient Calendar rolls it back
            // into earlier months. On 10 March of a non-leap year, 10 - 30 = -20 becomes 8
            // February, and the current time of day is kept. The end timestamp is the current
            // moment.
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 30);
            startDate = calendar.getTime().getTime();
        } else if (type == WEEK) {
            Calendar calendar = Calendar.getInstance();
            endDate = calendar.getTime().getTime();
            calendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH) - 7);
            startDate = calendar.getTime().getTime();
        }

    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {
        super.initViewsAndEvents(view, savedInstanceState);
        ScheduleManager manager = new ScheduleManager();
        if (type == CUSTOMIZE) {
              // The hint stays visible until a range has been picked.
              tvRangeDateTip.setVisibility(View.VISIBLE);
            // 如果是自定义的话，则不可下拉刷新
            swipeRefreshLayout.setEnabled(false);
        }
        // load receives the page being fetched and builds the body at that moment, so dates stored
        // later by setRangeDate apply to every following page.
        loadListHelper = new BaseLoadMoreHelper<TaskDto>(this, this) {
            @Override
            protected Observable<? extends Collection<TaskDto>> load(int pageIndex, int pageSize) {
                return manager.getControlTask(getBody(pageIndex, pageSize));
            }
        };
        if (type != CUSTOMIZE) {
            // 自定义时等选择日期后再加载
            loadListHelper.loadData();
        }
    }

    private RequestListBody getBody(int pageIndex, int pagesize) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        // Paging values and timestamps are sent as decimal strings, and the timestamps are epoch
        // milliseconds.
        builder.widthPageIndex(String.valueOf(pageIndex))
                .widthPageSize(String.valueOf(pagesize));
        // For ALL both dates are omitted. For the custom type they are whatever setRangeDate last
        // stored.
        if (type != ALL) {
            builder.setStartDate(String.valueOf(startDate));
            builder.setEndDate(String.valueOf(endDate));
        }
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter<TaskDto> getAdapter() {
        // The adapter is kept in a field so the click lambda can look up the tapped task by its
        // position.
        adapter = new ControlTaskAdapter(getActivity());
        adapter.setOnItemClickListener((view, position) -> {
            TaskDto item = adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("key_oid", item.getOid());
            readyGo(ControlProduceDetailActivity.class, bundle);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // The null check covers calls that arrive before initViewsAndEvents has built the helper.
        if (null != loadListHelper) {
            loadListHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        if (null != loadListHelper) {
            loadListHelper.loadData();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_manager;
    }

    /**
     * Re-enables pull-to-refresh and hides the hint, since the custom tab now has a range to
     * reload. swipeRefreshLayout must already be bound, so this works only once the fragment's
     * views exist.
     */
    public void setRangeDate(long startTime, long endTime) {
        this.startDate = startTime;
        this.endDate = endTime;
        swipeRefreshLayout.setEnabled(true);
        tvRangeDateTip.setVisibility(View.GONE);
        if (null != loadListHelper) {
            loadListHelper.loadData();
        }
    }

    @Override
    public void onEventMainThread(Object event) {
        super.onEventMainThread(event);
        // Any refresh event reloads from the first page, whichever tab this fragment serves.
        if (event instanceof RefreshRatioEvent) {
            if (null != loadListHelper) {
                loadListHelper.loadData();
            }
        }
    }

}
