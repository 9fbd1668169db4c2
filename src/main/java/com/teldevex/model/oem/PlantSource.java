/*
 * Forwards receiving-unit (plant) and company requests unchanged to the HTTP service from
 * ServerOEM.I.getHttpService(). It returns the raw ApiPageListResult or ApiDataResult wrappers.
 * There are eight methods, a list, detail, edit and delete call for each entity. None holds state
 * or unwraps results; that is left to the caller, such as PlantManager for the plant calls.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.company.CompanyDetailBody;
import com.teldevex.model.oem.body.company.CompanyListBody;
import com.teldevex.model.oem.body.company.DeleteCompany;
import com.teldevex.model.oem.body.company.EditCompanyBody;
import com.teldevex.model.oem.body.plant.DeletePlantBody;
import com.teldevex.model.oem.body.plant.EditPlantBody;
import com.teldevex.model.oem.body.plant.PlantDetailBody;
import com.teldevex.model.oem.body.plant.PlantListBody;
import com.teldevex.model.oem.domain.CompanyDto;
import com.teldevex.model.oem.domain.PlantDtn;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import rx.Observable;

/**
 * 接货单位
 */

public class PlantSource {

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


    /**
     * The company calls share this class with the plant calls. Their bodies come from the
     * body.company package and results use CompanyDto, while edit and delete return untyped Object
     * payloads, as they do for plants.
     */
    public Observable<ApiPageListResult<CompanyDto>> getCompanyList(CompanyListBody body) {
        return ServerOEM.I.getHttpService().getCompanyList(body);
    }

    public Observable<ApiDataResult<CompanyDto>> getCompanyDetail(CompanyDetailBody body) {
        return ServerOEM.I.getHttpService().getCompanyDetail(body);
    }

    public Observable<ApiDataResult<Object>> editCompany(EditCompanyBody body) {
        return ServerOEM.I.getHttpService().editCompany(body);
    }

    /**
     * The request body parameter is the DeleteCompany type itself, the only parameter type in this
     * class without the Body suffix.
     */
    public Observable<ApiDataResult<Object>> deleteCompany(DeleteCompany body) {
        return ServerOEM.I.getHttpService().deleteCompany(body);
    }

}
