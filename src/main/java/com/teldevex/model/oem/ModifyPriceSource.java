/*
 * Issues the price-adjustment HTTP calls by forwarding each request body unchanged to the service
 * from ServerOEM.I.getHttpService(). It returns the server's raw wrapper: ApiPageListResult for
 * lists and ApiDataResult for single results. The class holds no fields, so each call fetches the
 * service anew, and nothing is cached or unwrapped here; ModifyPriceManager does the unwrapping.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.ChangeIdBody;
import com.teldevex.model.oem.body.ConfirmPriceBody;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.PriceAdjustmentDetailsDto;
import com.teldevex.model.oem.domain.SalesAjustListItemDto;
import com.teldevex.model.oem.domain.SalesSummaryChangeListItemDto;
import com.teldevex.model.oem.domain.SummaryDetailDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import rx.Observable;

public class ModifyPriceSource {

    /**
     * 销售调价查询
     */
    Observable<ApiPageListResult<SalesAjustListItemDto>> salesAjustList(PageIndexBody body) {
        return ServerOEM.I.getHttpService().salesAjustList(body);
    }

    /**
     * @describe 销售调价查询
     */
    Observable<ApiPageListResult<SalesAjustListItemDto>> findSummaryChangeList(PageIndexBody body) {
        return ServerOEM.I.getHttpService().findSummaryChangeList(body);
    }


    /**
     * @describe 调价汇总详情 列表
     */
    Observable<ApiPageListResult<SalesSummaryChangeListItemDto>> findSummarySalesChangeList(ChangeIdBody body) {
        return ServerOEM.I.getHttpService().findSummarySalesChangeList(body);
    }

    /**
     * @describe 调价查询 详情
     */
    Observable<ApiDataResult<PriceAdjustmentDetailsDto>> ajustInfoApp(ChangeIdBody body) {
        return ServerOEM.I.getHttpService().ajustInfoApp(body);
    }

    /**
     * The payload is typed Object, and ModifyPriceManager.confirmPrice reduces the result to a
     * Boolean, so nothing reads it as data.
     */
    Observable<ApiDataResult<Object>> confirmPrice(ConfirmPriceBody confirmPriceBody) {
        return ServerOEM.I.getHttpService().confirmPrice(confirmPriceBody);
    }


    /**
     * This method is public, while the others are package-private and reachable only from classes
     * in com.teldevex.model.oem such as ModifyPriceManager.
     */
    public Observable<ApiDataResult<SummaryDetailDto>> findSalesChangeInfo(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().findSalesChangeInfo(body);
    }




}
