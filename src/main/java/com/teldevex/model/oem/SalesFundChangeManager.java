/*
 * Passes fund-record requests to a SalesFundChangeSource. One method returns the raw paged
 * response untouched; the other unwraps the record list, using the message "网络连接异常".
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.CopitalChangeDto;
import com.teldevex.model.oem.domain.FundChangeDetailsDto;
import com.selsatra.model.base.response.base.ApiPageListResult;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;

import java.util.List;

import retrofit2.http.Body;

import rx.Observable;

public class SalesFundChangeManager {
    private SalesFundChangeSource source = new SalesFundChangeSource();

    //资金明细余额
    public Observable<ApiPageListResult<CopitalChangeDto>> salesaAcountRecordInfo(@Body PageIndexBody body) {
        // No transformer is composed: the subscriber receives the ApiPageListResult wrapper and
        // must inspect it itself.
        return source.salesaAcountRecordInfo(body);
    }

    //查询资金明细
    public Observable<List<FundChangeDetailsDto>> recordInfo(RequestListBody body) {
        return source.recordInfo(body).compose(new ApiPageListErrorTrans<>("网络连接异常"));
    }
}
