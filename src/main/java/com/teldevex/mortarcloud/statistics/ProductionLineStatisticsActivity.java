/*
 * Shows per-factory production line statistics for a date range and an optional factory filter: a
 * detail list, a chart list, a total tonnage and an animated ring chart. initTime sets today as
 * both range ends, initPopFactory builds the factory filter, and requestStatisticReport reads
 * startTime, endTime and factoryOid. The date picker result and the popup's Confirm and Cancel
 * buttons rewrite those fields and request again. Each non-empty response feeds both adapters and
 * a fresh pie configuration, and the latest subscription is kept so onDestroy can unsubscribe it.
 */
package com.teldevex.mortarcloud.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.StatisticsManager;
import com.teldevex.model.oem.body.ConsumeReportBody;
import com.teldevex.model.oem.domain.LineStatisticReportDto;
import com.teldevex.model.oem.domain.PersonDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.statistics.adapter.FactoryAdapter;
import com.teldevex.mortarcloud.statistics.adapter.ProductionLineChartAdapter;
import com.teldevex.mortarcloud.statistics.adapter.ProductionLineStatisticsAdapter;
import com.teldevex.mortarcloud.utils.CommonItemDecoration;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.teldevex.mortarcloud.utils.RandomColor;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.pop.PopWindows;
import com.ray.common.ui.utils.DensityUtil;
import com.ray.common.util.CollectionVerify;
import com.ray.empty_view.EmptyView;
import com.razerdp.widget.animatedpieview.AnimatedPieView;
import com.razerdp.widget.animatedpieview.AnimatedPieViewConfig;
import com.razerdp.widget.animatedpieview.data.SimplePieInfo;
import com.selsatra.model.base.utils.DateFormats;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;

import rx.Subscription;

public class ProductionLineStatisticsActivity extends BaseActivity {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_ton)
    TextView tvTon;
    @BindView(R.id.animatedPieView)
    AnimatedPieView animatedPieView;
    @BindView(R.id.rv_detail)
    RecyclerView rvDetail;
    @BindView(R.id.rv_pie_view)
    RecyclerView rvPieView;
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    private StatisticsManager manager;
    private PopWindows popWindows;

    /**
     * Request code for TimeActivity; onActivityResult acts only on results carrying this code
     * together with RESULT_OK.
     */
    private int REQUESTCODE_TIME = 0x1023;
    /**
     * Range bounds sent in the report body, as decimal strings of timestamps from
     * DateUtils.getZeroTimeStamp.
     */
    private String startTime;
    private String endTime;
    /**
     * Factory filter; null sends no factory, as after Cancel in the popup.
     */
    private String factoryOid;

    /**
     * Holds only the most recent report subscription, since each requestStatisticReport call
     * overwrites it.
     */
    private Subscription subscribe;
    private ProductionLineStatisticsAdapter productionLineStatisticsAdapter;
    private ProductionLineChartAdapter chartAdapter;
    /**
     * Read once when the activity object is created; used only for the ring radius.
     */
    private int screenWidth = DensityUtil.getScreenWidth();
    /**
     * Slice colours matched to report entries by index, so entry i is drawn with colorList.get(i).
     */
    private List<Integer> colorList = RandomColor.color();

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setBoldTitle("生产线统计");
        initTime();
        // Created after initTime but before initPopFactory and requestStatisticReport, which both
        // call into it.
        manager = new StatisticsManager();

        // Both lists show the same response list, one as detail rows and one beside the ring
        // chart.
        rvDetail.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        productionLineStatisticsAdapter = new ProductionLineStatisticsAdapter(mContext);
        rvDetail.setAdapter(productionLineStatisticsAdapter);
        rvDetail.addItemDecoration(new CommonItemDecoration(mContext, 1));

        rvPieView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        chartAdapter = new ProductionLineChartAdapter(mContext);
        rvPieView.setAdapter(chartAdapter);

        initPopFactory();
        requestStatisticReport();

    }

    /**
     * 初始化今天的时间
     */
    private void initTime() {
        // Both range ends come from this one instant, so the first request covers a single day and
        // the label repeats that date.
        long timeStamp = Calendar.getInstance().getTime().getTime();
        endTime = String.valueOf(DateUtils.getZeroTimeStamp(timeStamp));
        String time = getString(R.string.format_string, DateUtils.getYMD(DateUtils.getZeroTimeStamp(timeStamp)) + "至" + DateUtils.getYMD(DateUtils.getZeroTimeStamp(timeStamp)));
        tvTime.setText(time);
        startTime = endTime;
    }

    /**
     * 请求网络数据
     * 生产线统计报表
     */
    private void requestStatisticReport() {
        // Built from the fields at call time; factoryOid may be null for the report without a
        // factory filter.
        ConsumeReportBody consumeReportBody = ConsumeReportBody.ConsumeReportBodyBuilder.aConsumeReportBody()
                .withStartTime(startTime)
                .withFactoryId(factoryOid)
                .withEndTime(endTime)
                .build();

        subscribe = manager.statisticReport(consumeReportBody).subscribe(new BaseObserver<LineStatisticReportDto>() {
            @Override
            public void onNext(LineStatisticReportDto reportDto) {
                super.onNext(reportDto);
                final List<LineStatisticReportDto.ResultBean> result = reportDto.getResult();
                // When CollectionVerify.isEffective rejects the list, the empty view shows its
                // no-record state and the adapters, total and ring keep their previous content.
                if (CollectionVerify.isEffective(result)) {
                    emptyView.hideAbove();
                    // Both adapters get the same list in the same order as the slices built below.
                    productionLineStatisticsAdapter.setData(result);
                    chartAdapter.setData(result);
                    // Total from the response wrapper, formatted through the format_s_point_2
                    // string resource.
                    tvTon.setText(getString(R.string.format_s_point_2, reportDto.getTotal()));

                    // A new config per response, so the ring built below holds only this
                    // response's slices.
                    AnimatedPieViewConfig config = new AnimatedPieViewConfig();
                    // Ring drawn in stroke mode without text or touch; the radius is a sixth of
                    // the screen width, e.g. 1080 px gives 180 px, and the stroke is 26 dp
                    // converted to pixels.
                    config.startAngle(0.9224089F)
                            .drawText(false)
                            .duration(1200)
                            .textSize(DensityUtil.sp2px(14))
                            .autoSize(true)
                            .pieRadius(screenWidth / 6)
                            .strokeWidth((int) DensityUtil.dp2px(26))
                            .strokeMode(true)
                            .canTouch(false)
                            .focusAlphaType(16)
                            .textGravity(32)
                            .interpolator(new DecelerateInterpolator());
                    // Each entry becomes one slice whose value is its percentage and whose
                    // description comes from desc_animated_pie_view with the factory name and
                    // percentage.
                    for (int i = 0; i < result.size(); i++) {
                        final LineStatisticReportDto.ResultBean resultBean = result.get(i);
                        final double percentage = resultBean.getPercentage();
                        final String factoryName = resultBean.getFactoryName();
                        final String desc = getResources().getString(R.string.desc_animated_pie_view, factoryName, percentage);

                        // Colour picked by the same index as the entry, tying slice colour to list
                        // position.
                        final Integer integer = colorList.get(i);
                        SimplePieInfo simplePieInfo = new SimplePieInfo(percentage, integer, desc);
                        config.addData(simplePieInfo, true);

                    }
                    // The config must be applied before start runs the animation.
                    animatedPieView.applyConfig(config);
                    animatedPieView.start();
                } else {
                    emptyView.showNoRecord();
                }

            }
        });
    }

    @OnClick(R.id.tv_time)
    public void onTvTimeClicked() {
        // Opens the date picker; its result comes back through onActivityResult with this request
        // code.
        readyGoForResult(TimeActivity.class, REQUESTCODE_TIME);
    }

    @OnClick(R.id.tv_factory)
    public void onTvFactoryClicked() {
        // Guard against a tap before initPopFactory has created the popup.
        if (popWindows != null) {
            popWindows.show();
        }
    }

    /**
     * 初始化工厂筛选器
     */
    private void initPopFactory() {
        //工厂筛选器
        popWindows = PopWindows.build(this, view);
        popWindows.width(DensityUtil.getScreenWidth());
        final View selectFactoryView = LayoutInflater.from(mContext).inflate(R.layout.pop_factory, null);
        RecyclerView rvFactory = (RecyclerView) selectFactoryView.findViewById(R.id.rv_factory);
        rvFactory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        final FactoryAdapter factoryAdapter = new FactoryAdapter(mContext);
        rvFactory.addItemDecoration(new CommonItemDecoration(mContext, 1));
        rvFactory.setAdapter(factoryAdapter);
        factoryAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only marks the row; the filter changes and a new request is made only on
                // Confirm.
                factoryAdapter.setSelect(position);
                factoryAdapter.notifyDataSetChanged();
            }
        });
        selectFactoryView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the filter and label and requests the report for all factories;
                // the popup stays open.
                factoryAdapter.clearSelect();
                factoryAdapter.notifyDataSetChanged();
                tvFactory.setText("全部加工厂");
                factoryOid = null;
                requestStatisticReport();
            }
        });
        selectFactoryView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no row selected Confirm returns early, leaving the popup open and the
                // filter unchanged.
                PersonDto.FactoryDto selectFactoryDto = factoryAdapter.getSelectItem();
                if (selectFactoryDto == null) return;
                tvFactory.setText(selectFactoryDto.getName());
                popWindows.dismiss();
                // factoryOid must be set before requestStatisticReport, which reads it when
                // building the body.
                factoryOid = selectFactoryDto.getOid();
                requestStatisticReport();
            }
        });
        popWindows.contentView(selectFactoryView);

        //请求加工厂列表
        manager.factorys().subscribe(new BaseObserver<List<PersonDto.FactoryDto>>() {
            @Override
            public void onNext(List<PersonDto.FactoryDto> factoryDtos) {
                super.onNext(factoryDtos);
                factoryAdapter.setData(factoryDtos);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the range and label unchanged.
        if (requestCode == REQUESTCODE_TIME && resultCode == RESULT_OK) {
            final String timeStart = data.getStringExtra("timeStart");
            final String timeEnd = data.getStringExtra("timeEnd");

            long timeStamp = 0, timeStampEnd = 0;
            try {
                // The returned dates are parsed with DateFormats.YMD_FORMAT2 and passed through
                // getZeroTimeStamp, giving the same form initTime produces.
                timeStamp = DateFormats.getTimeStamp(timeStart, DateFormats.YMD_FORMAT2);
                timeStampEnd = DateFormats.getTimeStamp(timeEnd, DateFormats.YMD_FORMAT2);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            startTime = String.valueOf(DateUtils.getZeroTimeStamp(timeStamp));
            endTime = String.valueOf(DateUtils.getZeroTimeStamp(timeStampEnd));
            Logger.e(timeStart);
            Logger.e(timeEnd);
            // The label shows the picked strings as returned, not reformatted through
            // DateUtils.getYMD.
            String time = getString(R.string.format_string, timeStart + "至" + timeEnd);
            tvTime.setText(time);
            requestStatisticReport();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the latest report subscription is held here, so that is the one cancelled when the
        // activity is destroyed.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_production_line_statistics;
    }
}
