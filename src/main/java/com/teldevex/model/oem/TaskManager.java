/*
 * Unwraps task-board responses for callers. Both methods fetch through the TaskSource created in
 * the constructor, then compose an error transformer carrying a network-connection-failure
 * message, then RxSchedulers.applyObservableAsyncMain. getTaskList still yields the
 * BasePageListData wrapper, so its paging data reaches the caller.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.BaseListBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.TaskListDto;
import com.teldevex.model.oem.domain.TaskOverviewDto;
import com.selsatra.model.base.response.base.BasePageListData;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import rx.Observable;

public class TaskManager {

    private TaskSource mTaskSource;

    public TaskManager(){
        mTaskSource = new TaskSource();
    }

    /**
     *任务看板总览
     */
    public Observable<TaskOverviewDto> getTaskOverView(RequestBody body){
        return mTaskSource.getTaskOverView(body)
                .compose(new ApiDataErrorTrans<>("网络链接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     *任务看板列表
     */
    public Observable<BasePageListData<TaskListDto>> getTaskList(BaseListBody body){
        return mTaskSource.getTaskList(body)
                .compose(new ApiDataErrorTrans<>("网络链接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }
}
