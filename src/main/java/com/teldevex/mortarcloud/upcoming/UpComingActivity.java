/*
 * Screen that lists the waiting tasks for one chosen day and opens the matching detail page when a
 * pending task is tapped. initViewsAndEvents creates a BaseLoadListHelper whose load() asks
 * AccountManager for the tasks at searchTime and flattens the response into header and task
 * entries for UpComeAdapter. The title-bar button opens a date picker, and its result replaces
 * searchTime and triggers a reload; coming back to the screen through onRestart also reloads.
 * getBody reads searchTime at every load, so searchTime must be set before loadData is called.
 */
package com.teldevex.mortarcloud.upcoming;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.teldevex.model.oem.AccountManager;
import com.teldevex.model.oem.body.account.WaitTakBody;
import com.teldevex.model.oem.domain.WaitTaskDto;
import com.teldevex.mortarcloud.R;
import com.teldevex.mortarcloud.check.CheckInDetailDetailActivity;
import com.teldevex.mortarcloud.check.CheckOutDetailDetailActivity;
import com.teldevex.mortarcloud.component.SingleDataSelectActivity;
import com.teldevex.mortarcloud.control.ControlProduceDetailActivity;
import com.teldevex.mortarcloud.finance.TransferDetailActivity;
import com.teldevex.mortarcloud.order.OrderManagerDetailsActivity;
import com.teldevex.mortarcloud.order.ReviewActivity;
import com.teldevex.mortarcloud.pond.AddScheduleWeightAct;
import com.teldevex.mortarcloud.priceletter.SalesModifyPriceDetailActivity;
import com.teldevex.mortarcloud.purchase.AddPoundWeightActivity;
import com.teldevex.mortarcloud.schedule.BackSkinActivity;
import com.teldevex.mortarcloud.schedule.ExceptionProductDownActivity;
import com.teldevex.mortarcloud.schedule.ExceptionReBackActivity;
import com.teldevex.mortarcloud.schedule.ProducePlanDetailAct;
import com.teldevex.mortarcloud.schedule.ProductionStateActivity;
import com.ray.common.ui.activity.BaseLoadListActivity;
import com.ray.common.ui.adapter.BaseRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadListHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

import rx.Observable;

public class UpComingActivity extends BaseLoadListActivity<WaitTaskDto.WaitTaskItemDto> {

    /**
     * Null until initViewsAndEvents creates it; every reload path checks for that.
     */
    private BaseLoadListHelper<WaitTaskDto.WaitTaskItemDto> helper;
    private AccountManager manager;
    /**
     * Day to query, in epoch milliseconds; it starts at the current time.
     */
    private long searchTime;
    /**
     * Request code that onActivityResult uses to recognize the date picker's result.
     */
    private static final int KEY_REQUEST_TIME = 2000;


    @Override
    protected BaseRecyclerAdapter getAdapter() {
        UpComeAdapter adapter = new UpComeAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {
            WaitTaskDto.WaitTaskItemDto dto = adapter.getItem(position);
            // Tapping a completed entry does nothing; any other entry is routed by its model code.
            if (!dto.isComplete()) {
                skip2ModelPage(dto.getModel(), dto.getModelId(), dto.getExtra());
            }
        });
        return adapter;
    }

    /**
     * Opens the page for a task's model code, putting the id under the key that page reads; a
     * model that matches no branch opens nothing. Branches that use Integer.parseInt throw
     * NumberFormatException when modelId, or extra for ZRTXD, is not a whole number, e.g. "12a".
     */
    private void skip2ModelPage(String model, String modelId, String extra) {
        Bundle bundle = new Bundle();
        if ("SCSCD".equals(model)) {
            //生产细单
            bundle.putInt("key_id", Integer.parseInt(modelId));
            readyGo(ProducePlanDetailAct.class, bundle);
        } else if ("SCDSC".equals(model)) {
            bundle.putString("key_id", modelId);
            readyGo(ProductionStateActivity.class, bundle);
        } else if ("SCSCWC".equals(model)) {
            // This code and TJCGBD open their page without a bundle, so the task's ids are not
            // passed on.
            readyGo(AddScheduleWeightAct.class);
        } else if ("JJDCL".equals(model)) {
            bundle.putString("key_id", modelId);
            readyGo(ExceptionProductDownActivity.class, bundle);
        } else if ("CLZHCL".equals(model)) {
            bundle.putString("key_id", modelId);
            readyGo(ExceptionReBackActivity.class, bundle);
        } else if ("CLHCZ".equals(model)) {
            // For this code modelId is passed under key_weight_no rather than key_id.
            bundle.putString("key_weight_no", modelId);
            readyGo(BackSkinActivity.class, bundle);
        } else if ("LSDDXX".equals(model)) {
            //临时订单详情 
            bundle.putInt("oid", Integer.parseInt(modelId));
            bundle.putInt("type", 1);
            readyGo(OrderManagerDetailsActivity.class, bundle);
        } else if ("ZRTXD".equals(model)) {
            bundle.putInt("oid", Integer.parseInt(modelId));
            // loadingType is parsed from extra, so this code needs both modelId and extra to be
            // numeric.
            bundle.putInt("loadingType", Integer.parseInt(extra));
            readyGo(ReviewActivity.class, bundle);
        } else if ("JHDSC".equals(model)) {
            // This code passes extra, not modelId, as the id.
            bundle.putString("key_oid", extra);
            readyGo(ControlProduceDetailActivity.class, bundle);
        } else if ("SCJCJG".equals(model)) {
            //生产检测
            bundle.putString("ID", modelId);
            readyGo(CheckOutDetailDetailActivity.class, bundle);
        } else if ("CGJCSC".equals(model)) {
            //采购检测
            bundle.putString("ID", modelId);
            readyGo(CheckInDetailDetailActivity.class, bundle);
        } else if ("CWQRHK".equals(model)) {
            //财务确认回款
            bundle.putString("key_id", modelId);
            readyGo(TransferDetailActivity.class, bundle);
        } else if ("QRTJXX".equals(model)) {
            //销售改价
            bundle.putString("SalesAjustListItemDto", modelId);
            readyGo(SalesModifyPriceDetailActivity.class, bundle);
        } else if ("TJCGBD".equals(model)) {
            readyGo(AddPoundWeightActivity.class);
        }
    }

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        manager = new AccountManager();
        setBoldTitle("待办任务");
        initTitleRightText("日期选择");
        initTitleRightSize(15);
        initTitleRightImg(R.mipmap.ic_limit_date);
        // The query day defaults to now until the picker returns a different time.
        searchTime = Calendar.getInstance().getTime().getTime();
        helper = new BaseLoadListHelper<WaitTaskDto.WaitTaskItemDto>(this, this) {
            @Override
            protected Observable<? extends Collection<WaitTaskDto.WaitTaskItemDto>> load() {
                // Worked example: undoneNum "3" with three undone items and completedNum "2" with
                // two completed items gives seven entries. The type-1 header sits at position 0,
                // the undone items at 1 to 3, the type-2 header at 4 and the completed items at 5
                // to 6; both headers carry the selected time as their date.
                return manager.getWaitTask(getBody()).map(responseModel -> {
                    List<WaitTaskDto.WaitTaskItemDto> list = new ArrayList<>();
                    String undoneNum = responseModel.getUndoneNum();
                    String selectedTime = responseModel.getSelectedTime();
                    String doneNum = responseModel.getCompletedNum();
                    WaitTaskDto.WaitTaskItemDto paddingWaitDto = new WaitTaskDto.WaitTaskItemDto();
                    paddingWaitDto.setType(1);
                    paddingWaitDto.setTime(selectedTime);
                    paddingWaitDto.setNum(undoneNum);
                    list.add(paddingWaitDto);
                    //添加待办列表
                    list.addAll(responseModel.getUndoneList());
                    //完成数量列表
                    WaitTaskDto.WaitTaskItemDto doneItemDto = new WaitTaskDto.WaitTaskItemDto();
                    doneItemDto.setType(2);
                    doneItemDto.setNum(doneNum);
                    doneItemDto.setTime(selectedTime);
                    list.add(doneItemDto);
                    //完成数列表
                    list.addAll(responseModel.getCompletedList());
                    return list;
                });
            }
        };
        // First load, for the current day.
        helper.loadData();
    }

    private WaitTakBody getBody() {
        WaitTakBody body = WaitTakBody.WaitTakBodyBuilder.aWaitTakBody()
                .withSearchTime(searchTime)
                .build();
        return body;
    }

    @Override
    public void onTitleRightClick(View view) {
        super.onTitleRightClick(view);
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_need_task", true);
        readyGoForResult(SingleDataSelectActivity.class, KEY_REQUEST_TIME, bundle);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the picker is cancelled or returns no intent, the current day and list stay as they
        // are.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case KEY_REQUEST_TIME:
                // A result without key_back_time falls back to now, and the reload then queries
                // the new day through getBody.
                searchTime = data.getLongExtra("key_back_time", Calendar.getInstance().getTimeInMillis());
                helper.loadData();
                break;
        }
    }

    @Override
    protected void loadData() {
        // Reload requests from the base class before initViewsAndEvents has created the helper are
        // ignored.
        if (helper != null) {
            helper.loadData();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloading on restart fetches the list again when the user comes back from a page this
        // screen opened, such as a task's detail page or the date picker.
        if (helper != null) {
            helper.loadData();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }
}
