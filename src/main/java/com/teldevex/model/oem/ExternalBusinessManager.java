/*
 * Wraps logistics company, driver and vehicle calls from a single ExternalBusinessSource, passing
 * each raw Observable through one error transformer. Data results are unwrapped by
 * ApiDataErrorTrans or ApiPageListErrorTrans, and plain writes become Boolean through
 * ApiErrorTrans. The two batch deletes yield an ApiDataResult through ApiDataMsgErrorTrans. Most
 * methods then compose a second step: RxSchedulers.applyObservableAsyncMain,
 * applyObservableMainThread or UITransformer. The two company methods and scmCarList stop after
 * the error transformer.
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
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiDataMsgErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;
import com.selsatra.model.base.response.base.trans.UITransformer;

import java.util.List;

import rx.Observable;

@SuppressWarnings("unused")
public class ExternalBusinessManager {
  /**
   * Final single source reused by all ten calls.
   */
  private final ExternalBusinessSource source = new ExternalBusinessSource();

  //添加或更新物流公司
  Observable<Boolean> scmAddOrUpdateCompany(AddOrUpdateCompanyBody addOrUpdateCompanyBody) {
    // Package-private, like scmBatchDeleteCompany, so only classes in com.teldevex.model.oem can
    // reach the company calls.
    return source.scmAddOrUpdateCompany(addOrUpdateCompanyBody)
      .compose(new ApiErrorTrans("网络请求失败"));

  }

  //司机列表
  public Observable<List<DriverDto>> scmdriverList(RequestListBody requestListBody) {
    // Uses the connection-failure message where the other calls here use the request-failure one.
    // It is the only method in this class on applyObservableMainThread.
    return source.scmDriverList(requestListBody).compose(new ApiPageListErrorTrans<>("网络连接失败"))
      .compose(RxSchedulers.applyObservableMainThread());
  }

  //批量删除物流公司
  Observable<Boolean> scmBatchDeleteCompany(DeleteCompany deleteCompany) {
    return source.scmBatchDeleteCompany(deleteCompany)
      .compose(new ApiErrorTrans("网络请求失败"));

  }


  /*
   * 我的司机
   */
  //批量删除我的司机
  public Observable<ApiDataResult> scmBatchDeleteDriver(DriverIdBody driverIdBody) {
    // Returns the raw ApiDataResult type rather than a payload, so callers read the result object
    // themselves. scmCarBatchDeleteCar follows the same pattern.
    return source.scmBatchDeleteDriver(driverIdBody)
      .compose(new ApiDataMsgErrorTrans("网络请求失败"))
      .compose(RxSchedulers.applyObservableAsyncMain());
  }

  //添加或更新我的司机
  public Observable<Boolean> scmAddOrUpdateDriver(AddOrUpdateDriverBody addOrUpdateDriverBody) {

    // The write result becomes a Boolean first, then UITransformer is composed on that unwrapped
    // stream.
    return source.scmAddOrUpdateDriver(addOrUpdateDriverBody)
      .compose(new ApiErrorTrans("网络请求失败"))
      .compose(new UITransformer<>());
  }

  //司机详情
  public Observable<DriverDto> scmDriverDetail(DriverIdBody driverIdBody) {
    return source.scmDriverDetail(driverIdBody)
      .compose(new ApiDataErrorTrans<>("网络请求失败"))
      .compose(RxSchedulers.applyObservableAsyncMain());
  }

  //批量删除我的车辆
  public Observable<ApiDataResult> scmCarBatchDeleteCar(DriverIdBody driverIdBody) {
    return source.scmCarBatchDeleteCar(driverIdBody)
      .compose(new ApiDataMsgErrorTrans("网络请求失败"))
      .compose(RxSchedulers.applyObservableAsyncMain());
  }

  //添加或更新我的车辆
  public Observable<Boolean> scmCarAddOrUpdateCar(AddOrUpdateCarBody addOrUpdateCarBody) {

    return source.scmCarAddOrUpdateCar(addOrUpdateCarBody)
      .compose(new ApiErrorTrans("网络请求失败"))
      .compose(new UITransformer<>());
  }

  //车辆详情
  public Observable<CarDto> scmCarDetail(CarIdBody carIdBody) {
    return source.scmCarDetail(carIdBody)
      .compose(new ApiDataErrorTrans<>("网络请求失败"))
      .compose(new UITransformer<>());
  }

  //车辆列表
  public Observable<List<ScmCarListItemDto>> scmCarList(ScmCarListBody scmcarListBody) {
    // The paged list is reduced to List<ScmCarListItemDto> with no further compose step, unlike
    // scmdriverList.
    return source.scmCarList(scmcarListBody)
      .compose(new ApiPageListErrorTrans<>("网络请求失败"));
  }


}
