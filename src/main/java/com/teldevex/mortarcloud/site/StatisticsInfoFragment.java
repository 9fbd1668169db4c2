/*
 * Shows sales statistics for one site: a total amount, per-goods totals in an expandable list, and
 * a seven-day line chart. initBundle reads the site id from the arguments, then initViewsAndEvents
 * requests siteInfo for it. The response's onNext fills the total text, the list adapter and the
 * chart in one pass. The request's Subscription is added to subs.
 */
package com.teldevex.mortarcloud.site;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;

import com.teldevex.model.oem.SiteManager;
import com.teldevex.model.oem.body.SiteIdBody;
import com.teldevex.model.oem.domain.DaysListTotalDto;
import com.teldevex.model.oem.domain.GoodsListTotalDto;
import com.teldevex.model.oem.domain.SalesSiteInfoDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.site.adapter.StatisticsElvAdapter;
import com.teldevex.mortarcloud.utils.CalendarUtils;
import com.teldevex.mortarcloud.weiget.LineChart;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.fragment.BaseFragment;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.SubscribeWrap;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class StatisticsInfoFragment extends BaseFragment {
    @BindView(R.id.elv_statistics)
    ExpandableListView elvStatistics;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    private String siteId;

    public static StatisticsInfoFragment newInstance() {
        StatisticsInfoFragment fragment = new StatisticsInfoFragment();
        Bundle args = new Bundle();
        // The arguments bundle starts empty; initBundle reads key_sale_id from it, so siteId stays
        // null unless a caller puts that key in.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_statistics_info;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // siteId must be set here before initViewsAndEvents builds the siteInfo request from it.
        siteId = bundle.getString("key_sale_id");
    }

    @Override
    protected void initViewsAndEvents(View view, @Nullable Bundle savedInstanceState) {

        // The adapter starts empty and is filled when the response arrives.
        StatisticsElvAdapter adapter = new StatisticsElvAdapter(mActivity);
        elvStatistics.setAdapter(adapter);


        Subscription subscription = new SiteManager()
                .siteInfo(SiteIdBody.SiteIdBodyBuilder.aSiteIdBody()
                        .withSiteId(siteId)
                        .build())
                .subscribe(new SubscribeWrap<SalesSiteInfoDto>() {
                    @Override
                    public void onNext(SalesSiteInfoDto salesSiteInfoDto) {
                        super.onNext(salesSiteInfoDto);

                        tvTotalMoney.setText(getString(R.string.format_s_point_2, salesSiteInfoDto.getRunAccount()));
                        List<GoodsListTotalDto> goodsListTotal = salesSiteInfoDto.getGoodsListTotal();
                        adapter.setData(goodsListTotal);


                        List<DaysListTotalDto> daysListTotal = salesSiteInfoDto.getDaysListTotal();

                        // Seven day strings; the chart gets one point for each, whether or not the
                        // response has data for that day.
                        ArrayList<String> days = CalendarUtils.pastDaysList(7);
                        List<LineChart.LineChartData> dataList = new ArrayList<>();
                        // Walks from the last entry to the first, so the chart receives the days
                        // in reverse of the list order.
                        for (int i = days.size()-1 ; i >=0 ; i--) {
                            LineChart.LineChartData chartData = new LineChart.LineChartData();
                            String day = days.get(i);
                            // The label drops the first five characters of the day string; a value
                            // in yyyy-MM-dd form becomes MM-dd.
                            chartData.setItem(day.substring(5));
                            Logger.e(day.substring(5));
                            // Days with no matching entry plot as zero.
                            chartData.setPoint(0.0f);
                            // Dashes are removed so the day compares with getDays() printed as a
                            // decimal string; a yyyy-MM-dd value becomes its yyyyMMdd digits.
                            day = day.replace("-","");
                            // 取当天对应的金额
                            if (CollectionVerify.isEffective(daysListTotal)) {
                                for (DaysListTotalDto entity : daysListTotal) {
                                    int curDay = entity.getDays();
                                    Float price = entity.getPrice();
                                    // If several entries match the same day, the last one in the
                                    // list sets the point.
                                    if (day.equals(String.valueOf(curDay))){
                                        chartData.setPoint(price);
                                    }
                                }
                            }
                            dataList.add(chartData);
                        }

                        lineChart.setData(dataList);
                    }
                });
        // Kept in subs together with the fragment's other subscriptions.
        subs.add(subscription);
    }
}
