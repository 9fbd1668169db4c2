/*
 * Forwards the two fund-record requests to the HTTP service obtained from ServerOEM.I and returns
 * its Observables of paged results unchanged.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.CopitalChangeDto;
import com.teldevex.model.oem.domain.FundChangeDetailsDto;
import com.selsatra.model.base.response.base.ApiPageListResult;

import retrofit2.http.Body;

import rx.Observable;

public class SalesFundChangeSource {
    //资金明细余额
    Observable<ApiPageListResult<CopitalChangeDto>> salesaAcountRecordInfo(@Body PageIndexBody body) {
        return ServerOEM.I.getHttpService().salesaAcountRecordInfo(body);
    }

    //查询资金明细
    Observable<ApiPageListResult<FundChangeDetailsDto>> recordInfo(@Body RequestListBody body) {
        return ServerOEM.I.getHttpService().recordInfo(body);
    }


}
