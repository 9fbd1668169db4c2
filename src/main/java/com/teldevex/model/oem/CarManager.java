/*
 * Exposes fleet list, detail, edit and delete requests as Observables. Each method takes the raw
 * response Observable from CarSource, unwraps it with an error transformer given the
 * network-failure message, then applies the shared RxSchedulers async-main transformer. The list
 * call turns an ApiPageListResult into a plain List of FleetDto, while detail, edit and delete
 * turn an ApiDataResult into its payload.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.car.DeleteFleetBody;
import com.teldevex.model.oem.body.car.EditFleetBody;
import com.teldevex.model.oem.body.car.FleetDetailBody;
import com.teldevex.model.oem.body.car.FleetListBody;
import com.teldevex.model.oem.domain.FleetDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

public class CarManager {

    /**
     * CarSource keeps no state, so this instance only forwards calls to the HTTP service.
     */
    private CarSource exampleSource = new CarSource();

    public Observable<List<FleetDto>> getFleetList(FleetListBody body) {
        return exampleSource.getFleetList(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<FleetDto> getFleetDetail(FleetDetailBody body) {
        return exampleSource.getFleetDetail(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<Object> editFleet(EditFleetBody body) {
        return exampleSource.editFleet(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<Object> deleteFleet(DeleteFleetBody body) {
        return exampleSource.deleteFleet(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

}
