/*
 * Exposes pre-production order lists and the start action as Observables. The two list methods
 * forward a RequestListBody to the PreProSource and unwrap the page-list result without choosing
 * threads. changePlanState builds a RequestDetailBody from the oid and sends it to a fixed
 * endpoint path. It delivers the unwrapped result through applyObservableMainThread.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.PreProDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

/**
 * 预生产
 */

public class PreProManager {

    private PreProSource exampleSource;

    public PreProManager() {
        exampleSource = new PreProSource();
    }

    public Observable<List<PreProDto>> getPreProManager(RequestListBody body) {
        return exampleSource.getPreProManager(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));

    }

    public Observable<List<PreProDto>> getSelectPreProManager(RequestListBody body) {
        return exampleSource.getSelectPreProManager(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    // state is not used; every call starts the pre-production order
    public Observable<Object> changePlanState(int state, String oid) {
        // Only the oid is placed in the body, so a null oid is handed to the builder without any
        // check here.
        RequestDetailBody body = RequestDetailBody.RequestDetailBodyBuilder.aBody()
                .widthOid(oid)
                .build();

        // The endpoint path is passed as a string to the service, so changing the action means
        // changing this literal. applyObservableMainThread is used here rather than the
        // applyObservableAsyncMain variant that the other managers use.
        return exampleSource.changePlanState("api/v1/preProductionOrder/preProductionOrderStart", body)
                .compose(new ApiDataErrorTrans<Object>("网络连接失败"))
                .compose(RxSchedulers.applyObservableMainThread());
    }


}
