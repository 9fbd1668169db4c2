/*
 * Shows transaction records in pages for a date range that starts as today for both ends. initTime
 * sets startTime and endTime before the first loadData, and getRequestBody sends them as
 * millisecond strings with each page request. Tapping either date label opens RangeDateActivity
 * with the last picked range. A RESULT_OK reply replaces both bounds and labels and reloads from
 * the first page.
 */
package com.teldevex.mortarcloud.finance;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.FinanceManager;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.PrjTransActionDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.RangeDateActivity;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;

import java.util.Calendar;
import java.util.Collection;

import rx.Observable;

/**
 * @desc 项目交易明细
 */
public class ProjectTransActionActivity extends BaseLoadMoreActivity<PrjTransActionDto> {


    /**
     * Request code for the range picker.
     */
    private static final int KEY_RANGE_DATE = 2001;

    private FinanceManager manager;

    private BaseLoadMoreHelper<PrjTransActionDto> listHelper;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    /**
     * Values returned by DateUtils.getZeroTimeStamp; sent as strings in every page request.
     */
    private long startTime;
    private long endTime;

    /**
     * Null until the first picker reply; passed back under key_date each time the picker is opened
     * again.
     */
    private RangeDateActivity.DatePickBack datePickBack;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("项目交易明细");
        super.initViewsAndEvents(savedInstanceState);

        manager = new FinanceManager();

        // Must run before loadData below so the first request carries the initial bounds.
        initTime();

        listHelper = new BaseLoadMoreHelper<PrjTransActionDto>(this, this) {

            @Override
            protected Observable<? extends Collection<PrjTransActionDto>> load(int index, int pageSize) {
                return manager.getPrjTransAction(getRequestBody(index, pageSize));
            }
        };
        listHelper.loadData();


        tvStartTime.setOnClickListener(v -> {
            toRangeDate();
        });
        tvEndTime.setOnClickListener(v -> {

            toRangeDate();
        });
    }

    private void toRangeDate() {
        Bundle bundle = new Bundle();
        // This key must match the one read back in onActivityResult.
        bundle.putParcelable("key_date", datePickBack);
        readyGoForResult(RangeDateActivity.class, KEY_RANGE_DATE, bundle);
    }

    private void initTime() {

        // Both bounds start from this same value, so the first request sends identical start and
        // end times.
        endTime = DateUtils.getZeroTimeStamp(Calendar.getInstance().getTime().getTime());

        tvEndTime.setText(DateUtils.getYMD(endTime));
        tvStartTime.setText(DateUtils.getYMD(endTime));

        startTime = endTime;
    }

    private RequestListBody getRequestBody(int index, int pageSize) {

        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageSize(String.valueOf(pageSize));
        builder.widthPageIndex(String.valueOf(index));

        builder.setStartTime(String.valueOf(startTime));
        builder.setEndTime(String.valueOf(endTime));

        return builder.build();
    }


    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        adapter = new ProjectTransActionAdapter(mContext);
        return adapter;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data != null && resultCode == RESULT_OK) {
            // datePickBack is dereferenced right away, so the reply must contain key_date.
            datePickBack = (RangeDateActivity.DatePickBack) data.getParcelableExtra("key_date");

            // Picker stamps are normalized the same way as in initTime, while the labels show the
            // picker's own date strings.
            startTime = DateUtils.getZeroTimeStamp(datePickBack.getStartDateStamp());
            endTime = DateUtils.getZeroTimeStamp(datePickBack.getEndDateStamp());

            tvStartTime.setText(datePickBack.getStartDate());
            tvEndTime.setText(datePickBack.getEndDate());

            if (listHelper != null) {
                // loadData restarts paging, so the new range applies from the first page.
                listHelper.loadData();
            }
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
    protected int getContentViewLayoutID() {
        return R.layout.activity_project_transaction;
    }
}
