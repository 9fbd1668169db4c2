/*
 * Fetches the seven-day trend data from a SalesSevenTrendSource and emits the unwrapped
 * SalesSiteInfoDto.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.SalesSiteInfoDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;

import rx.Observable;

/**
 * 7天趋势统计管理类
 */
public class SalesSevenTrendManager {
    private SalesSevenTrendSource source = new SalesSevenTrendSource();

    public Observable<SalesSiteInfoDto> salesTrend(RequestBody body) {
        // The payload is unwrapped by ApiDataErrorTrans with the message "网络请求异常"; no scheduler is
        // composed.
        return source.salesTrend(body).compose(new ApiDataErrorTrans<>("网络请求异常"));
    }

}
