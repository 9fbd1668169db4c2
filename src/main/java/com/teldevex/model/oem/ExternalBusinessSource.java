/*
 * Forwards the company, driver and car requests to the HTTP service returned by ServerOEM.I and
 * hands back each call's Observable unchanged. No state is kept: every method looks the service up
 * again on each call, so whatever ServerOEM.I returns at call time decides where the request goes.
 * Results stay wrapped in ApiDataResult or ApiPageListResult, so callers must unpack them and
 * check for errors themselves.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.AddOrUpdateCarBody;
import com.teldevex.model.oem.body.AddOrUpdateCompanyBody;
import com.teldevex.model.oem.body.AddOrUpdateDriverBody;
import com.teldevex.model.oem.body.CarIdBody;
import com.teldevex.model.oem.body.DriverIdBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.ScmCarListBody;
import com.teldevex.model.oem.body.company.DeleteCompany;
import com.teldevex.model.oem.domain.CarDto;
import com.teldevex.model.oem.domain.DriverDto;
import com.teldevex.model.oem.domain.ScmCarListItemDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import rx.Observable;

public class ExternalBusinessSource {

    // 新增或修改公司
    Observable<ApiDataResult<Object>> scmAddOrUpdateCompany(AddOrUpdateCompanyBody body) {
        return ServerOEM.I.getHttpService().scmAddOrUpdateCompany(body);
    }

    // 批量删除公司
    Observable<ApiDataResult<Object>> scmBatchDeleteCompany(DeleteCompany body) {
        return ServerOEM.I.getHttpService().scmBatchDeleteCompany(body);
    }

    // 批量删除司机
    Observable<ApiDataResult<Object>> scmBatchDeleteDriver(DriverIdBody body) {
        return ServerOEM.I.getHttpService().scmBatchDeleteDriver(body);
    }

    // 新增或修改司机
    Observable<ApiDataResult<Object>> scmAddOrUpdateDriver(AddOrUpdateDriverBody body) {
        return ServerOEM.I.getHttpService().scmAddOrUpdateDriver(body);
    }

    // 司机详情
    Observable<ApiDataResult<DriverDto>> scmDriverDetail(DriverIdBody body) {
        return ServerOEM.I.getHttpService().scmDriverDetail(body);
    }

    // 批量删除车辆
    Observable<ApiDataResult<Object>> scmCarBatchDeleteCar(DriverIdBody body) {
        // The parameter is a DriverIdBody, not the CarIdBody that scmCarDetail below takes, so a
        // caller building this batch delete must fill a DriverIdBody.
        return ServerOEM.I.getHttpService().scmCarBatchDeleteCar(body);
    }

    // 新增或修改车辆
    Observable<ApiDataResult<Object>> scmCarAddOrUpdateCar(AddOrUpdateCarBody body) {
        return ServerOEM.I.getHttpService().scmCarAddOrUpdateCar(body);
    }

    // 车辆详情
    Observable<ApiDataResult<CarDto>> scmCarDetail(CarIdBody body) {
        return ServerOEM.I.getHttpService().scmCarDetail(body);
    }

    // 车辆列表
    Observable<ApiPageListResult<ScmCarListItemDto>> scmCarList(ScmCarListBody body) {
        // Unlike the detail calls, the two list calls return the paged ApiPageListResult wrapper
        // instead of ApiDataResult.
        return ServerOEM.I.getHttpService().scmCarList(body);
    }

    // 司机列表
    public Observable<ApiPageListResult<DriverDto>> scmDriverList(RequestListBody body) {
        // Only this method is public; the others are package-private and can be called only from
        // within com.teldevex.model.oem.
        return ServerOEM.I.getHttpService().scmDriverList(body);
    }

}
