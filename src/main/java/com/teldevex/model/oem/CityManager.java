/*
 * Offers two city lookups from CitySource. Each is reduced from a paged envelope to a List by the
 * page-list transformer and then passed through the RxSchedulers async-main transformer.
 */
package com.teldevex.model.oem;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.body.cityselect.CitySelectBody;
import com.teldevex.model.oem.domain.CitySelectDto;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

public class CityManager {

    private CitySource mCitySource = new CitySource();

    /**
     * Elements stay as raw Gson JsonObject, so callers read fields by key, whereas seachCity
     * yields typed CitySelectDto from the same CitySelectBody.
     */
    public Observable<List<JsonObject>> getAllCity(CitySelectBody citySelectBody) {
        return mCitySource.getAllCity(citySelectBody)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<List<CitySelectDto>> seachCity(CitySelectBody citySelectBody) {
        return mCitySource.seachCity(citySelectBody)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

}
