/*
 * Pass-through from weigh-ticket requests to the HTTP service obtained from ServerOEM.I. Each
 * method calls the same-named service method and returns its Observable of ApiPageListResult or
 * ApiDataResult unchanged. Unwrapping, error messages and flattening all happen in
 * SalesPoundManagementManager.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.SiteIdBody;
import com.teldevex.model.oem.body.WeightIdBody;
import com.teldevex.model.oem.domain.CarDetailDto;
import com.teldevex.model.oem.domain.LogisicDto;
import com.teldevex.model.oem.domain.ModifyWeightRecordDto;
import com.teldevex.model.oem.domain.SalesWeightListItemDto;
import com.teldevex.model.oem.domain.SalesWeightTypeDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import rx.Observable;

public class SalesPoundManagementSource {
    /**
     * 磅单列表
     *
     * @param body 参数
     * @return 响应
     */
    public Observable<ApiPageListResult<SalesWeightTypeDto>> salesWeightList(RequestListBody body) {
        // Emits day groups (SalesWeightTypeDto) rather than individual tickets; the manager
        // flattens them.
        return ServerOEM.I.getHttpService().salesWeightList(body);
    }


    /**
     * 配送管理列表
     *
     * @param body 参数
     * @return 响应
     */
    public Observable<ApiPageListResult<SalesWeightTypeDto>> getScheduleWeightList(RequestListBody body) {
        // Uses the same day-group type as the weigh-ticket list.
        return ServerOEM.I.getHttpService().getScheduleWeightList(body);
    }


    /**
     * 磅单详情
     */
    public Observable<ApiDataResult<SalesWeightListItemDto>> salesWeightInfo(WeightIdBody body) {
        return ServerOEM.I.getHttpService().salesWeightInfo(body);
    }


    /**
     * 配送管理详情
     */
    public Observable<ApiDataResult<SalesWeightListItemDto>> getScheduleWeightInfo(WeightIdBody body) {
        return ServerOEM.I.getHttpService().getScheduleWeightInfo(body);
    }


    /**
     * 废弃磅单
     *
     * @param body 参数
     * @return 响应
     */
    Observable<ApiPageListResult<SalesWeightListItemDto>> salesDevientWeightList(SiteIdBody body) {
        // From here on the methods are package-private and callable only from this package, except
        // getScheduleWeightInfoBackSkin, which is public.
        return ServerOEM.I.getHttpService().salesDevientWeightList(body);
    }

    /**
     * 废弃磅单详情
     */
    Observable<ApiDataResult<SalesWeightListItemDto>> salesDevientWeightInfo(WeightIdBody body) {
        return ServerOEM.I.getHttpService().salesDevientWeightInfo(body);
    }


    /**
     * 修改记录
     *
     * @param body 参数
     * @return 响应
     */
    Observable<ApiPageListResult<ModifyWeightRecordDto>> getWeightList(WeightIdBody body) {
        // Takes a WeightIdBody yet returns a paged result.
        return ServerOEM.I.getHttpService().getWeightList(body);
    }

    /**
     * 提交修改
     *
     * @param body 参数
     */
    Observable<ApiDataResult<Object>> getWeightCommit(WeightIdBody body) {
        return ServerOEM.I.getHttpService().getWeightCommit(body);
    }

    /**
     * 物流详情
     * @param body 参数
     */
    Observable<ApiDataResult<LogisicDto>> getLogisic(WeightIdBody body) {
        return ServerOEM.I.getHttpService().getLogisic(body);
    }

    /**
     * Public, unlike its package-private neighbours; returns a single WeightOrderListBean wrapped
     * in ApiDataResult.
     */
    public Observable<ApiDataResult<CarDetailDto.WeightOrderListBean>> getScheduleWeightInfoBackSkin(WeightIdBody body) {
        return ServerOEM.I.getHttpService().getScheduleWeightInfoBackSkin(body);
    }
}
