/*
 * Thin delegation layer for the tank endpoints. Each method forwards its body to the same-named
 * call on the HTTP service from ServerOEM.I and returns the wrapped response untouched.
 * TankManager holds one instance and does all the unwrapping. The two material calls return
 * ApiPageListResult, and the detail, place and cashier calls return ApiDataResult.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.CashierSiteDto;
import com.teldevex.model.oem.domain.MaterialListItemDto;
import com.teldevex.model.oem.domain.PlaceSiteDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import java.util.List;

import rx.Observable;

public class TankSource {

    public Observable<ApiPageListResult<MaterialListItemDto>> materialList(PageIndexBody body){
        return ServerOEM.I.getHttpService().materialList(body);
    }
    public Observable<ApiPageListResult<MaterialListItemDto>> siteTank(PageIndexBody body){
        return ServerOEM.I.getHttpService().siteTank(body);
    }
    public Observable<ApiDataResult<MaterialListItemDto>> getTankDetail(RequestDetailBody body){
        return ServerOEM.I.getHttpService().getTankDetail(body);
    }
    /**
     * Place and cashier lookups share RequestListBody, but each returns its whole list inside
     * ApiDataResult rather than as a paged result.
     */
    public Observable<ApiDataResult<List<PlaceSiteDto>>> getTankPlace(RequestListBody body){
        return ServerOEM.I.getHttpService().getTankPlace(body);
    }
    public Observable<ApiDataResult<List<CashierSiteDto>>> getCashierSite(RequestListBody body){
        return ServerOEM.I.getHttpService().getCashierSite(body);
    }
}
