/*
 * Wraps SiteSource calls for site lists, details, edits, deletes, sales-site info and tank maps,
 * and turns each raw server response into the value the caller needs. Data responses pass through
 * ApiDataErrorTrans and page responses through ApiPageListErrorTrans, each given the same message
 * string. deleteSite uses ApiDataMsgErrorTrans instead, so it keeps the whole ApiDataResult. Only
 * the single-item and write calls compose a RxSchedulers transformer; the three list calls return
 * without one.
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
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiDataMsgErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

public class SiteManager {
    /**
     * SiteSource holds no state, so this instance only serves to forward calls.
     */
    private SiteSource exampleSource = new SiteSource();

    public Observable<List<SiteDto>> getSiteList(SiteListBody body) {
        // Unwraps ApiPageListResult<SiteDto> into a plain List; no scheduler transformer is
        // composed here, unlike getSiteDetail.
        return exampleSource.getSiteList(body).compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    public Observable<SiteDto> getSiteDetail(SiteDetailBody body) {
        return exampleSource.getSiteDetail(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<Object> editSite(EditSiteBody body) {
        return exampleSource.editSite(body).compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<ApiDataResult> deleteSite(DeleteSiteBody body) {
        // Returns the raw ApiDataResult rather than its data, so callers can read the result
        // fields themselves.
        return exampleSource.deleteSite(body)
                .compose(new ApiDataMsgErrorTrans("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }


    /********************  卖水站 主页 *******************/

    public Observable<SalesSiteInfoDto> siteInfo(SiteIdBody body) {
        return exampleSource.siteInfo(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }


    public Observable<List<SalesSiteListDto>> siteList(SiteListBody body) {
        return exampleSource.siteList(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }


    public Observable<List<MapOfTankDto>> getMapTank(SiteIdBody body) {
        return exampleSource.getMapTank(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }
}
