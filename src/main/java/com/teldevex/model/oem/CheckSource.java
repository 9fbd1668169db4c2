/*
 * Forwards each check request from CheckManager to the HTTP service from ServerOEM with the body
 * unchanged and returns the raw envelopes: ApiPageListResult for the two lists, ApiDataResult of
 * InCheckDto or OutCheckDto for details, and ApiDataResult of Object for add, edit and update. No
 * unwrapping or threading happens here; both belong to CheckManager.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.check.AddCheckBody;
import com.teldevex.model.oem.domain.InCheckDto;
import com.teldevex.model.oem.domain.OutCheckDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import rx.Observable;

public class CheckSource {

    public Observable<ApiPageListResult<InCheckDto>> getInCheckManager(RequestListBody body) {
        return ServerOEM.I.getHttpService().getInCheckManager(body);
    }

    /**
     * The in-check edit and update calls take the same AddCheckBody yet go to two different
     * service methods, so swapping them changes which endpoint receives the record.
     */
    public Observable<ApiDataResult<Object>> editInCheckRecord(AddCheckBody body) {
        return ServerOEM.I.getHttpService().editInCheckRecord(body);

    }

    public Observable<ApiDataResult<Object>> addOutCheckRecord(AddCheckBody body) {
        return ServerOEM.I.getHttpService().addOutCheckRecord(body);
    }

    //进厂检测详情
    public Observable<ApiDataResult<InCheckDto>> getCheckDetail(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().getCheckDetail(body);
    }
    //出厂检测详情
    public Observable<ApiDataResult<OutCheckDto>> getOutCheckDetail(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().getOutCheckDetail(body);
    }
    //出厂检测列表
    public Observable<ApiPageListResult<OutCheckDto>> getOutCheckManager(RequestListBody body) {
        return ServerOEM.I.getHttpService().getOutCheckManager(body);
    }

    public Observable<ApiDataResult<Object>> editOutCheckRecord(AddCheckBody body) {
        return ServerOEM.I.getHttpService().editOutCheckRecord(body);
    }

    public Observable<ApiDataResult<Object>> updateInCheckRecord(AddCheckBody body) {
        return ServerOEM.I.getHttpService().updateInCheckRecord(body);
    }
}
