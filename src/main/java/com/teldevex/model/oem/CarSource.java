/*
 * Thin pass-through from CarManager to the HTTP service obtained from ServerOEM: each method hands
 * its body straight to the service method of the same name and returns the response Observable
 * untouched, leaving error mapping and threading to CarManager.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.car.DeleteFleetBody;
import com.teldevex.model.oem.body.car.EditFleetBody;
import com.teldevex.model.oem.body.car.FleetDetailBody;
import com.teldevex.model.oem.body.car.FleetListBody;
import com.teldevex.model.oem.domain.FleetDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import rx.Observable;

public class CarSource {

    /**
     * Returns the paged envelope; the page-list transformer in CarManager reduces it to a List.
     */
    public Observable<ApiPageListResult<FleetDto>> getFleetList(FleetListBody body) {
        return ServerOEM.I.getHttpService().getFleetList(body);
    }

    public Observable<ApiDataResult<FleetDto>> getFleetDetail(FleetDetailBody body) {
        return ServerOEM.I.getHttpService().getFleetDetail(body);
    }

    public Observable<ApiDataResult<Object>> editFleet(EditFleetBody body) {
        return ServerOEM.I.getHttpService().editFleet(body);
    }

    public Observable<ApiDataResult<Object>> deleteFleet(DeleteFleetBody body) {
        return ServerOEM.I.getHttpService().deleteFleet(body);
    }

}
