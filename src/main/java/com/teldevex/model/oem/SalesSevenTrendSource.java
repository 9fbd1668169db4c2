/*
 * Forwards the trend request to the HTTP service from ServerOEM.I and returns its wrapped result
 * unchanged; the method is package-private.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.SalesSiteInfoDto;
import com.selsatra.model.base.response.base.ApiDataResult;

import rx.Observable;

/**
 * 趋势统计
 */
public class SalesSevenTrendSource {
    Observable<ApiDataResult<SalesSiteInfoDto>> salesTrend(RequestBody body) {
        return ServerOEM.I.getHttpService().salesTrend(body);
    }
}
