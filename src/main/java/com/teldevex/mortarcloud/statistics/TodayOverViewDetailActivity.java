/*
 * Lists the production detail of one site for one day. getBundleExtras reads the site id and the
 * day that TodayOverViewActivity puts in its bundle. initViewsAndEvents builds a helper whose
 * load() sends both values in a WaitTakBody and returns the server list unchanged. getBody reads
 * the fields filled in getBundleExtras, so those fields must be set before the first load.
 */
package com.teldevex.mortarcloud.statistics;

import android.os.Bundle;

import com.teldevex.model.oem.StatisticsManager;
import com.teldevex.model.oem.body.account.WaitTakBody;
import com.teldevex.model.oem.domain.TodayOverViewDetailDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.statistics.adapter.TodayOverViewDetailAdapter;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;

import java.util.Calendar;
import java.util.List;

import rx.Observable;

/**
 * 今日概况-明细
 */
public class TodayOverViewDetailActivity extends BaseLoadListActivity<TodayOverViewDetailDto> {
    /**
     * Bundle keys shared with TodayOverViewActivity, which uses them when it opens this screen.
     */
    public static final String KEY_SITE_ID = "site_id";
    public static final String KEY_TIME = "time";
    private String siteId;//站点ID
    private long time;//筛选的时间段
    private BaseLoadListHelper<TodayOverViewDetailDto> loadListHelper;

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing site id leaves siteId null, and it is passed on into the request as it is.
        String siteId = extras.getString(KEY_SITE_ID);
        this.siteId = siteId;
        // Without a time extra, the current moment is used, so the detail falls back to today.
        long time = extras.getLong(KEY_TIME, Calendar.getInstance().getTimeInMillis());
        this.time = time;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("生产明细");
        // A local variable captured by the anonymous helper. It is not kept as a field.
        StatisticsManager manager = new StatisticsManager();
        loadListHelper = new BaseLoadListHelper<TodayOverViewDetailDto>(this, this) {
            @Override
            protected Observable<List<TodayOverViewDetailDto>> load() {
                return manager.getTodayOverViewDetail(getBody());
            }
        };
        loadListHelper.loadData();
    }

    private WaitTakBody getBody() {
        WaitTakBody detail = WaitTakBody.WaitTakBodyBuilder.aWaitTakBody()
                .withSearchTime(time)
                .withSiteId(siteId)
                .build();
        return detail;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        adapter = new TodayOverViewDetailAdapter(this);
        return adapter;
    }

    @Override
    protected void loadData() {
        // Guards the case where loadData is called before initViewsAndEvents has created the
        // helper.
        if (loadListHelper != null) loadListHelper.loadData();
    }
}
