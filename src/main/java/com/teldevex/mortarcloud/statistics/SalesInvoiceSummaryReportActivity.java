/*
 * Shows a sales report for a date range as a detail list and a pie chart. On start, both ends of
 * the range are set to today's zero-hour value, and two requests go out with the same start and
 * end: one fills the RecyclerView adapter and the other builds the pie slices. Tapping the time
 * label opens TimeActivity for a result. When it returns OK, the chosen dates are turned into
 * zero-hour values and stored in startTime and endTime, the label is updated, and both requests
 * are sent again. Each request builds its body from startTime and endTime, so they must be set
 * before either request runs.
 */
package com.teldevex.mortarcloud.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.StatisticsManager;
import com.teldevex.model.oem.body.ConsumeReportBody;
import com.teldevex.model.oem.domain.SaleChartDto;
import com.teldevex.model.oem.domain.StatisticReportDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.statistics.adapter.SalesInvoiceSummaryReportAdapter;
import com.teldevex.mortarcloud.utils.CommonItemDecoration;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.teldevex.mortarcloud.utils.RandomColor;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.utils.DensityUtil;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;
import com.selsatra.model.base.utils.DateFormats;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SalesInvoiceSummaryReportActivity extends BaseActivity {

    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Matched in onActivityResult so that only the result coming back from TimeActivity changes
     * the range.
     */
    private int REQUESTCODE_TIME = 0x1023;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    private StatisticsManager manager;
    @BindView(R.id.animatedPieView)
    AnimatedPieView animatedPieView;
    /**
     * Bounds sent to the server as decimal strings of the value returned by
     * DateUtils.getZeroTimeStamp.
     */
    private String startTime;
    private String endTime;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    /**
     * Slice colours are taken by position: slice i is drawn with colorList.get(i).
     */
    private List<Integer> colorList = RandomColor.color();
    private SalesInvoiceSummaryReportAdapter salesInvoiceSummaryReportAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_sales_invoice_summary_report;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("销售统计表");
        // Must come before the two requests below, which read startTime and endTime.
        initTime();
        manager = new StatisticsManager();
        rvDetail.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        salesInvoiceSummaryReportAdapter = new SalesInvoiceSummaryReportAdapter(mContext);
        rvDetail.setAdapter(salesInvoiceSummaryReportAdapter);
        rvDetail.addItemDecoration(new CommonItemDecoration(mContext, RecyclerView.VERTICAL));
        requestStatisticReportSale();
        requestStatisticChart();
    }

    private void initTime() {
        Date date = Calendar.getInstance().getTime();
        long timeStamp = date.getTime();
        // Start and end get the same zero-hour value, so the first load covers a single day, and
        // the label shows that day twice joined by the separator.
        endTime = String.valueOf(DateUtils.getZeroTimeStamp(timeStamp));
        tvTime.setText(getString(R.string.format_string, DateUtils.getYMD(DateUtils.getZeroTimeStamp(timeStamp)) + "至" + DateUtils.getYMD(DateUtils.getZeroTimeStamp(timeStamp))));
        startTime = endTime;
    }


    private void requestStatisticChart() {
        ConsumeReportBody body = ConsumeReportBody.ConsumeReportBodyBuilder.aConsumeReportBody().withStartTime(startTime).withEndTime(endTime).build();
        // The subscription is kept in subs, and onNext receives the whole chart list in one call.
        subs.add(manager.statisticChart(body).subscribe(new BaseObserver<List<SaleChartDto>>() {
            @Override
            public void onNext(List<SaleChartDto> saleChartDtos) {
                super.onNext(saleChartDtos);
                AnimatedPieViewConfig config = new AnimatedPieViewConfig();
                config.startAngle(0.9224089F)
                        .drawText(true)
                        .duration(1200)
                        .textSize(DensityUtil.sp2px(10))
                        .strokeMode(false)
                        .focusAlphaType(16)
                        .textGravity(32)
                        .interpolator(new DecelerateInterpolator());


                // Each entry becomes one slice, whose size is its percentage and whose label is
                // built from desc_animated_pie_view1 using the category name and that percentage.
                for (int i = 0; i < saleChartDtos.size(); ++i) {
                    SaleChartDto chartDto = saleChartDtos.get(i);
                    String catName = chartDto.getCatName();
                    double percentage = chartDto.getPercentage();
                    chartDto.getTotalSignTon();
                    String desc = getResources().getString(R.string.desc_animated_pie_view1, catName, percentage);
                    Integer integer = colorList.get(i);
                    config.addData(new SimplePieInfo(percentage, integer, desc), false);
                }
                // The config with all slices must be applied before start() so that the animation
                // draws the new data.
                animatedPieView.applyConfig(config);
                animatedPieView.start();
            }
        }));
    }

    private void requestStatisticReportSale() {
        ConsumeReportBody body = ConsumeReportBody.ConsumeReportBodyBuilder.aConsumeReportBody().withStartTime(startTime).withEndTime(endTime).build();
        subs.add(manager.statisticReportSale(body).subscribe(new BaseObserver<List<StatisticReportDto>>() {
            @Override
            public void onNext(List<StatisticReportDto> reportDto) {
                super.onNext(reportDto);
                // The list from the response is passed straight to the adapter without any
                // filtering.
                salesInvoiceSummaryReportAdapter.setData(reportDto);
            }
        }));
    }


    @OnClick(R.id.tv_time)
    public void onViewClicked() {
        // The chosen range comes back through onActivityResult under REQUESTCODE_TIME.
        readyGoForResult(TimeActivity.class, REQUESTCODE_TIME);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one from another request code, leaves the current range and views
        // unchanged.
        if (requestCode == REQUESTCODE_TIME && resultCode == RESULT_OK) {
            String start = data.getStringExtra("timeStart");
            String end = data.getStringExtra("timeEnd");
            // If getTimeStamp throws, the stack trace is printed and any value not yet parsed
            // stays 0L; that 0L is then passed through getZeroTimeStamp like a real value.
            long parse1 = 0L;
            long parse2 = 0L;
            try {
                parse1 = DateFormats.getTimeStamp(start, DateFormats.YMD_FORMAT2);
                parse2 = DateFormats.getTimeStamp(end, DateFormats.YMD_FORMAT2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The requests use the converted values, while the label shows the raw strings that
            // TimeActivity returned.
            startTime = String.valueOf(DateUtils.getZeroTimeStamp(parse1));
            endTime = String.valueOf(DateUtils.getZeroTimeStamp(parse2));
            Logger.e(start);
            Logger.e(end);
            tvTime.setText(getString(R.string.format_string, start + "至" + end));
            // Both requests are sent again so that the list and the chart reflect the new range.
            requestStatisticReportSale();
            requestStatisticChart();
        }
    }
}
