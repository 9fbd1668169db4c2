/*
 * Shows the paged task list of one production plan, chosen by the oid passed in the starting
 * intent under KEY_TASK_ID, and lets the user mark a task complete. initViewsAndEvents reads the
 * oid, creates the ScheduleManager and a BaseLoadMoreHelper whose load builds a RequestListBody
 * for each page, then starts the first load. A complete tap opens a confirm dialog. On confirm,
 * completeOrder is sent; when it emits, the task is set to state 2, only its row is redrawn and a
 * RefreshRatioEvent is posted on ModelEventBus.
 */
package com.teldevex.mortarcloud.control;

import android.os.Bundle;

import com.teldevex.model.oem.ScheduleManager;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.ControlProduceDto;
import com.teldevex.mortarcloud.R;
import com.ray.common.ui.activity.BaseLoadMoreActivity;
import com.ray.common.ui.adapter.BaseLoadMoreRecyclerAdapter;
import com.ray.common.ui.utils.BaseLoadMoreHelper;
import com.ray.common.ui.utils.TipDialog;
import com.selsatra.model.base.event.ModelEventBus;
import com.selsatra.model.base.event.RefreshRatioEvent;

import java.util.Collection;

import rx.Observable;

public class ControlProduceDetailActivity extends BaseLoadMoreActivity<ControlProduceDto> {

    private BaseLoadMoreHelper<ControlProduceDto> loadListHelper;

    private ScheduleManager manager;

    /**
     * Intent extra key for the plan oid, whose value is a string that must parse as a long.
     */
    public static final String KEY_TASK_ID = "key_oid";
    private String taskOid;

    @Override
    protected void initViewsAndEvents(Bundle savedInstanceState) {
        super.initViewsAndEvents(savedInstanceState);
        taskOid = getIntent().getStringExtra(KEY_TASK_ID);
        setBoldTitle("生产计划详情");
        manager = new ScheduleManager();
        loadListHelper = new BaseLoadMoreHelper<ControlProduceDto>(this, this) {

            @Override
            protected Observable<? extends Collection<ControlProduceDto>> load(int pageIndex, int pageSize) {
                return manager.getControlDayTask(getBody(pageIndex, pageSize));
            }
        };
        loadListHelper.loadData();
    }

    /**
     * Builds the request for one page: size and index go in as strings and the plan oid as a long.
     * For example, pageIndex 2 and pageSize 20 give a body carrying "20", "2" and the parsed oid.
     */
    private RequestListBody getBody(int pageIndex, int pageSize) {
        RequestListBody.RequestListBodyBuilder builder = RequestListBody.RequestListBodyBuilder.aBody();
        builder.widthPageSize(String.valueOf(pageSize));
        builder.widthPageIndex(String.valueOf(pageIndex));
        // Long.parseLong throws NumberFormatException when the extra is missing or not numeric, so
        // the screen needs a valid oid before the first load.
        builder.setOid(Long.parseLong(taskOid));
        return builder.build();
    }

    @Override
    protected BaseLoadMoreRecyclerAdapter getAdapter() {
        ControlTaskDetailAdapter adapter = new ControlTaskDetailAdapter(this);
        // The adapter passes the tapped item and its position, which are used later to update that
        // row once the server answers.
        adapter.setOnCompleteClick((dto,position) -> {
           tipAndCommit(dto,position);
        });
        return adapter;
    }

    private void tipAndCommit(ControlProduceDto dto, int position) {
        TipDialog mConfirmDialog = new TipDialog(this);
        //点击后的动作
        mConfirmDialog.setOnConfirmListener(view -> {
            mConfirmDialog.dismiss();
            RequestDetailBody.RequestDetailBodyBuilder builder = RequestDetailBody.RequestDetailBodyBuilder.aBody().widthOid(dto.getOid());
            showLoading(true);
            // The item changes only inside onNext, after the request emits, so this code leaves
            // the row's state untouched when no value arrives.
            manager.completeOrder(builder.build())
                    .subscribe(new BaseObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                            super.onNext(o);
                            showMsg(getString(R.string.s_success));
                            // Marks the item completed locally with state 2 and redraws just its
                            // row instead of reloading the list; position is the one captured at
                            // tap time.
                            dto.setProductionState(2);
                            adapter.notifyItemChanged(position);
                            ModelEventBus.post(new RefreshRatioEvent());
                        }
                    });
        });
        mConfirmDialog.show();
        mConfirmDialog.setContent("是否确定生产完成");
    }

    @Override
    protected void scrollLoadMore() {
        // Skips scroll callbacks that arrive before initViewsAndEvents has built the helper.
        if (loadListHelper != null)
            loadListHelper.loadDataMore();
    }

    @Override
    protected void pullLoad() {
        if (loadListHelper != null)
            loadListHelper.loadData();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.layout_title_refresh_recycle;
    }
}
