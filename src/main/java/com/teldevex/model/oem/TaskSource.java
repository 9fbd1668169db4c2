/*
 * Forwards task-board overview and list requests to the matching calls on the HTTP service from
 * ServerOEM.I and returns each response still wrapped in ApiDataResult. TaskManager does the
 * unwrapping and adds the scheduler transformer.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.BaseListBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.TaskListDto;
import com.teldevex.model.oem.domain.TaskOverviewDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.BasePageListData;

import rx.Observable;

public class TaskSource {

    /**
     *任务看板总览
     */
    public Observable<ApiDataResult<TaskOverviewDto>> getTaskOverView(RequestBody body){
        return ServerOEM.I.getHttpService().getTaskOverView(body);
    }

    /**
     *任务看板列表
     */
    public Observable<ApiDataResult<BasePageListData<TaskListDto>>> getTaskList(BaseListBody body){
        return ServerOEM.I.getHttpService().getTaskList(body);
    }

}
