/*
 * Exposes the supply endpoints (list, detail, edit, delete and scale list) as RxJava Observables.
 * Each method hands its request body straight to the matching call on the HTTP service from
 * ServerOEM.I and returns that Observable unchanged, so nothing here unwraps results, maps errors
 * or picks threads.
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
import com.selsatra.model.base.response.base.ApiPageListResult;

import java.util.List;

import rx.Observable;

public class SupplySource {
    public Observable<ApiPageListResult<SupplyDto>> getSupplyList(SupplyListBody body) {
        return ServerOEM.I.getHttpService().getSupplyList(body);
    }

    public Observable<ApiDataResult<SupplyDto>> getSupplyDetail(SupplyDetailBody body) {
        return ServerOEM.I.getHttpService().getSupplyDetail(body);
    }

    public Observable<ApiDataResult<Object>> editSupply(EditSupplyBody body) {
        return ServerOEM.I.getHttpService().editSupply(body);
    }

    /**
     * The delete response carries a String payload, while editSupply's carries Object, so callers
     * read the two results differently.
     */
    public Observable<ApiDataResult<String>> deleteSupply(DeleteSupplybody supplybody) {
        return ServerOEM.I.getHttpService().deleteSupply(supplybody);
    }

    /**
     * Takes the base RequestBody rather than a supply-specific body, and returns the whole scale
     * list inside one ApiDataResult instead of a paged result.
     */
    public Observable<ApiDataResult<List<SupplyScaleDto>>> getSupplyScaleList(RequestBody body) {
        return ServerOEM.I.getHttpService().getSupplyScaleList(body);
    }
}
