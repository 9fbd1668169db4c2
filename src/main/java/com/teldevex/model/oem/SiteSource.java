/*
 * Thin pass-through from site requests to the IHttpService held by ServerOEM.I, returning the
 * server's wrapped results untouched for SiteManager to unwrap.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.SiteIdBody;
import com.teldevex.model.oem.body.site.DeleteSiteBody;
import com.teldevex.model.oem.body.site.EditSiteBody;
import com.teldevex.model.oem.body.site.SiteDetailBody;
import com.teldevex.model.oem.body.site.SiteListBody;
import com.teldevex.model.oem.domain.MapOfTankDto;
import com.teldevex.model.oem.domain.SalesSiteInfoDto;
import com.teldevex.model.oem.domain.SalesSiteListDto;
import com.teldevex.model.oem.domain.SiteDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import rx.Observable;

public class SiteSource {
    public Observable<ApiPageListResult<SiteDto>> getSiteList(SiteListBody body) {
        // The service is fetched on every call, so a service rebuilt after setApiAddress is picked
        // up without recreating this object.
        return ServerOEM.I.getHttpService().getSiteList(body);
    }

    public Observable<ApiDataResult<SiteDto>> getSiteDetail(SiteDetailBody body) {
        return ServerOEM.I.getHttpService().getSiteDetail(body);
    }

    public Observable<ApiDataResult<Object>> editSite(EditSiteBody siteBody) {
        return ServerOEM.I.getHttpService().editSite(siteBody);
    }

    public Observable<ApiDataResult<Object>> deleteSite(DeleteSiteBody siteBody) {
        // Deletes return ApiDataResult<Object>, which SiteManager passes on whole through
        // ApiDataMsgErrorTrans.
        return ServerOEM.I.getHttpService().deleteSite(siteBody);
    }


    /********************  卖水站 主页 *******************/

    public Observable<ApiDataResult<SalesSiteInfoDto>> siteInfo(SiteIdBody body) {
        return ServerOEM.I.getHttpService().siteInfo(body);
    }

    public Observable<ApiPageListResult<SalesSiteListDto>> siteList(SiteListBody body) {
        // Page results carry the list inside ApiPageListResult; SiteManager applies
        // ApiPageListErrorTrans to get a plain List.
        return ServerOEM.I.getHttpService().siteList(body);
    }

    public Observable<ApiPageListResult<MapOfTankDto>> getMapTank(SiteIdBody body) {
        return ServerOEM.I.getHttpService().getMapTank(body);
    }

}
