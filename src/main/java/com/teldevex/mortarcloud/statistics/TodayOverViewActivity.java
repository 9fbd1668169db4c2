/*
 * Shows one day's production overview as a list and lets the user pick another day.
 * initViewsAndEvents sets the time field to now, shows that date in tvTime and builds a
 * BaseLoadListHelper. The helper's load() asks StatisticsManager for that day's overview and
 * flattens the reply into one list of rows. Tapping tvTime opens SingleDataSelectActivity, and
 * onActivityResult stores the returned day, updates tvTime and reloads through the same helper.
 * The time field is shared state: the request body and the detail screen opened from a row each
 * read it at the moment they run.
 */
package com.teldevex.mortarcloud.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.StatisticsManager;
import com.teldevex.model.oem.body.account.WaitTakBody;
import com.teldevex.model.oem.domain.TodayOverViewOutDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.component.SingleDataSelectActivity;
import com.teldevex.mortarcloud.statistics.adapter.TodayOverViewAdapter;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;
import com.ray.common.util.CollectionVerify;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * 今日概况
 */
public class TodayOverViewActivity extends BaseLoadListActivity<TodayOverViewOutDto.TodayOverViewDto> {

    /**
     * Stays null until initViewsAndEvents has run, which is why loadData checks it before use.
     */
    private BaseLoadListHelper<TodayOverViewOutDto.TodayOverViewDto> helper;
    private StatisticsManager manager;

    /**
     * Request code for the date picker. onActivityResult does not check it and reacts to any OK
     * result that carries data.
     */
    private static final int KET_SELECT_TIME = 2000;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num_remaining)
    TextView tvNumRemaining;

    /**
     * The selected day in epoch milliseconds. It goes into every overview request and into the
     * bundle for the detail screen.
     */
    private long time;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_today_overview;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        manager = new StatisticsManager();
        setBoldTitle("今日概况");
        time = Calendar.getInstance().getTimeInMillis();
        String ymd = DateUtils.getYMD(time);
        tvTime.setText(ymd);
        helper = new BaseLoadListHelper<TodayOverViewOutDto.TodayOverViewDto>(this, this) {
            @Override
            protected Observable<? extends Collection<TodayOverViewOutDto.TodayOverViewDto>> load() {
                // The reply becomes one flat list: the per-site rows come first, then, only if
                // material rows exist, one header row followed by those material rows.
                return manager.getTodayOverView(getBody())
                        .map(new Func1<TodayOverViewOutDto, Collection<TodayOverViewOutDto.TodayOverViewDto>>() {
                            @Override
                            public Collection<TodayOverViewOutDto.TodayOverViewDto> call(TodayOverViewOutDto todayOverViewOutDto) {
                                ArrayList<TodayOverViewOutDto.TodayOverViewDto> list = new ArrayList<>();
                                // A null reply gives an empty list rather than an error, so the
                                // screen shows no rows.
                                if (todayOverViewOutDto == null) {
                                    return list;
                                }
                                // The remaining count is set here, inside the mapping, before the
                                // rows are built.
                                tvNumRemaining.setText(todayOverViewOutDto.getwCarNum());

                                List<TodayOverViewOutDto.TodayOverViewDto> listPward = todayOverViewOutDto.getList();

                                if (CollectionVerify.isEffective(listPward)) {
                                    list.addAll(listPward);
                                }

                                List<TodayOverViewOutDto.TodayOverViewDto> mList = todayOverViewOutDto.getMateialList();
                                if (CollectionVerify.isEffective(mList)) {
                                    // The header is an empty dto marked type 2. It carries no data
                                    // and only separates the two groups.
                                    TodayOverViewOutDto.TodayOverViewDto title = new TodayOverViewOutDto.TodayOverViewDto();
                                    title.setType(2);
                                    list.add(title);
                                    // Material rows are marked type 1 in place on the reply's own
                                    // objects, so the click handler can tell them from site rows.
                                    // For example, 3 site rows and 2 material rows give 6 rows: 3
                                    // site rows, then the header, then 2 material rows.
                                    for (TodayOverViewOutDto.TodayOverViewDto dto : mList) {
                                        dto.setType(1);
                                    }
                                    list.addAll(mList);
                                }
                                return list;
                            }
                        });
            }

            // The body is built on each load() call, so a reload after a new date is picked sends
            // the new day.
            private WaitTakBody getBody() {
                WaitTakBody search = WaitTakBody.WaitTakBodyBuilder.aWaitTakBody()
                        .withSearchTime(time)
                        .build();
                return search;
            }
        };
        helper.loadData();

        tvTime.setOnClickListener(v -> {
            readyGoForResult(SingleDataSelectActivity.class, KET_SELECT_TIME);
        });
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new TodayOverViewAdapter(mContext);
        adapter.setOnItemClickListener((v, pos) -> {
            TodayOverViewOutDto.TodayOverViewDto item = adapter.getItem(pos);
            // Only type 0 rows open the detail screen. The header (2) and material (1) rows set in
            // load() ignore taps.
            if (item.getType() == 0) {
                Bundle bundle = new Bundle();
                bundle.putString(TodayOverViewDetailActivity.KEY_SITE_ID, item.getSiteId());
                // Passes the currently selected day, so the detail screen shows the same date as
                // this list.
                bundle.putLong(TodayOverViewDetailActivity.KEY_TIME, time);
                readyGo(TodayOverViewDetailActivity.class, bundle);
            }
        });
        return adapter;
    }

    @Override
    protected void loadData() {
        if (helper != null) helper.loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            // If the extra is missing, the current time is used. This local shadows the field
            // until it is copied into it on the next line.
            long time = data.getLongExtra("key_back_time", Calendar.getInstance().getTimeInMillis());
            this.time = time;
            tvTime.setText(DateUtils.getYMD(time));
            // Reloads with the new day. getBody reads the field that was just updated.
            helper.loadData();
        }
    }
}
