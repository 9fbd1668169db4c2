/*
 * Passes a CitySelectBody to the HTTP service from ServerOEM for the full city list or a city
 * search, returning the paged envelopes unchanged for CityManager to unwrap.
 */
package com.teldevex.model.oem;

import com.google.gson.JsonObject;
import com.teldevex.model.oem.body.cityselect.CitySelectBody;
import com.teldevex.model.oem.domain.CitySelectDto;
import com.selsatra.model.base.response.base.ApiPageListResult;

import rx.Observable;

public class CitySource {

    public Observable<ApiPageListResult<JsonObject>> getAllCity(CitySelectBody citySelectBody) {
        return ServerOEM.I.getHttpService().getAllCity(citySelectBody);
    }

    public Observable<ApiPageListResult<CitySelectDto>> seachCity(CitySelectBody citySelectBody) {
        return ServerOEM.I.getHttpService().seachCity(citySelectBody);
    }

}
