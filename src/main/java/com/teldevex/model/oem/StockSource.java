/*
 * Forwards stock list, record, main-page, dropdown and add requests to the IHttpService from
 * ServerOEM.I, and returns the server's wrapped results for StockManage to unwrap.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.stock.AddStockBody;
import com.teldevex.model.oem.domain.StockDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import rx.Observable;

public class StockSource {
     /**
      * Package-private, as is stockRecord, so only code in this package, such as StockManage, can
      * call them; the other four methods are public.
      */
     Observable<ApiPageListResult<StockDto>> stockList(RequestListBody body) {
        return ServerOEM.I.getHttpService().stockList(body);
    }


    Observable<ApiPageListResult<StockDto>> stockRecord(RequestListBody body) {
        return ServerOEM.I.getHttpService().stockRecord(body);
    }

    public Observable<ApiPageListResult<StockDto>> getStockMain(RequestListBody body) {
        return ServerOEM.I.getHttpService().getStockMain(body);
    }

    public Observable<ApiDataResult<Object>> addOutStock(RequestDetailBody detailBody) {
        // Write calls return ApiDataResult<Object>, while list calls return
        // ApiPageListResult<StockDto>.
        return ServerOEM.I.getHttpService().addOutStock(detailBody);
    }

    public Observable<ApiDataResult<Object>> addInStock(AddStockBody addStockBody) {
        return ServerOEM.I.getHttpService().addInStock(addStockBody);
    }

    public Observable<ApiPageListResult<StockDto>> outStockDropDownList(RequestListBody body) {
        return ServerOEM.I.getHttpService().outStockDropDownList(body);
    }
}
