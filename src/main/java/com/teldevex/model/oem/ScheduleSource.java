/*
 * Forwards each request body unchanged to the same-named method on ServerOEM.I.getHttpService()
 * (getCarList is the one exception) and returns that Observable with no operators added. Envelope
 * unwrapping and threading are therefore up to the caller, such as ScheduleManager. Page-style
 * queries return ApiPageListResult, and single actions or detail lookups return ApiDataResult. The
 * class has no fields and looks up the HTTP service on every call, so calls do not depend on one
 * another or on their order.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.AddWeightBody;
import com.teldevex.model.oem.body.CarBackTareBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.account.AddPersonBody;
import com.teldevex.model.oem.body.product.AddReckoBody;
import com.teldevex.model.oem.body.schedule.CancelNumBody;
import com.teldevex.model.oem.body.schedule.ChangeDestinationBody;
import com.teldevex.model.oem.domain.AddWeightCarDto;
import com.teldevex.model.oem.domain.BindInputCarBody;
import com.teldevex.model.oem.domain.CarDetailDto;
import com.teldevex.model.oem.domain.CarListDto;
import com.teldevex.model.oem.domain.ChildProduceOrderDto;
import com.teldevex.model.oem.domain.ControlProduceDto;
import com.teldevex.model.oem.domain.DistributionCarListDab;
import com.teldevex.model.oem.domain.ExceptionTaskdDto;
import com.teldevex.model.oem.domain.NewDestinationDto;
import com.teldevex.model.oem.domain.PersonDto;
import com.teldevex.model.oem.domain.ProducePlanDetailDto;
import com.teldevex.model.oem.domain.ProducePlanDto;
import com.teldevex.model.oem.domain.ProductTypeDto;
import com.teldevex.model.oem.domain.ProductionSiteDto;
import com.teldevex.model.oem.domain.PromptDto;
import com.teldevex.model.oem.domain.TaskDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import rx.Observable;

public class ScheduleSource {
    /**
     * Returns the raw page envelope of PersonDto; whoever calls it must unwrap it.
     */
    public Observable<ApiPageListResult<PersonDto>> getPersonManager(RequestListBody body) {
        return ServerOEM.I.getHttpService().getPersonManager(body);
    }

    /**
     * Takes AddPersonBody from the account body package and returns the untyped single-value
     * envelope unchanged.
     */
    public Observable<ApiDataResult<Object>> addPerson(AddPersonBody body) {
        return ServerOEM.I.getHttpService().addPerson(body);
    }

    public Observable<ApiPageListResult<TaskDto>> getTaskManager(RequestListBody body) {
        return ServerOEM.I.getHttpService().getTaskManager(body);
    }


    /**
     * 已生产单号
     */
    public Observable<ApiPageListResult<ProductTypeDto>> getProduceManager(RequestListBody body) {
        // Each item carries a time and a list of order beans. ScheduleManager sorts and flattens
        // them by that time, so both fields must be kept in the response.
        return ServerOEM.I.getHttpService().getProduceManager(body);
    }
    /**
     * 全部生产单号
     */
    public Observable<ApiPageListResult<ProducePlanDto>> getAllProduceManager(RequestListBody body) {
        return ServerOEM.I.getHttpService().getAllProduceManager(body);
    }

    /**
     * Exposed as getCarList but forwarded to the service's getScheduleCarList. The payload type is
     * Object, so callers receive untyped entries.
     */
    public Observable<ApiPageListResult<Object>> getCarList(RequestListBody body) {
        return ServerOEM.I.getHttpService().getScheduleCarList(body);
    }

    /**
     * Returns every child order. Filtering by car allocation happens in ScheduleManager, not here.
     */
    public Observable<ApiPageListResult<ChildProduceOrderDto>> getChildProduceList(RequestListBody body) {
        return ServerOEM.I.getHttpService().getChildProduceList(body);
    }

    public Observable<ApiPageListResult<ChildProduceOrderDto>> getCancelChildProduceList(RequestListBody body) {
        return ServerOEM.I.getHttpService().getCancelChildProduceList(body);
    }

    /**
     * 开始生产
     */
    public Observable<ApiDataResult<Object>> startProduce(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().startProduce(body);
    }

    /**
     * 仓库发车
     */
    public Observable<ApiDataResult<Object>> sendByLib(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().sendByLib(body);
    }


    /**
     * Task 已生产订单数截取
     */
    public Observable<ApiPageListResult<PromptDto>> getDialogContent(OidStrBody body) {
        // OidStrBody is not imported, so it resolves from this same package.
        return ServerOEM.I.getHttpService().getDialogContent(body);
    }

    /**
     * 取消单号
     */
    public Observable<ApiDataResult<Object>> cancelNum(CancelNumBody body) {
        return ServerOEM.I.getHttpService().cancelNum(body);
    }

    /**
     * 换目的地
     */
    public Observable<ApiDataResult<Object>> changeDestination(ChangeDestinationBody body) {
        return ServerOEM.I.getHttpService().changeDestination(body);
    }


    /**
     * 重召
     */
    public Observable<ApiDataResult<Object>> reCall(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().reCall(body);
    }

    /**
     * 生产详情
     *
     * @param body 请求体
     */
    public Observable<ApiDataResult<ProducePlanDetailDto>> getProductPlanDetail(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().getProductPlanDetail(body);
    }

    /**
     * 全部车辆列表
     */
    public Observable<ApiPageListResult<CarListDto>> getAllCarManager(RequestListBody body) {
        return ServerOEM.I.getHttpService().getAllCarManager(body);
    }

    /**
     * 车辆详情
     */
    public Observable<ApiDataResult<CarDetailDto>> getCarDetailActivity(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().getCarDetailActivity(body);
    }

    /**
     * 退车磅单
     */
    public Observable<ApiDataResult<Object>> carBackTare(CarBackTareBody body) {
        return ServerOEM.I.getHttpService().carBackTare(body);
    }

    /**
     * 异常退车-详情
     */
    public Observable<ApiDataResult<ExceptionTaskdDto>> getExceptionTaskDetail(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().getExceptionTaskDetail(body);
    }

    /**
     * 待生产车辆信息
     */
    public Observable<ApiPageListResult<NewDestinationDto>> getNewDestination(RequestListBody body){
        // Returns sites, each holding its own detail list. ScheduleManager flattens this nesting,
        // so the response shape here must stay as is for that step to work.
        return ServerOEM.I.getHttpService().getNewDestination(body);
    }

    /**
     * 控制任务列表
     */
    public Observable<ApiPageListResult<TaskDto>> getControlTask(RequestListBody body) {
        return ServerOEM.I.getHttpService().getControlTask(body);
    }

    /**
     * 当天生产控制
     */
    public Observable<ApiPageListResult<ControlProduceDto>> getControlDayTask(RequestListBody body){
        return ServerOEM.I.getHttpService().getControlDayTask(body);
    }

    /**
     * 完成单号
     */
    public Observable<ApiDataResult<Object>> completeOrder(RequestDetailBody body){
        return ServerOEM.I.getHttpService().completeOrder(body);
    }

    /**
     * 加新重量列表
     */
    public Observable<ApiPageListResult<AddWeightCarDto>> getAddWeightCar(RequestListBody body){
        return ServerOEM.I.getHttpService().getAddWeightCar(body);
    }

    /**
     * 加新重量
     */
    public   Observable<ApiDataResult<Object>> addNewWeight(AddWeightBody body){
        return ServerOEM.I.getHttpService().addNewWeight(body);
    }

    /**
     * 暂停磅单
     */
    public   Observable<ApiDataResult<Object>>  pause(RequestDetailBody body){
        return ServerOEM.I.getHttpService().pause(body);
    }

    /**
     * 分配用车
     */
    public Observable<ApiDataResult<DistributionCarListDab>> getProductCareManager(RequestListBody body) {
        // Returns a single-value envelope around DistributionCarListDab, not a page, even though
        // it takes the list request body.
        return ServerOEM.I.getHttpService().getProductCareManager(body);
    }

    /**
     * 绑定未知码单车
     */
    public Observable<ApiDataResult<Object>> bindCar(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().bindCar(body);
    }

    /**
     * 取消绑定未知码单车
     */
    public Observable<ApiDataResult<Object>> cancelBind(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().cancelBind(body);
    }

    /**
     * 录入车牌号
     */
    public Observable<ApiDataResult<Object>> bindInputCar(BindInputCarBody body) {
        // Unlike the other request bodies, which come from the body packages, BindInputCarBody is
        // imported from the domain package.
        return ServerOEM.I.getHttpService().bindInputCar(body);
    }

    /**
     * 工地列表
     */
    public Observable<ApiPageListResult<ProductionSiteDto>> getProductSite(RequestListBody body) {
        // Page envelope of ProductionSiteDto, which ScheduleManager unwraps without reshaping.
        return ServerOEM.I.getHttpService().getProductSite(body);
    }

    /**
     * 预计时间
     */
    public Observable<ApiDataResult<Object>> getAddReckonTime(AddReckoBody body) {
        // Takes AddReckoBody from the product body package. The payload is untyped, and
        // ScheduleManager unwraps it as Object.
        return ServerOEM.I.getHttpService().getAddReckonTime(body);
    }

}
