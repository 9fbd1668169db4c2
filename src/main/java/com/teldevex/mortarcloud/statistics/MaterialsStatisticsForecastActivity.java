/*
 * Shows a per-material chart of estimated raw material use for a date range and an optional
 * factory filter. initViewsAndEvents sets today as both range ends, builds the factory popup and
 * requests the report. requestConsumeReport reads startTime, endTime and factoryOid each time it
 * runs. A date pick returned to onActivityResult, or Confirm or Cancel in the popup, rewrites
 * those fields and calls it again. Each non-empty response is mapped into chart items, and a tap
 * on a chart item fills the two tonnage labels from the response entry at that position.
 */
package com.teldevex.mortarcloud.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.StatisticsManager;
import com.teldevex.model.oem.body.ConsumeReportBody;
import com.teldevex.model.oem.domain.ConsumeReportDto;
import com.teldevex.model.oem.domain.PersonDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.statistics.adapter.FactoryAdapter;
import com.teldevex.mortarcloud.utils.CommonItemDecoration;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.pop.PopWindows;
import com.ray.common.ui.utils.DensityUtil;
import com.ray.common.util.CollectionVerify;
import com.ray.empty_view.EmptyView;
import com.tiger.saas.widget.MaterialsConsumption;
import com.tiger.saas.widget.MaterialsConsumptionView;
import com.tiger.saas.widget.OnMaterialsClickListener;
import com.selsatra.model.base.utils.DateFormats;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MaterialsStatisticsForecastActivity extends BaseActivity {


    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.MaterialsConsumptionView)
    MaterialsConsumptionView materialsconsumptionview;
    @BindView(R.id.tv_caigou)
    TextView tvCaigou;
    @BindView(R.id.tv_xiaohao)
    TextView tvXiaohao;
    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.empty_view)
    EmptyView emptyView;

    /**
     * Range bounds sent in the report body, held as decimal strings of timestamps from
     * DateUtils.getZeroTimeStamp.
     */
    private String startTime;
    private String endTime;
    /**
     * Factory filter for the report; null sends no factory, as after Cancel in the popup.
     */
    private String factoryOid;

    /**
     * Built in initPopFactory; onTvFactoryClicked shows it only once it exists.
     */
    private PopWindows popWindows;

    private StatisticsManager manager;

    /**
     * Request code for TimeActivity; onActivityResult acts only on results carrying this code
     * together with RESULT_OK.
     */
    private int REQUESTCODE_TIME = 0x1023;

    //开始时间 key
    public static final String KEY_TIME_START = "startTime";
    //结束时间 key
    public static final String KEY_TIME_ENDTIME = "endTime";

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Copies both range strings from the launch extras under the two keys declared above.
        startTime = extras.getString(KEY_TIME_START);
        endTime = extras.getString(KEY_TIME_ENDTIME);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // The manager must exist before initPopFactory loads factories through it and before the
        // first report request; initTime runs before the request so the body has a range.
        manager = new StatisticsManager();
        initTime();
        setBoldTitle("原材料预估消耗表");
        initPopFactory();
        requestConsumeReport();

    }

    /**
     * 初始化今天的时间
     */
    private void initTime() {
        // Both range ends come from this one instant, so startTime equals endTime and the label
        // shows the same date on each side of the separator.
        long timeStamp = Calendar.getInstance().getTime().getTime();
        endTime = String.valueOf(DateUtils.getZeroTimeStamp(timeStamp));
        String time = getString(R.string.format_string, DateUtils.getYMD(DateUtils.getZeroTimeStamp(timeStamp)) + "至" + DateUtils.getYMD(DateUtils.getZeroTimeStamp(timeStamp)));
        tvTime.setText(time);
        startTime = endTime;
    }

    /**
     * 材料报表
     */
    private void requestConsumeReport() {

        // Built from the fields as they are at call time; factoryOid may be null for the report
        // without a factory filter.
        ConsumeReportBody consumeReportBody = ConsumeReportBody.ConsumeReportBodyBuilder.aConsumeReportBody()
                .withFactoryId(factoryOid)
                .withStartTime(startTime)
                .withEndTime(endTime)
                .build();

        // The subscription is not stored, so each call starts its own request and each response
        // redraws the chart.
        manager.consumeReport(consumeReportBody)
                .subscribe(new BaseObserver<List<ConsumeReportDto>>() {
                    @Override
                    public void onNext(final List<ConsumeReportDto> result) {
                        super.onNext(result);
                        // When CollectionVerify.isEffective rejects the list, the empty view shows
                        // its no-record state and the chart and labels keep their previous
                        // content.
                        if (CollectionVerify.isEffective(result)) {
                            emptyView.hideAbove();
                            List<MaterialsConsumption> materialsConsumptionList = new ArrayList<>();
                            for (int i = 0; i < result.size(); i++) {
                                ConsumeReportDto consumeReportDto = result.get(i);
                                MaterialsConsumption materialsConsumption = new MaterialsConsumption();
                                // Tonnages are multiplied by 100 for the chart, e.g. 1.25 becomes
                                // 125; the labels set on a tap use the unscaled values from the
                                // response.
                                materialsConsumption.setTotalSignTon(consumeReportDto.getTotalSignTon() * 100);
                                materialsConsumption.setTotalConsumeTon(consumeReportDto.getTotalConsumeTon() * 100);
                                materialsConsumption.setRawMaterial(consumeReportDto.getRawMaterial());
                                materialsConsumptionList.add(materialsConsumption);
                            }
                            materialsconsumptionview.setData(materialsConsumptionList);

                            // The listener captures this response's list and indexes it with
                            // selectPosition, which relies on the chart holding one item per entry
                            // in the same order, as the loop above builds it.
                            materialsconsumptionview.setOnMaterialsClickListener(new OnMaterialsClickListener() {
                                @Override
                                public void onClick(int selectPosition) {
                                    ConsumeReportDto consumeReportDto = result.get(selectPosition);
                                    tvCaigou.setText(getString(R.string.total_consume_ton, consumeReportDto.getTotalSignTon()));
                                    tvXiaohao.setText(getString(R.string.total_sign_ton, consumeReportDto.getTotalConsumeTon()));
                                }
                            });
                        } else {
                            emptyView.showNoRecord();
                        }
                    }
                });
    }

    /**
     * 初始化工厂筛选器
     */
    private void initPopFactory() {
        //工厂筛选器
        popWindows = PopWindows.build(this, view);
        popWindows.width(DensityUtil.getScreenWidth());
        // Inflated without a parent because the popup receives it through contentView below.
        final View selectFactoryView = LayoutInflater.from(mContext).inflate(R.layout.pop_factory, null);
        RecyclerView rvFactory = (RecyclerView) selectFactoryView.findViewById(R.id.rv_factory);
        rvFactory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        final FactoryAdapter factoryAdapter = new FactoryAdapter(mContext);
        rvFactory.addItemDecoration(new CommonItemDecoration(mContext, 1));
        rvFactory.setAdapter(factoryAdapter);
        factoryAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Only marks the row; factoryOid changes and a new request is made only on
                // Confirm.
                factoryAdapter.setSelect(position);
                factoryAdapter.notifyDataSetChanged();
            }
        });
        selectFactoryView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the filter and label, leaves the popup open and reloads the
                // report without a factory.
                factoryAdapter.clearSelect();
                factoryAdapter.notifyDataSetChanged();
                tvFactory.setText("全部加工厂");
                factoryOid = null;
                requestConsumeReport();
            }
        });
        selectFactoryView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no row selected Confirm returns early, so the popup stays open and the
                // filter is unchanged.
                PersonDto.FactoryDto selectFactoryDto = factoryAdapter.getSelectItem();
                if (selectFactoryDto == null) return;
                tvFactory.setText(selectFactoryDto.getName());
                popWindows.dismiss();
                // factoryOid must be set before requestConsumeReport, which reads it when building
                // the body.
                factoryOid = selectFactoryDto.getOid();
                requestConsumeReport();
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

    /**
     * 选择时间
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves the range and label unchanged.
        if (requestCode == REQUESTCODE_TIME && resultCode == RESULT_OK) {
            // The returned dates are parsed with DateFormats.YMD_FORMAT2 and passed through
            // getZeroTimeStamp, giving the same form initTime produces.
            final String timeStart = data.getStringExtra("timeStart");
            final String timeEnd = data.getStringExtra("timeEnd");
            long timeStamp = 0, timeStampEnd = 0;
            try {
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
            requestConsumeReport();
        }

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_materials_statistics_forecast;
    }


    @OnClick(R.id.tv_time)
    public void onTvTimeClicked() {
        // Opens the date picker; its result comes back through onActivityResult with this request
        // code.
        readyGoForResult(TimeActivity.class, REQUESTCODE_TIME);
    }

    @OnClick(R.id.tv_factory)
    public void onTvFactoryClicked() {
        if (popWindows != null) {
            popWindows.show();
        }
    }
}
