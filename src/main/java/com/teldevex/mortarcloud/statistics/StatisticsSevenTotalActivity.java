/*
 * Shows sales figures for the past seven days: a total amount, an expandable list per goods item,
 * and a line chart with one point per day. On start it sends one signed request through
 * RxSchedulers.applyObservableAsync, and onNext fills all three views from the single
 * SalesSiteInfoDto it receives. The chart always gets one entry for each day from
 * CalendarUtils.pastDaysList(7), and the point stays zero where the response has no matching day.
 */
package com.teldevex.mortarcloud.statistics;

import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.SalesSevenTrendManager;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.DaysListTotalDto;
import com.teldevex.model.oem.domain.GoodsListTotalDto;
import com.teldevex.model.oem.domain.SalesSiteInfoDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.site.adapter.StatisticsElvAdapter;
import com.teldevex.mortarcloud.utils.CalendarUtils;
import com.teldevex.mortarcloud.weiget.LineChart;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.SubscribeWrap;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

public class StatisticsSevenTotalActivity extends BaseActivity {

    @BindView(R.id.elv_statistics)
    ExpandableListView elvStatistics;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.line_chart)
    LineChart lineChart;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_statistics_seven_total;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("近七日销售统计汇总");
        // Kept local; the observer below captures it to set the goods list.
        StatisticsElvAdapter adapter = new StatisticsElvAdapter(mContext);
        elvStatistics.setAdapter(adapter);

        SalesSevenTrendManager salesTrendManager = new SalesSevenTrendManager();
        // The sign is produced from the request and then stored back on it, so any field added to
        // the request belongs before getParameterSign.
        RequestBody apiRequest = new RequestBody();
        String sign = RequestBody.getParameterSign(apiRequest);
        apiRequest.setSign(sign);


        salesTrendManager.salesTrend(apiRequest)
                .compose(RxSchedulers.applyObservableAsync())
                .subscribe(new SubscribeWrap<SalesSiteInfoDto>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        Logger.e("onCompleted");
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        Logger.e(e.getMessage());
                    }

                    @Override
                    public void onNext(SalesSiteInfoDto salesSiteInfoDto) {
                        super.onNext(salesSiteInfoDto);
                        // daysTotal is shown through the format_s_point_2 string resource.
                        tvTotalMoney.setText(getString(R.string.format_s_point_2, salesSiteInfoDto.getDaysTotal()));
                        List<GoodsListTotalDto> salesSiteInfoDtoList = salesSiteInfoDto.getGoodsListTotal();
                        adapter.setData(salesSiteInfoDtoList);

                        List<DaysListTotalDto> daysListTotalList = salesSiteInfoDto.getDaysListTotal();
                        ArrayList<String> dayList = CalendarUtils.pastDaysList(7);
                        List<LineChart.LineChartData> chartDatas = new ArrayList<>();
                        // Walks dayList from its last element to its first, so the chart order is
                        // the reverse of the list order.
                        for (int i = dayList.size() - 1; i >= 0; i--) {
                            LineChart.LineChartData chartData = new LineChart.LineChartData();
                            String s = dayList.get(i);
                            // substring(5) drops the first five characters; for a string in
                            // yyyy-MM-dd form this leaves MM-dd as the axis label.
                            chartData.setItem(s.substring(5));
                            Logger.e(s.substring(5));
                            // Zero is the default, so a day with no entry in the response still
                            // appears on the chart.
                            chartData.setPoint(0f);
                            // Removing the dashes turns a yyyy-MM-dd string into eight yyyyMMdd
                            // digits, which must equal the decimal form of getDays() for the day's
                            // price to be used.
                            s = s.replace("-", "");
                            // The inner match is skipped unless CollectionVerify accepts the list,
                            // which leaves every point at zero.
                            if (CollectionVerify.isEffective(daysListTotalList)) {
                                for (DaysListTotalDto daysListTotalDto : daysListTotalList) {
                                    int days = daysListTotalDto.getDays();
                                    float price = daysListTotalDto.getPrice();
                                    // When several entries match the same day, the last one in the
                                    // list sets the point.
                                    if (s.equals(String.valueOf(days))) {
                                        chartData.setPoint(price);
                                    }
                                }
                            }
                            chartDatas.add(chartData);
                        }
                        lineChart.setData(chartDatas);

                    }
                });



    }
}
