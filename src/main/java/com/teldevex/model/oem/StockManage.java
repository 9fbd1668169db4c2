/*
 * Turns StockSource results into plain stock data. The four list calls unwrap paged results with
 * ApiPageListErrorTrans, and the two add calls unwrap ApiDataResult with ApiDataErrorTrans.
 * Scheduler handling varies: stockList, outStockDropDownList and stockRecord compose none,
 * getStockMain composes applyObservableMainThread, and the add calls compose
 * applyObservableAsyncMain. The first three calls pass a different message string from the rest.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.stock.AddStockBody;
import com.teldevex.model.oem.domain.StockDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

public class StockManage {

    private StockSource exampleSource = new StockSource();

    public Observable<List<StockDto>> stockList(RequestListBody body) {
        // No scheduler transformer is composed here, unlike getStockMain and the add calls.
        return exampleSource
                .stockList(body)
                .compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }


    public Observable<List<StockDto>> outStockDropDownList(RequestListBody body) {
        return exampleSource
                .outStockDropDownList(body)
                .compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }


    public Observable<List<StockDto>> stockRecord(RequestListBody body) {
        return exampleSource.stockRecord(body)
                .compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    public Observable<List<StockDto>> getStockMain(RequestListBody body) {
        return exampleSource.getStockMain(body).compose(new ApiPageListErrorTrans<>("网络连接失败")).compose(RxSchedulers.applyObservableMainThread());
    }

    /**
     * Out-stock entries use a RequestDetailBody while in-stock entries use AddStockBody; both
     * yield only the unwrapped data object.
     */
    public Observable<Object> addOutStock(RequestDetailBody detailBody) {
        return exampleSource.addOutStock(detailBody).compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<Object> addInStock(AddStockBody addStockBody) {
        return exampleSource.addInStock(addStockBody).compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }
}
