/*
 * Forwards plant list, detail, edit and delete requests to the HTTP service from ServerOEM,
 * passing each body unchanged and returning the raw ApiPageListResult or ApiDataResult of PlantDtn
 * or Object with no error mapping or threading applied. Despite the class name, every method here
 * takes plant bodies and deals in PlantDtn.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.plant.DeletePlantBody;
import com.teldevex.model.oem.body.plant.EditPlantBody;
import com.teldevex.model.oem.body.plant.PlantDetailBody;
import com.teldevex.model.oem.body.plant.PlantListBody;
import com.teldevex.model.oem.domain.PlantDtn;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import rx.Observable;

public class CompanySource {

    public Observable<ApiPageListResult<PlantDtn>> getPlantList(PlantListBody body) {
        return ServerOEM.I.getHttpService().getPlantList(body);
    }

    public Observable<ApiDataResult<PlantDtn>> getPlantDetail(PlantDetailBody body) {
        return ServerOEM.I.getHttpService().getPlantDetail(body);
    }

    public Observable<ApiDataResult<Object>> editPlant(EditPlantBody body) {
        return ServerOEM.I.getHttpService().editPlant(body);
    }

    public Observable<ApiDataResult<Object>> deletePlant(DeletePlantBody body) {
        return ServerOEM.I.getHttpService().deletePlant(body);
    }

}
