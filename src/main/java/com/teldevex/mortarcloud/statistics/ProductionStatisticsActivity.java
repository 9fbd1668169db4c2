/*
 * Shows finished-product tonnage for a week, month or year range, optionally for one factory only.
 * Start-up configures the lists, builds the factory popup, requests the factory list and calls
 * getTimeData for weeks. getTimeData fetches the selectable ranges, highlights a default one and
 * calls getProduction, which fills the total, the detail grid and the bar chart. The fields
 * chooseStats, time and factoryOid hold the current choice and are read by later requests, so
 * tapping a tab, a range or a factory changes one of them and reloads.
 */
package com.teldevex.mortarcloud.statistics;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teldevex.model.oem.StatisticsManager;
import com.teldevex.model.oem.body.ProductionBody;
import com.teldevex.model.oem.body.TimeBody;
import com.teldevex.model.oem.domain.PersonDto;
import com.teldevex.model.oem.domain.ProductionDto;
import com.teldevex.model.oem.domain.TimeDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.statistics.adapter.ChooseTimeAdapter;
import com.teldevex.mortarcloud.statistics.adapter.FactoryAdapter;
import com.teldevex.mortarcloud.statistics.adapter.ProductionAdapter;
import com.teldevex.mortarcloud.utils.CalendarUtils;
import com.teldevex.mortarcloud.utils.CommonItemDecoration;
import com.teldevex.mortarcloud.utils.GridDividerItemDecoration;
import com.orhanobut.logger.Logger;
import com.ray.common.ui.activity.BaseActivity;
import com.ray.common.ui.adapter.OnRecyclerItemClickListener;
import com.ray.common.ui.pop.PopWindows;
import com.ray.common.ui.utils.DensityUtil;
import com.ray.common.util.CollectionVerify;
import com.tiger.saas.widget.Rectangle30Item;
import com.tiger.saas.widget.Rectangle30View;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 成品生产统计
 */
public class ProductionStatisticsActivity extends BaseActivity {
    /**
     * These fields are filled by the binding class through required lookups by id, and that class
     * sets them back to null on unbind.
     */
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_factory)
    TextView tvFactory;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.tv_total_ton)
    TextView tvTotalTon;
    @BindView(R.id.rv_fun)
    RecyclerView rvFun;
    /**
     * Anchor for the factory popup; it is passed to PopWindows.build and not read anywhere else.
     */
    @BindView(R.id.view)
    View view;

    //数据操作管理者
    private StatisticsManager manager;
    //周月年选择（默认选中周）
    private int chooseStats = 1;
    // 加工厂选择PopWindows
    private PopWindows popWindows;
    //选择适配器
    private ChooseTimeAdapter chooseTimeAdapter;
    //生产明细适配器
    private ProductionAdapter productionAdapter;
    //加工厂id
    private String factoryOid;
    //时间
    private String time;

    /**
     * Found by hand in initViewsAndEvents rather than through the binding; every production
     * response replaces its bars.
     */
    private Rectangle30View rectangle30View;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_production_statistics;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        // Found before getTimeData at the end of this method starts the first production request,
        // because that response writes the chart.
        rectangle30View = findViewById(R.id.rectangle_30view);
        manager = new StatisticsManager();

        setTitle("成品生产统计");
        // Ranges scroll in one horizontal row, while rvFun shows the detail items in two grid
        // columns with dividers.
        rvTime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        chooseTimeAdapter = new ChooseTimeAdapter(mContext);

        rvTime.setAdapter(chooseTimeAdapter);
        rvFun.setLayoutManager(new GridLayoutManager(mContext, 2));
        productionAdapter = new ProductionAdapter(mContext);
        rvFun.setAdapter(productionAdapter);
        rvFun.addItemDecoration(new GridDividerItemDecoration(mContext));

        chooseTimeAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Highlights the tapped range and saves it as "start,end" in time, so later
                // factory changes reuse the same range.
                chooseTimeAdapter.setClickPosition(position);
                TimeDto froms = chooseTimeAdapter.getItem(position);
                String start = froms.getStart();
                String end = froms.getEnd();
                time = start + "," + end;
                getProduction(time);
            }
        });

        //设置popWindows宽度
        popWindows = PopWindows.build(this, view);
        // The popup spans the full screen width. Its anchor is the bound field view, because the
        // local view declared next only holds the popup content.
        popWindows.width(DensityUtil.getScreenWidth());
        // Pop弹出窗体
        final View view = LayoutInflater.from(mContext).inflate(R.layout.pop_factory, null);
        RecyclerView rvFactory = view.findViewById(R.id.rv_factory);
        rvFactory.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,
                false));
        // The adapter is local and captured by the listeners below; a row marked in it reaches
        // factoryOid only when confirm is pressed.
        final FactoryAdapter factoryAdapter = new FactoryAdapter(mContext);
        rvFactory.addItemDecoration(new CommonItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        rvFactory.setAdapter(factoryAdapter);

        // Pop列表监听事件
        factoryAdapter.setOnItemClickListener(new OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(View cView, int position) {
                // Tapping a row only marks it and redraws the list; no data is loaded yet.
                factoryAdapter.setSelect(position);
                factoryAdapter.notifyDataSetChanged();
            }
        });

        // Pop 清空选择
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sets factoryOid to null, meaning all factories, and reloads.
                factoryAdapter.clearSelect();
                factoryAdapter.notifyDataSetChanged();

                // The label and the request both reflect the cleared choice, and the current range
                // in time is reused as it is.
                tvFactory.setText("全部加工厂");
                factoryOid = null;
                getProduction(time);
            }
        });

        // Pop 确定选择
        view.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonDto.FactoryDto factoryDto = factoryAdapter.getSelectItem();
                // With no row marked, confirm returns here and the popup stays open.
                if (factoryDto == null) return;
                tvFactory.setText(factoryDto.getName());
                popWindows.dismiss();
                // factoryOid is set before getProduction because the request body reads this
                // field, not a parameter.
                factoryOid = factoryDto.getOid();
                getProduction(time);
            }
        });

        //给pop填充内容
        popWindows.contentView(view);

        // The factory list is requested once; until it arrives, the popup list is empty.
        manager.factorys()
                .subscribe(new BaseObserver<List<PersonDto.FactoryDto>>() {
                    @Override
                    public void onNext(List<PersonDto.FactoryDto> factoryDtos) {
                        super.onNext(factoryDtos);
                        factoryAdapter.setData(factoryDtos);
                    }
                });

        // Starts the chain with weeks (1): fetch the week ranges, then the default range's
        // production data.
        getTimeData(chooseStats);
    }

    @OnClick(R.id.tv_week)
    public void onTvWeekClicked() {
        // chooseStats is stored before reloading because the production response reads this field
        // to pick the chart layout.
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
        // The null check covers a tap that comes before initViewsAndEvents has built the popup.
        if (popWindows != null) {
            popWindows.show();
        }

    }

    /**
     * 成品生产统计
     *
     * @param time 时间区间（开始,结束）
     */
    private void getProduction(String time) {
        // The body carries the current factoryOid field, null when no factory is chosen, together
        // with the "start,end" range passed in.
        ProductionBody body = ProductionBody.ProductionBodyBuilder.aProductionBody()
                .withFactoryId(factoryOid)
                .withTimes(time)
                .build();
        manager.production(body)
                .subscribe(new BaseObserver<ProductionDto>() {
                    @Override
                    public void onNext(ProductionDto dto) {
                        super.onNext(dto);
                        // getString formats sum into the total_ton resource, so that string must
                        // take one argument that accepts a double.
                        double sum = dto.getSum();
                        tvTotalTon.setText(getString(R.string.total_ton, sum));
                        List<ProductionDto.ListBean> data = dto.getList();
                        List<ProductionDto.DetailBean> detail = dto.getDetail();
                        productionAdapter.setData(detail);
                        // maxDayCount sets how many days the month chart shows, and start is
                        // parsed as yyyy-MM-dd to anchor both the week and month day lists.
                        int maxDayCount = dto.getMaxDayCount();
                        String start = dto.getStart();
                        String end = dto.getEnd();
                            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Date date = null;
                            try {
                                date = sdf.parse(start);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                        // The branch follows the field chooseStats as it is when the response
                        // arrives, not when the request was sent.
                        if (chooseStats == 1) {

                            // The week chart asks CalendarUtils for seven day strings based on the
                            // parsed start date, and each one is compared with ListBean.getDate()
                            // by exact string equality.
                            ArrayList<String> list = CalendarUtils.fetureDaysList(7, date);

                            //与服务器返回过来的时间对比，没找到的补空数据（以下为补空数据），纳米2017-04-15，2017-04-17、2017-04-20。
// 服务器返回过来的为4-15号和4-20号，则需补充4-17号的数据。
                            List<Rectangle30Item> list2 = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                String time = list.get(i);
                                Rectangle30Item item = new Rectangle30Item();
                                // substring(5) drops the leading "yyyy-", so a "yyyy-MM-dd" string
                                // is labeled "MM-dd"; a string shorter than five characters would
                                // throw here.
                                item.setTime(time.substring(5));
                                Logger.e("截取的时间：" + time);
                                // Every ListBean is scanned for each day. If two share a date, the
                                // later one's values win, and a day with no match keeps the item's
                                // tonnages unset.
                                for (int j = 0; j < data.size(); j++) {
                                    ProductionDto.ListBean body = data.get(j);
                                    if (body.getDate().equals(time)) {
                                        // The left bar takes gypNum and the right bar takes
                                        // dryNum.
                                        item.setTonLeft(body.getGypNum());
                                        item.setTonRight(body.getDryNum());
                                    }
                                }
                                list2.add(item);
                            }
                            rectangle30View.setData(list2);
                        } else if (chooseStats == 2) {

                            // The month view uses the server's maxDayCount instead of a fixed
                            // count, so a maxDayCount of 30 gives 30 bars.
                            ArrayList<String> list = CalendarUtils.fetureDaysList(maxDayCount, date);

                            //与服务器返回过来的时间对比，没找到的补空数据（以下为补空数据），纳米2017-04-15，2017-04-17、2017-04-20。
                            // 服务器返回过来的为4-15号和4-20号，则需补充4-17号的数据。
                            List<Rectangle30Item> list2 = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                String time = list.get(i);
                                Rectangle30Item item = new Rectangle30Item();
                                item.setTime(time.substring(5));
                                Logger.e("截取的时间：" + time);
                                for (int j = 0; j < data.size(); j++) {
                                    ProductionDto.ListBean body = data.get(j);
                                    if (body.getDate().equals(time)) {
                                        item.setTonLeft(body.getGypNum());
                                        item.setTonRight(body.getDryNum());
                                    }
                                }
                                list2.add(item);
                            }
                            rectangle30View.setData(list2);
                        } else if (chooseStats == 3) {
                            // The year view uses twelve fixed keys compared with getMonth(), so a
                            // month must come back zero-padded, as "03" rather than "3", to land
                            // on a bar.
                            ArrayList<String> list = new ArrayList<>(Arrays.asList("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"));
                            List<Rectangle30Item> list2 = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                String time = list.get(i);
                                Rectangle30Item item = new Rectangle30Item();
                                // Month keys are already short labels, so unlike the day branches
                                // they are used without substring.
                                item.setTime(time);
                                Logger.e("截取的时间：" + time);
                                for (int j = 0; j < data.size(); j++) {
                                    ProductionDto.ListBean body = data.get(j);
                                    if (body.getMonth().equals(time)) {
                                        item.setTonLeft(body.getGypNum());
                                        item.setTonRight(body.getDryNum());
                                    }
                                }
                                list2.add(item);
                            }
                            rectangle30View.setData(list2);
                        }

                        List<Rectangle30Item> list2 = new ArrayList<>();
                        for (int i = 0; i < data.size(); i++) {
                            Rectangle30Item item = new Rectangle30Item();
                            item.setTonLeft(data.get(i).getDryNum());
                            item.setTonRight(data.get(i).getGypNum());
                            item.setTime(data.get(i).getDate());
                            list2.add(item);
                        }
                    }
                });
    }

    /**
     * 获取客户端指定区间的周、月或年数据
     *
     * @param chooseStats 周月年选择（默认选中周）
     */
    private void getTimeData(final int chooseStats) {
        // flg carries 1, 2 or 3 as a string to request week, month or year ranges.
        TimeBody body = TimeBody.TimeBodyBuilder.aTimeBody()
                .withFlg(String.valueOf(chooseStats))
                .build();
        manager.time(body)
                .subscribe(new BaseObserver<List<TimeDto>>() {
                    @Override
                    public void onNext(List<TimeDto> dtos) {
                        super.onNext(dtos);
                        // When CollectionVerify rejects the list, the previous ranges and chart
                        // stay in place and no production request is made.
                        if (CollectionVerify.isEffective(dtos)) {
                            chooseTimeAdapter.setData(dtos);
                            // The final parameter, not the field, decides here. Week defaults to
                            // the last range and month or year to the first; with five week
                            // ranges, index 4 is highlighted and loaded.
                            chooseTimeAdapter.setClickPosition(chooseStats == 1 ? dtos.size() - 1 : 0);
                            TimeDto froms = chooseTimeAdapter.getItem(chooseStats == 1 ? dtos.size() - 1 : 0);
                            String start = froms.getStart();
                            String end = froms.getEnd();
                            // time is overwritten before getProduction so that later factory
                            // changes reload this same range.
                            time = start + "," + end;
                            getProduction(time);
                        }
                    }
                });
    }

    private void changeStatus(int chooseStats) {
        // The chosen tab becomes bold at 19 and the other two become normal at 15, in
        // setTextSize's default sp units. All tabs stay opaque white, and any value other than 2
        // or 3 is styled like week.
        switch (chooseStats) {
            case 1: {
                tvWeek.setTextColor(0xffffffff);
                tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗字体

                tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYear.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvMonth.setTextColor(0xffffffff);
                tvYear.setTextColor(0xffffffff);
                tvWeek.setTextSize(19);
                tvMonth.setTextSize(15);
                tvYear.setTextSize(15);

            }
            break;
            case 2: {
                tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗字体
                tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYear.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvMonth.setTextColor(0xffffffff);
                tvWeek.setTextColor(0xffffffff);
                tvYear.setTextColor(0xffffffff);
                tvMonth.setTextSize(19);
                tvWeek.setTextSize(15);
                tvYear.setTextSize(15);
            }
            break;
            case 3: {
                tvYear.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗字体
                tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYear.setTextColor(0xffffffff);
                tvWeek.setTextColor(0xffffffff);
                tvMonth.setTextColor(0xffffffff);
                tvYear.setTextSize(19);
                tvWeek.setTextSize(15);
                tvMonth.setTextSize(15);
            }
            break;
            default: {
                tvWeek.setTextColor(0xffffffff);
                tvWeek.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗字体
                tvMonth.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvYear.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                tvMonth.setTextColor(0xffffffff);
                tvYear.setTextColor(0xffffffff);
                tvWeek.setTextSize(19);
                tvMonth.setTextSize(15);
                tvYear.setTextSize(15);
            }
            break;
        }
    }
}
