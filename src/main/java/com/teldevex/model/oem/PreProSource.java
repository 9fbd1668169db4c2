/*
 * Forwards pre-production requests to the HTTP service from ServerOEM.I.getHttpService() and
 * returns the raw wrappers, leaving unwrapping to PreProManager.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.PreProDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import rx.Observable;

/**
 * 预生产
 */

public class PreProSource {

    public Observable<ApiPageListResult<PreProDto>> getPreProManager(RequestListBody body) {
        return ServerOEM.I.getHttpService().getPreProManager(body);
    }

    public Observable<ApiPageListResult<PreProDto>> getSelectPreProManager(RequestListBody body) {
        return ServerOEM.I.getHttpService().getSelectPreProManager(body);
    }

    /**
     * Unlike the other calls, this one takes the endpoint path as a parameter, so the caller picks
     * which server action runs with the same detail body.
     */
    public Observable<ApiDataResult<Object>> changePlanState(String url,RequestDetailBody body) {
        return ServerOEM.I.getHttpService().changePlanState(url, body);
    }

}
