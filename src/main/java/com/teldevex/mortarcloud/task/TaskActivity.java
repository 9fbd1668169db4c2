/*
 * Shows a daily summary screen with a paged task list below it. On start it requests one overview
 * record and fills six figure cards with value-and-unit text. Each card is then wired to open a
 * related screen for today's time range, but only if the stored menu-code list contains that
 * card's code. The task list is paged through BaseLoadMoreHelper, whose load step asks TaskManager
 * for one page, writes the total count into the list-size label and passes the items on.
 * Pull-to-refresh and scrolling both go through the same helper, and tapping an item opens its
 * plan detail by id.
 */
package com.teldevex.mortarcloud.task;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teldevex.model.oem.TaskManager;
import com.teldevex.model.oem.body.BaseListBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.TaskListDto;
import com.teldevex.model.oem.domain.TaskOverviewDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.check.CheckInManagerActivity;
import com.teldevex.mortarcloud.check.CheckOutManagerActivity;
import com.teldevex.mortarcloud.control.ControlProduceDetailActivity;
import com.teldevex.mortarcloud.order.OrderManagerActivity;
import com.teldevex.mortarcloud.purchase.PurchasePoundManageActivity;
import com.teldevex.mortarcloud.schedule.ProducePlanDetailAct;
import com.teldevex.mortarcloud.statistics.MaterialsStatisticsForecastActivity;
import com.teldevex.mortarcloud.utils.DateUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.ray.common.lang.Strings;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.selsatra.model.base.response.base.BasePageListData;
import com.selsatra.model.base.utils.SPUtil;

import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class TaskActivity extends BaseLoadMoreActivity<TaskListDto> {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.totalReport)
    AppCompatTextView totalReport;
    @BindView(R.id.qrl_totalReport)
    QMUIRoundLinearLayout qrlTotalReport;
    @BindView(R.id.waitProduce)
    AppCompatTextView waitProduce;
    @BindView(R.id.qrl_waitProduce)
    QMUIRoundLinearLayout qrlWaitProduce;
    @BindView(R.id.waitOutCheckReportNum)
    AppCompatTextView waitOutCheckReportNum;
    @BindView(R.id.qrl_waitOutCheckReportNum)
    QMUIRoundLinearLayout qrlWaitOutCheckReportNum;
    @BindView(R.id.totalPurchase)
    AppCompatTextView totalPurchase;
    @BindView(R.id.qrl_totalPurchase)
    QMUIRoundLinearLayout qrlTotalPurchase;
    @BindView(R.id.waitEnterCheckReportNum)
    AppCompatTextView waitEnterCheckReportNum;
    @BindView(R.id.qrl_waitEnterCheckReportNum)
    QMUIRoundLinearLayout qrlWaitEnterCheckReportNum;
    @BindView(R.id.tv_list_size)
    AppCompatTextView tvListSize;
    @BindView(R.id.iv_rv_top)
    AppCompatImageView ivRvTop;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_now_time)
    AppCompatTextView tvNowTime;
    /**
     * Pages the task list. It is created in initViewsAndEvents and stays null before that, which
     * is why the refresh hooks check it.
     */
    private BaseLoadMoreHelper loadListHelper;
    /**
     * Shared by the overview request and every page load, and created before either request is
     * issued.
     */
    private TaskManager mTaskManager;
    /**
     * Holds the total item count from the most recent page response, not the number of pages
     * loaded, and is shown in tvListSize.
     */
    private int pageCount;
    @BindView(R.id.tv_totalConsumeTon)
    AppCompatTextView tvTotalConsumeTon;
    @BindView(R.id.qrl_totalConsumeTon)
    QMUIRoundLinearLayout qrlTotalConsumeTon;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_task_sharing;
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        setBoldTitle("任务共享");
        // The header label is today's month-day text followed by a fixed suffix.
        tvNowTime.setText(DateUtils.getChineseMD(System.currentTimeMillis()) + "概况");

        mTaskManager = new TaskManager();
        RequestBody body = new RequestBody();
        // Signs the body before sending; the sign is derived from the body itself by
        // RequestBody.getParameterSign.
        body.setSign(RequestBody.getParameterSign(body));
        // Card click handlers are attached only inside onNext, so this code gives the cards no
        // handler until an overview has arrived.
        mTaskManager.getTaskOverView(body).subscribe(new BaseObserver<TaskOverviewDto>() {
            @Override
            public void onNext(TaskOverviewDto taskOverviewDto) {
                super.onNext(taskOverviewDto);
                // Tonnage figures use format_s_unit_1 and truck counts use format_s_int. stringTV
                // then appends the one-character unit and styles the number.
                totalReport.setText(stringTV(mContext.getString(R.string.format_s_unit_1, taskOverviewDto.getTotalReport()), "吨"));
                waitEnterCheckReportNum.setText(stringTV(mContext.getString(R.string.format_s_int, taskOverviewDto.getWaitEnterCheckReportNum()), "车"));
                totalPurchase.setText(stringTV(mContext.getString(R.string.format_s_unit_1, taskOverviewDto.getTotalPurchase()), "吨"));
                waitProduce.setText(stringTV(mContext.getString(R.string.format_s_unit_1, taskOverviewDto.getWaitProduce()), "吨"));
                waitOutCheckReportNum.setText(stringTV(mContext.getString(R.string.format_s_int, taskOverviewDto.getWaitOutCheckReportNum()), "车"));
                tvTotalConsumeTon.setText(stringTV(mContext.getString(R.string.format_s_unit_1, taskOverviewDto.getTotalConsumeTon()), "吨"));

                // Today's start and end timestamps are computed once, when the overview arrives,
                // and every handler below captures them. A tap after midnight therefore still
                // sends the earlier day's range.
                long time = System.currentTimeMillis();
                long startTime = DateUtils.getZeroTimeStamp(time);
                long endTime = DateUtils.getEndTimeStamp(time);

                // Each handler re-reads the MenuCode preference as a JSON string array on every
                // tap. A blank value, or a list without this card's code (here 101001), makes the
                // tap do nothing.
                qrlTotalReport.setOnClickListener(view -> {
                    String menuPermisson = (String) SPUtil.get(mContext, "MenuCode", "");
                    if (Strings.isBlank(menuPermisson)) {
                        return;
                    }
                    List<String> list = new Gson().fromJson(menuPermisson, new TypeToken<List<String>>() {
                    }.getType());
                    if (!list.contains("101001")) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("key_type", 1);
                    // This target receives the range as long extras plus key_type 1. The other
                    // date-filtered targets receive the same timestamps as strings.
                    bundle.putLong("startTime", startTime);
                    bundle.putLong("endTime", endTime);
                    readyGo(OrderManagerActivity.class, bundle);
                });
                qrlWaitProduce.setOnClickListener(view -> {
                    String menuPermisson = (String) SPUtil.get(mContext, "MenuCode", "");
                    if (Strings.isBlank(menuPermisson)) {
                        return;
                    }
                    List<String> list = new Gson().fromJson(menuPermisson, new TypeToken<List<String>>() {
                    }.getType());
                    if (!list.contains("101007")) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // Passes the schedule id from the overview instead of a date range.
                    bundle.putString("key_oid", taskOverviewDto.getProductionScheduleId());
                    readyGo(ControlProduceDetailActivity.class, bundle);
                });
                qrlWaitOutCheckReportNum.setOnClickListener(view -> {
                    String menuPermisson = (String) SPUtil.get(mContext, "MenuCode", "");
                    if (Strings.isBlank(menuPermisson)) {
                        return;
                    }
                    List<String> list = new Gson().fromJson(menuPermisson, new TypeToken<List<String>>() {
                    }.getType());
                    if (!list.contains("101009")) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("startTime", String.valueOf(startTime));
                    bundle.putString("endTime", String.valueOf(endTime));
                    // Sends the same string range as the other cards plus checkStatus "0"; the
                    // inbound check card below sends the identical extras.
                    bundle.putString("checkStatus", "0");
                    readyGo(CheckOutManagerActivity.class, bundle);
                });
                qrlTotalConsumeTon.setOnClickListener(view -> {
                    String menuPermisson = (String) SPUtil.get(mContext, "MenuCode", "");
                    if (Strings.isBlank(menuPermisson)) {
                        return;
                    }
                    List<String> list = new Gson().fromJson(menuPermisson, new TypeToken<List<String>>() {
                    }.getType());
                    if (!list.contains("301003")) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("startTime", String.valueOf(startTime));
                    bundle.putString("endTime", String.valueOf(endTime));
                    readyGo(MaterialsStatisticsForecastActivity.class, bundle);
                });
                qrlTotalPurchase.setOnClickListener(view -> {
                    String menuPermisson = (String) SPUtil.get(mContext, "MenuCode", "");
                    if (Strings.isBlank(menuPermisson)) {
                        return;
                    }
                    List<String> list = new Gson().fromJson(menuPermisson, new TypeToken<List<String>>() {
                    }.getType());
                    if (!list.contains("101016")) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("startTime", String.valueOf(startTime));
                    bundle.putString("endTime", String.valueOf(endTime));
                    readyGo(PurchasePoundManageActivity.class, bundle);
                });
                qrlWaitEnterCheckReportNum.setOnClickListener(view -> {
                    String menuPermisson = (String) SPUtil.get(mContext, "MenuCode", "");
                    if (Strings.isBlank(menuPermisson)) {
                        return;
                    }
                    List<String> list = new Gson().fromJson(menuPermisson, new TypeToken<List<String>>() {
                    }.getType());
                    if (!list.contains("101017")) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("startTime", String.valueOf(startTime));
                    bundle.putString("endTime", String.valueOf(endTime));
                    bundle.putString("checkStatus", "0");
                    readyGo(CheckInManagerActivity.class, bundle);
                });
            }
        });

        // Supplies only the page-loading step; load receives a page index and size and turns them
        // into one request.
        loadListHelper = new BaseLoadMoreHelper<TaskListDto>(this, this) {
            @Override
            protected Observable<? extends Collection<TaskListDto>> load(int pageIndex, int pageSize) {
                return mTaskManager.getTaskList(getRequestBody(pageIndex, pageSize))
                        .map(new Func1<BasePageListData<TaskListDto>, Collection<TaskListDto>>() {
                            @Override
                            public Collection<TaskListDto> call(BasePageListData<TaskListDto> taskListDtoBasePageListData) {
                                // Runs on each page response, so pageCount and the label reflect
                                // the latest reply's total count. Only the data list continues
                                // downstream.
                                pageCount = taskListDtoBasePageListData.getTotalCount();
                                tvListSize.setText(mContext.getString(R.string.format_count_list, pageCount));
                                return taskListDtoBasePageListData.getDataList();
                            }
                        });
            }
        };
        // Starts the first page load straight away, without waiting for the overview request.
        loadListHelper.loadData();
    }

    /**
     * 拼接数值与单位，数值部分放大并着色
     */
    final SpannableStringBuilder stringTV(String value, String unit) {
        // The spans end at length - 1, which matches the end of the value only when the unit is
        // one character. For example, "12.5" plus "吨" gives length 5, so the 80px size and the
        // orange colour cover [0, 4), exactly the digits "12.5".
        SpannableStringBuilder str = new SpannableStringBuilder();
        str.append(value).append(unit);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF5000"));
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(80);
        AbsoluteSizeSpan absoluteSizeSpanCompany = new AbsoluteSizeSpan(20);

        // The size span has an inclusive end, so text inserted exactly at index length - 1 would
        // take the large size. The colour span's end is exclusive and would not grow.
        str.setSpan(absoluteSizeSpan, 0, str.length() - 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // This span starts and ends at the current length, so it covers no existing characters.
        // The unit keeps the view's default size because the 80px span stops before it.
        str.setSpan(absoluteSizeSpanCompany, str.length(), str.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        str.setSpan(foregroundColorSpan, 0, str.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }


    /**
     * Builds a body carrying only the page size and index that load receives.
     */
    private BaseListBody getRequestBody(int pageIndex, int pageSize) {
        BaseListBody.BaseListBodyBuilder builder = BaseListBody.BaseListBodyBuilder.aBaseListBody();
        builder.withPageSize(pageSize);
        builder.withPageIndex(pageIndex);
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        TaskAdapter adapter = new TaskAdapter(mContext);
        // Looks up the tapped row by adapter position and opens its plan detail, passing the
        // item's oid as the int extra key_id.
        adapter.setOnItemClickListener((v, p) -> {
            TaskListDto taskListDto = adapter.getItem(p);
            Bundle bundle = new Bundle();
            bundle.putInt("key_id", taskListDto.getOid());
            readyGo(ProducePlanDetailAct.class, bundle);
        });
        return adapter;
    }

    @Override
    protected void scrollLoadMore() {
        // The null check covers calls that arrive before initViewsAndEvents has created the
        // helper.
        if (loadListHelper != null) {
            loadListHelper.loadDataMore();
        }
    }

    @Override
    protected void pullLoad() {
        // A refresh restarts paging through loadData, the same call used for the first load.
        if (loadListHelper != null) {
            loadListHelper.loadData();
        }
    }

    @OnClick(R.id.iv_rv_top)
    public void onClick(View v) {
        switch (v.getId()) {
            // Jumps straight to the first row without animation. The cast assumes the RecyclerView
            // uses a LinearLayoutManager and throws ClassCastException otherwise.
            case R.id.iv_rv_top:
                ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                break;
        }
    }
}
