/*
 * Shows raw-material intake statistics for one material over a week, month or year period,
 * optionally narrowed to a single factory. Tapping a week/month/year tab sets chooseStats and
 * calls getTimeData, which fills the horizontal time strip, selects its first entry and calls
 * getProduction. Picking another period, or confirming or cancelling the factory popup, also calls
 * getProduction, reusing the shared time and factoryOid fields. getProduction fills the total
 * tonnage, the per-node detail list and a chart whose slots depend on chooseStats: consecutive
 * days for week and month, and twelve months for year.
 */
package com.teldevex.mortarcloud.statistics;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.StatisticsManager;
import com.teldevex.model.oem.body.MaterialDetailBody;
import com.teldevex.model.oem.body.TimeBody;
import com.teldevex.model.oem.domain.PersonDto;
import com.teldevex.model.oem.domain.ReMaterialDto;
import com.teldevex.model.oem.domain.TimeDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.statistics.adapter.ChooseTimeAdapter;
import com.teldevex.mortarcloud.statistics.adapter.FactoryAdapter;
import com.teldevex.mortarcloud.statistics.adapter.MaterialsStatisticsAdapter;
import com.teldevex.mortarcloud.utils.CalendarUtils;
import com.teldevex.mortarcloud.utils.CommonItemDecoration;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.pop.PopWindows;
import com.ray.common.ui.utils.DensityUtil;
import com.tiger.saas.widget.Materials30Item;
import com.tiger.saas.widget.Materials30View;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class MaterialsStatisticsDetailActivity extends BaseActivity {


    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.tv_total_ton)
    TextView tvTotalTon;
    @BindView(R.id.material_30view)
    Materials30View material30view;
    @BindView(R.id.rv_fun)
    RecyclerView rvFun;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * Period kind: 1 week, 2 month, 3 year. It is sent to the server as flg and also picks the
     * chart layout in getProduction, so it must be set before getTimeData runs; it starts at 1, so
     * the first load is weekly.
     */
    private int chooseStats = 1;

    private PopWindows popWindows;
    private StatisticsManager manager;
    private ChooseTimeAdapter chooseTimeAdapter;
    private MaterialsStatisticsAdapter productionAdapter;

    /**
     * Passed as-is to withFactoryId on every query; it is set on confirm, and the cancel path
     * resets it to null alongside the all-factories label.
     */
    private String factoryOid;
    /**
     * Selected period as "start,end"; kept so that factory changes can re-query the period
     * currently highlighted in the strip.
     */
    private String time;
    /**
     * Read from the launching extras with -1 as the fallback, then sent as its string form (for
     * example "-1") in every detail query.
     */
    private int rawMaterialId;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_materials_statistics;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        rawMaterialId = extras.getInt("rawMaterialId", -1);
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setTitle("原材料入场统计详情");
        tvTitle.setText("各节点明细");
        // Must exist before initPopFactory and getTimeData below, since both issue requests
        // through it.
        manager = new StatisticsManager();
        /*时间轴*/
        rvTime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        chooseTimeAdapter = new ChooseTimeAdapter(mContext);
        rvTime.setAdapter(chooseTimeAdapter);
        // Selecting a period highlights it and rebuilds time from that item's start and end;
        // factoryOid is left unchanged, so the current factory filter still applies.
        chooseTimeAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                chooseTimeAdapter.setClickPosition(position);
                TimeDto item = chooseTimeAdapter.getItem(position);
                String start = item.getStart();
                String end = item.getEnd();
                time = start + "," + end;
                Logger.e(time);
                getProduction(time);
            }
        });

        rvFun.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        productionAdapter = new MaterialsStatisticsAdapter(mContext);
        rvFun.setAdapter(productionAdapter);
        rvFun.addItemDecoration(new CommonItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        // The popup and its factory list load independently of the period data; the list stays
        // empty until that request answers.
        initPopFactory();
        // The first load uses the weekly period without calling changeStatus, so the tab styling
        // stays as inflated until a tab is tapped.
        getTimeData(chooseStats);
    }

    private void initPopFactory() {
        // Anchored to the bound `view` and stretched to the full screen width.
        popWindows = PopWindows.build(this, view);
        popWindows.width(DensityUtil.getScreenWidth());
        View factoryView = LayoutInflater.from(mContext).inflate(R.layout.pop_factory, null);
        RecyclerView rvFactory = factoryView.findViewById(R.id.rv_factory);
        rvFactory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        FactoryAdapter factoryAdapter = new FactoryAdapter(mContext);
        rvFactory.addItemDecoration(new CommonItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        rvFactory.setAdapter(factoryAdapter);
        // A tap only marks the selection; nothing is queried until confirm is pressed.
        factoryAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                factoryAdapter.setSelect(position);
                factoryAdapter.notifyDataSetChanged();
            }
        });
        factoryView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel resets to all factories and re-queries, but does not dismiss the popup.
                factoryAdapter.clearSelect();
                factoryAdapter.notifyDataSetChanged();
                tvFactory.setText("全部加工厂");
                factoryOid = null;
                getProduction(time);
            }
        });
        factoryView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonDto.FactoryDto selectItem = factoryAdapter.getSelectItem();
                // With nothing selected, confirm does nothing and leaves the popup open.
                if (selectItem == null) {
                    return;
                }
                tvFactory.setText(selectItem.getName());
                popWindows.dismiss();
                factoryOid = selectItem.getOid();
                getProduction(time);
            }
        });
        popWindows.contentView(factoryView);
        // Factories are fetched once for the life of the activity.
        manager.factorys().subscribe(new BaseObserver<List<PersonDto.FactoryDto>>() {
            @Override
            public void onNext(List<PersonDto.FactoryDto> data) {
                super.onNext(data);
                factoryAdapter.setData(data);
            }
        });
    }

    @OnClick(R.id.tv_week)
    public void onTvWeekClicked() {
        // chooseStats is updated before getTimeData because the later getProduction callback reads
        // the field to choose the chart layout.
        chooseStats = 1;
        changeStatus(chooseStats);
        getTimeData(chooseStats);
    }

    @OnClick(R.id.tv_month)
    public void onTvMonthClicked() {
        chooseStats = 2;
        changeStatus(chooseStats);
        getTimeData(chooseStats);
    }

    @OnClick(R.id.tv_year)
    public void onTvYearClicked() {
        chooseStats = 3;
        changeStatus(chooseStats);
        getTimeData(chooseStats);
    }

    @OnClick(R.id.tv_factory)
    public void onTvFactoryClicked() {
        // Guards a tap arriving before initPopFactory has built the popup.
        if (popWindows != null)
            popWindows.show();
    }

    private void getTimeData(int chooseStats) {
        // flg carries chooseStats as a string: "1", "2" or "3".
        TimeBody timeBody =
                TimeBody.TimeBodyBuilder.aTimeBody().withFlg(String.valueOf(chooseStats))
                        .build();
        //获取时间月、周、年
        manager.time(timeBody).subscribe(new BaseActivity.BaseObserver<List<TimeDto>>() {
            @Override
            public void onNext(List<TimeDto> data) {
                super.onNext(data);
                chooseTimeAdapter.setData(data);
                // Each reload selects the first period, so switching tabs resets both the
                // highlight and time to that entry before the first query.
                chooseTimeAdapter.setClickPosition(0);
                final TimeDto position = chooseTimeAdapter.getItem(0);
                String start = position.getStart();
                String end = position.getEnd();
                time = start + "," + end;
                Logger.e(time);
                //拿到了时间获取第一次数据
                getProduction(time);
            }
        });
    }

    /**
     * Builds the detail request from the period string, the material id and the optional factory
     * id. On response it sets the total, feeds the detail list, then builds one chart item per
     * slot and copies the category count and tonnage from matching list entries.
     */
    private void getProduction(String time) {
        //按照描述中的原材料种类的id，则查询
        MaterialDetailBody body = MaterialDetailBody.MaterialDetailBodyBuilder.aMaterialDetailBody().withTimes(time)
                .withRawMaterialId(String.valueOf(rawMaterialId))
                .withFactoryId(factoryOid).build();
        manager.materialDetail(body).subscribe(new BaseActivity.BaseObserver<ReMaterialDto>() {
            @Override
            public void onNext(ReMaterialDto data) {
                super.onNext(data);
                double sum = data.getSum();
                // The double sum is passed as the format argument of the total_ton string
                // resource.
                tvTotalTon.setText(getString(R.string.total_ton,sum));
                List<ReMaterialDto.DetailBean> detail = data.getDetail();
                productionAdapter.setData(detail);
                List<ReMaterialDto.ListBean> list = data.getList();
                int maxDayCount = data.getMaxDayCount();
                String start = data.getStart();
                data.getEnd();
                // start is parsed as yyyy-MM-dd and becomes the first day that the day lists count
                // forward from.
                DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                Date safeDate = null;
                try {
                    safeDate = format.parse(start);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                //构建固定数据并单独显示。
                if (chooseStats == 1) {
                    Logger.e(format.format(safeDate));
                    ArrayList<String> weekDays = CalendarUtils.fetureDaysList(7, safeDate);
                    List<Materials30Item> data30 = new ArrayList<>();
                    for (int i = 0; i < weekDays.size(); i++) {
                        final String day = weekDays.get(i);
                        Materials30Item tonBean = new Materials30Item();
                        tonBean.setTime(day.substring(5));
                        Logger.e("截取的时间：" + day.substring(5));
                        for (int j = 0; j < list.size(); j++) {
                            ReMaterialDto.ListBean bean = list.get(j);
                            if (bean.getTimeStr().equals(day)) {
                                tonBean.setCountMaterial(bean.getCategoryCount());
                                tonBean.setCountTon(bean.getSum());
                            }
                        }
                        data30.add(tonBean);
                        Logger.e(tonBean.toString());
                    }
                    material30view.setData(data30);
                } else if (chooseStats == 2) {
                    Logger.e(format.format(safeDate));
                    // Monthly chart: maxDayCount days from start. substring(8) keeps only the
                    // two-digit "dd", so getDay must return the same two-digit form to match; for
                    // example, "7" would never match "07".
                    ArrayList<String> weekDays = CalendarUtils.fetureDaysList(maxDayCount, safeDate);
                    List<Materials30Item> data30 = new ArrayList<>();
                    for (int i = 0; i < weekDays.size(); i++) {
                        final String day = weekDays.get(i).substring(8);
                        Materials30Item tonBean = new Materials30Item();
                        tonBean.setTime(day);
                        Logger.e("截取的时间：" + day);
                        for (int j = 0; j < list.size(); j++) {
                            ReMaterialDto.ListBean bean = list.get(j);
                            if (bean.getDay().equals(day)) {
                                tonBean.setCountMaterial(bean.getCategoryCount());
                                tonBean.setCountTon(bean.getSum());
                            }
                        }
                        data30.add(tonBean);
                        Logger.e(tonBean.toString());
                    }
                    material30view.setData(data30);
                } else {
                    Logger.e(format.format(safeDate));
                    // Yearly chart: fixed slots "01" to "12" matched against getMonth. Here start
                    // is only logged and does not affect the slots.
                    ArrayList<String> list1 = new ArrayList<>(Arrays.asList("01", "02", "03", "04", "05", "06",
                            "07", "08", "09", "10", "11", "12"));
                    List<Materials30Item> data30 = new ArrayList<>();
                    for (int i = 0; i < list1.size(); i++) {
                        final String day = list1.get(i);
                        Materials30Item tonBean = new Materials30Item();
                        tonBean.setTime(day);
                        Logger.e("截取的时间：" + day);
                        for (int j = 0; j < list.size(); j++) {
                            ReMaterialDto.ListBean bean = list.get(j);
                            if (bean.getMonth().equals(day)) {
                                tonBean.setCountMaterial(bean.getCategoryCount());
                                tonBean.setCountTon(bean.getSum());
                            }
                        }
                        data30.add(tonBean);
                        Logger.e(tonBean.toString());
                    }
                    material30view.setData(data30);
                }
            }
        });
    }

    /**
     * The chosen tab becomes bold at size 19, while the other two become normal at size 15; all
     * three stay white. Any value other than 2 or 3 styles the week tab as selected.
     */
    private void changeStatus(int chooseStats) {
        switch (chooseStats) {
            case 1:
                tvWeek.setTextColor(Color.WHITE);
                tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYear.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvMonth.setTextColor(Color.WHITE);
                tvYear.setTextColor(Color.WHITE);
                tvWeek.setTextSize(19);
                tvMonth.setTextSize(15);
                tvYear.setTextSize(15);
                break;
            case 2:
                tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYear.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvMonth.setTextColor(Color.WHITE);
                tvWeek.setTextColor(Color.WHITE);
                tvYear.setTextColor(Color.WHITE);
                tvMonth.setTextSize(19);
                tvWeek.setTextSize(15);
                tvYear.setTextSize(15);
                break;
            case 3:
                tvYear.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYear.setTextColor(Color.WHITE);
                tvWeek.setTextColor(Color.WHITE);
                tvMonth.setTextColor(Color.WHITE);
                tvYear.setTextSize(19);
                tvWeek.setTextSize(15);
                tvMonth.setTextSize(15);
                break;
            default:
                tvWeek.setTextColor(Color.WHITE);
                tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYear.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvMonth.setTextColor(Color.WHITE);
                tvYear.setTextColor(Color.WHITE);
                tvWeek.setTextSize(19);
                tvMonth.setTextSize(15);
                tvYear.setTextSize(15);
                break;
        }

    }
}
