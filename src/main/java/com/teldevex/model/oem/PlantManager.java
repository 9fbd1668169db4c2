/*
 * Exposes the receiving-unit list, detail, edit and delete requests as Observables of unwrapped
 * results. Each method forwards its body to the PlantSource in exampleSource and composes
 * ApiPageListErrorTrans or ApiDataErrorTrans to strip the server wrapper. Every method then
 * applies RxSchedulers.applyObservableAsyncMain, so all four calls here already handle threading.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.plant.DeletePlantBody;
import com.teldevex.model.oem.body.plant.EditPlantBody;
import com.teldevex.model.oem.body.plant.PlantDetailBody;
import com.teldevex.model.oem.body.plant.PlantListBody;
import com.teldevex.model.oem.domain.PlantDtn;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

/**
 * 接货单位
 */

public class PlantManager {

    private PlantSource exampleSource;

    public PlantManager() {
        exampleSource = new PlantSource();
    }

    public Observable<List<PlantDtn>> getPlantList(PlantListBody body) {
        return exampleSource.getPlantList(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<PlantDtn> getPlantDetail(PlantDetailBody body) {
        return exampleSource.getPlantDetail(body)
                .compose(new ApiDataErrorTrans<PlantDtn>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<Object> editPlant(EditPlantBody body) {
        // Edit and delete return the unwrapped payload typed Object rather than a Boolean, so
        // callers receive whatever data the server put in the result.
        return exampleSource.editPlant(body)
                .compose(new ApiDataErrorTrans<Object>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<Object> deletePlant(DeletePlantBody body) {
        return exampleSource.deletePlant(body)
                .compose(new ApiDataErrorTrans<Object>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }


}
