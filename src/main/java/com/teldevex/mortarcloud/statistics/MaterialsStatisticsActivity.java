/*
 * Drives the intake statistics through a chain of requests. initViewsAndEvents wires the views and
 * initPopFactory fills the factory popup. getTimeData then fetches the periods for chooseStats and
 * picks one through choosePeriod, which calls getMaterial; its response sets the total, the
 * material rows and the chart through showChart. The fields chooseStats, factoryOid and time are
 * shared by these steps: choosing a tab reloads the periods, choosing a period sets time, and
 * confirming or clearing a factory sets factoryOid, each then querying again with both values.
 * Each subscription is kept in subs.
 */
package com.teldevex.mortarcloud.statistics;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.teldevex.model.oem.StatisticsManager;
import com.teldevex.model.oem.body.ProductionBody;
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
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.pop.PopWindows;
import com.ray.common.ui.utils.DensityUtil;
import com.ray.common.util.CollectionVerify;
import com.tiger.saas.widget.Materials30Item;
import com.tiger.saas.widget.Materials30View;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 原材料入场统计: raw-material intake over a chosen week, month or year, for all factories or one.
 * It shows the total, a chart by day (by month in the year view) and a row per material; a row
 * opens that material's detail.
 */
public class MaterialsStatisticsActivity extends BaseActivity {

    private TextView tvWeek;
    private TextView tvMonth;
    private TextView tvYear;
    private TextView tvFactory;
    private TextView tvTotalTon;
    private Materials30View material30view;

    /**
     * Created in initViewsAndEvents before any request is made.
     */
    private StatisticsManager manager;
    private ChooseTimeAdapter chooseTimeAdapter;
    private MaterialsStatisticsAdapter materialsAdapter;
    private PopWindows popWindows;

    /**
     * 1 week, 2 month, 3 year: the flag the periods are asked for with.
     */
    private int chooseStats = 1;
    /**
     * Null means all factories.
     */
    private String factoryOid;
    /**
     * The chosen period as "start,end".
     */
    private String time;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_materials_statistics;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        setTitle("原材料入场统计");
        manager = new StatisticsManager();
        tvWeek = findViewById(R.id.tv_week);
        tvMonth = findViewById(R.id.tv_month);
        tvYear = findViewById(R.id.tv_year);
        tvFactory = findViewById(R.id.tv_factory);
        tvTotalTon = findViewById(R.id.tv_total_ton);
        material30view = findViewById(R.id.material_30view);
        ((TextView) findViewById(R.id.tv_title)).setText("各原材料明细");

        RecyclerView rvTime = findViewById(R.id.rv_time);
        rvTime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        chooseTimeAdapter = new ChooseTimeAdapter(mContext);
        rvTime.setAdapter(chooseTimeAdapter);
        // A tapped period becomes the chosen one and reloads the materials for it.
        chooseTimeAdapter.setOnItemClickListener((view, position) -> choosePeriod(position));

        RecyclerView rvFun = findViewById(R.id.rv_fun);
        rvFun.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        materialsAdapter = new MaterialsStatisticsAdapter(mContext);
        rvFun.setAdapter(materialsAdapter);
        rvFun.addItemDecoration(new CommonItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        materialsAdapter.setOnItemClickListener((view, position) -> {
            Bundle bundle = new Bundle();
            // The detail screen gets the material's rawMaterialId as an int extra; the factory and
            // the period are not passed.
            bundle.putInt("rawMaterialId", materialsAdapter.getItem(position).getRawMaterialId());
            readyGo(MaterialsStatisticsDetailActivity.class, bundle);
        });

        tvWeek.setOnClickListener(v -> chooseStats(1));
        tvMonth.setOnClickListener(v -> chooseStats(2));
        tvYear.setOnClickListener(v -> chooseStats(3));
        // popWindows is created by initPopFactory just below; the listener reads it only when the
        // user taps.
        tvFactory.setOnClickListener(v -> popWindows.show());
        initPopFactory();
        // Starts the chain with the week view, the initial value of chooseStats.
        getTimeData();
    }

    private void initPopFactory() {
        // Anchored at the view with id view and spanning the full screen width.
        popWindows = PopWindows.build(this, findViewById(R.id.view));
        popWindows.width(DensityUtil.getScreenWidth());
        View factoryView = LayoutInflater.from(mContext).inflate(R.layout.pop_factory, null);
        RecyclerView rvFactory = factoryView.findViewById(R.id.rv_factory);
        rvFactory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        FactoryAdapter factoryAdapter = new FactoryAdapter(mContext);
        rvFactory.addItemDecoration(new CommonItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        rvFactory.setAdapter(factoryAdapter);
        factoryAdapter.setOnItemClickListener((view, position) -> {
            // A tap only marks the factory in the popup; nothing is queried until confirm.
            factoryAdapter.setSelect(position);
            factoryAdapter.notifyDataSetChanged();
        });
        // Clearing goes back to all factories and reloads.
        factoryView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            factoryAdapter.clearSelect();
            factoryAdapter.notifyDataSetChanged();
            tvFactory.setText("全部加工厂");
            factoryOid = null;
            // Queries again with factoryOid null, meaning all factories, for the current period.
            getMaterial();
        });
        factoryView.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            PersonDto.FactoryDto factory = factoryAdapter.getSelectItem();
            // Confirm without a marked factory does nothing and leaves the popup open.
            if (factory == null) {
                return;
            }
            tvFactory.setText(factory.getName());
            popWindows.dismiss();
            factoryOid = factory.getOid();
            getMaterial();
        });
        popWindows.contentView(factoryView);
        // The factory list is fetched once, when the screen opens.
        subs.add(manager.factorys().subscribe(new BaseObserver<List<PersonDto.FactoryDto>>() {
            @Override
            public void onNext(List<PersonDto.FactoryDto> data) {
                super.onNext(data);
                factoryAdapter.setData(data);
            }
        }));
    }

    /**
     * Switches between week (1), month (2) and year (3): the chosen tab in bold, and the periods
     * of that kind loaded.
     */
    private void chooseStats(int chooseStats) {
        this.chooseStats = chooseStats;
        TextView[] tabs = {tvWeek, tvMonth, tvYear};
        for (int i = 0; i < tabs.length; i++) {
            // Tabs are indexed from 0 and flags from 1, so tab i is chosen when i + 1 equals the
            // flag: with flag 2, only tvMonth turns bold.
            boolean chosen = i + 1 == chooseStats;
            tabs[i].setTypeface(Typeface.defaultFromStyle(chosen ? Typeface.BOLD : Typeface.NORMAL));
            // TextView.setTextSize(float) takes scaled pixels, so the chosen tab gets 19sp and the
            // others 15sp.
            tabs[i].setTextSize(chosen ? 19 : 15);
        }
        getTimeData();
    }

    /**
     * Loads the periods of the chosen kind and queries the latest week, or the first month or
     * year, as the other statistics screens do.
     */
    private void getTimeData() {
        // The flag goes to the server as a string, "1" to "3".
        TimeBody body = TimeBody.TimeBodyBuilder.aTimeBody().withFlg(String.valueOf(chooseStats)).build();
        subs.add(manager.time(body).subscribe(new BaseObserver<List<TimeDto>>() {
            @Override
            public void onNext(List<TimeDto> data) {
                super.onNext(data);
                // When the list fails CollectionVerify.isEffective, the periods, total and chart
                // keep what they showed.
                if (CollectionVerify.isEffective(data)) {
                    chooseTimeAdapter.setData(data);
                    // Week picks the last period, and month or year the first: with five weeks
                    // returned, index 4 is chosen.
                    choosePeriod(chooseStats == 1 ? data.size() - 1 : 0);
                }
            }
        }));
    }

    private void choosePeriod(int position) {
        chooseTimeAdapter.setClickPosition(position);
        TimeDto period = chooseTimeAdapter.getItem(position);
        // Joined as start,end with a comma, the form getMaterial sends through withTimes.
        time = period.getStart() + "," + period.getEnd();
        getMaterial();
    }

    private void getMaterial() {
        // time stays null until a period has been chosen, so a factory confirmed before the
        // periods arrive queries with no period.
        ProductionBody body = ProductionBody.ProductionBodyBuilder.aProductionBody()
                .withFactoryId(factoryOid)
                .withTimes(time)
                .build();
        subs.add(manager.material(body).subscribe(new BaseObserver<ReMaterialDto>() {
            @Override
            public void onNext(ReMaterialDto data) {
                super.onNext(data);
                tvTotalTon.setText(getString(R.string.total_ton, data.getSum()));
                // Replaces the material rows with the response's detail list.
                materialsAdapter.setData(data.getDetail());
                showChart(data);
            }
        }));
    }

    /**
     * One bar per day of the period (per month in the year view); days without intake keep an
     * empty bar.
     */
    private void showChart(ReMaterialDto data) {
        List<String> keys = new ArrayList<>();
        // In the year view there are twelve keys, "01" to "12", compared with each bean's month.
        if (chooseStats == 3) {
            for (int month = 1; month <= 12; month++) {
                keys.add(String.format(Locale.ROOT, "%02d", month));
            }
        } else {
            try {
                // The response start must be yyyy-MM-dd; if parsing fails, keys stays empty and
                // the chart is set to no bars.
                Date start = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(data.getStart());
                // A week always spans 7 days from start; a month spans getMaxDayCount days, with
                // the list coming from CalendarUtils.fetureDaysList.
                keys = CalendarUtils.fetureDaysList(chooseStats == 1 ? 7 : data.getMaxDayCount(), start);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        List<Materials30Item> items = new ArrayList<>();
        for (String key : keys) {
            Materials30Item item = new Materials30Item();
            // Day keys lose their first five characters for the label, so a key shaped yyyy-MM-dd
            // is shown as MM-dd; month keys are shown whole.
            item.setTime(chooseStats == 3 ? key : key.substring(5));
            // A null list leaves every bar at its defaults.
            if (data.getList() != null) {
                for (ReMaterialDto.ListBean bean : data.getList()) {
                    // Day keys are matched to timeStr and month keys to month; if several beans
                    // match, the last one's counts stand.
                    if (key.equals(chooseStats == 3 ? bean.getMonth() : bean.getTimeStr())) {
                        item.setCountMaterial(bean.getCategoryCount());
                        item.setCountTon(bean.getSum());
                    }
                }
            }
            items.add(item);
        }
        // One item per key, in key order, whether it matched or not.
        material30view.setData(items);
    }
}
