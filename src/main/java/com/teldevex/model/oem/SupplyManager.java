/*
 * Exposes supply list, scale list, detail, edit and delete calls over SupplySource, and unwraps
 * each server result before it reaches the caller. The supply list goes through
 * ApiPageListErrorTrans and applyObservableMainThread. Scale list, detail and edit use
 * ApiDataErrorTrans with applyObservableAsyncMain. deleteSupply, like SiteManager.deleteSite,
 * keeps the full ApiDataResult through ApiDataMsgErrorTrans.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.supply.DeleteSupplybody;
import com.teldevex.model.oem.body.supply.EditSupplyBody;
import com.teldevex.model.oem.body.supply.SupplyDetailBody;
import com.teldevex.model.oem.body.supply.SupplyListBody;
import com.teldevex.model.oem.domain.SupplyDto;
import com.teldevex.model.oem.domain.SupplyScaleDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiDataMsgErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

public class SupplyManager {
    private SupplySource exampleSource = new SupplySource();

    public Observable<List<SupplyDto>> getSupplyList(SupplyListBody body) {
        return exampleSource.getSupplyList(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableMainThread());
    }

    public Observable<List<SupplyScaleDto>> getSupplyScaleList(RequestBody body) {
        // The scale list is unwrapped with ApiDataErrorTrans, not the page-list transformer, and
        // the request is a plain RequestBody.
        return exampleSource.getSupplyScaleList(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<SupplyDto> getSupplyDetail(SupplyDetailBody detailBody) {
        return exampleSource.getSupplyDetail(detailBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<Object> editSupply(EditSupplyBody editSupplyBody) {
        return exampleSource.editSupply(editSupplyBody).compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<ApiDataResult> deleteSupply(DeleteSupplybody supplybody) {
        // Returns the whole ApiDataResult, not just its data, so the caller can inspect the result
        // itself.
        return exampleSource.deleteSupply(supplybody)
                .compose(new ApiDataMsgErrorTrans("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }
}
