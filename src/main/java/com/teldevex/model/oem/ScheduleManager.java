/*
 * Wraps each ScheduleSource request in RxJava operators that turn the server's envelope types into
 * plain payloads. Page-list results go through ApiPageListErrorTrans and come out as List<T>.
 * Single-value results go through ApiDataErrorTrans and come out as T. Every single-value call,
 * and getDialogContent among the list calls, also composes RxSchedulers.applyObservableAsyncMain;
 * the other list calls leave threading to whoever subscribes. Three list calls reshape the
 * unwrapped list: getDayProduceManager flattens time-ordered groups, getChildProduceList can
 * filter by car allocation, and getNewDestination flattens sites into a type-1 entry followed by
 * that site's details.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.AddWeightBody;
import com.teldevex.model.oem.body.CarBackTareBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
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
import com.teldevex.model.oem.domain.ProducePlanDetailDto;
import com.teldevex.model.oem.domain.ProducePlanDto;
import com.teldevex.model.oem.domain.ProductTypeDto;
import com.teldevex.model.oem.domain.ProductionSiteDto;
import com.teldevex.model.oem.domain.PromptDto;
import com.teldevex.model.oem.domain.TaskDto;
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Holds no state besides the source it delegates to, so its methods can be called in any order and
 * nothing carries over between calls.
 */
public class ScheduleManager {
    /**
     * Created with the manager and shared by every method. ScheduleSource declares no fields, so
     * sharing one instance carries no per-call state.
     */
    private ScheduleSource exampleSource =new ScheduleSource();

    /**
     * Page-list path: the envelope is unwrapped to the TaskDto list, and no scheduler transformer
     * is applied.
     */
    public Observable<List<TaskDto>> getTaskManager(RequestListBody body) {
        return exampleSource.getTaskManager(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    /**
     * 获取控制任务列表
     */
    public Observable<List<TaskDto>> getControlTask(RequestListBody body) {
        return exampleSource.getControlTask(body).compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    /**
     * 已生产单号
     */
    public Observable<List<ProductTypeDto.ProductionOrderManagementListBean>> getDayProduceManager(RequestListBody body) {
        // The sort below runs on the list the transformer emits, after unwrapping, so it reorders
        // that list in place rather than a copy.
        return exampleSource.getProduceManager(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .map(new Func1<List<ProductTypeDto>, List<ProductTypeDto.ProductionOrderManagementListBean>>() {
                    @Override
                    public List<ProductTypeDto.ProductionOrderManagementListBean> call(List<ProductTypeDto> productTypeDtos) {
                        List<ProductTypeDto.ProductionOrderManagementListBean> data = new ArrayList<>();
                        // Orders groups by time, ascending, using Long.compare, which avoids the
                        // overflow a subtraction of two longs could produce. A group with time 0
                        // therefore comes before every positive time.
                        Collections.sort(productTypeDtos, new Comparator<ProductTypeDto>() {
                            @Override
                            public int compare(ProductTypeDto o1, ProductTypeDto o2) {
                                return Long.compare(o1.getTime(), o2.getTime());
                            }
                        });
                        // Example: groups with times 200, 0 and 100 sort to 0, 100, 200. They
                        // yield a new type-1 bean, then the time-0 group's beans unchanged, then
                        // the 100 group's beans stamped with 100, then the 200 group's beans
                        // stamped with 200.
                        for (ProductTypeDto dto:productTypeDtos) {
                            if (dto.getTime()!=0){
                                // Each bean is stamped with its group's time so the time is still
                                // readable per row once the grouping is flattened. A null bean
                                // list, here or in addAll below, throws inside map, and RxJava
                                // delivers that as onError.
                                for (ProductTypeDto.ProductionOrderManagementListBean bean:dto.getProductionOrderManagementList()) {
                                    bean.setTime(dto.getTime());
                                    data.add(bean);
                                }
                            }else {
                                // For a time-0 group the beans keep whatever time they arrived
                                // with. A fresh bean, whose only field set here is type 1, is
                                // inserted ahead of them.
                                ProductTypeDto.ProductionOrderManagementListBean d=new ProductTypeDto.ProductionOrderManagementListBean();
                                d.setType(1);
                                data.add(d);
                                data.addAll(dto.getProductionOrderManagementList());
                            }
                        }
                        return data;
                    }
                });
    }

    /**
     * 工地列表
     */
    public Observable<List<ProductionSiteDto>> getProductSite(RequestListBody body) {
        // Page-list unwrap only: no reshaping and no scheduler transformer.
        return exampleSource.getProductSite(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }
    /**
     * 预计时间
     */
    public Observable<Object> getAddReckonTime(AddReckoBody body) {
        // Single-value path: the envelope is unwrapped to its payload, typed Object here, and then
        // the scheduler transformer is applied. Each Object-returning action below uses this same
        // two-step chain.
        return exampleSource.getAddReckonTime(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 全部生产单号
     */
    public Observable<List<ProducePlanDto>> getAllProduceManager(RequestListBody body) {
        return exampleSource.getAllProduceManager(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    /**
     * 分配用车
     */
    public Observable<DistributionCarListDab> getProductCareManager(RequestListBody body) {
        return exampleSource.getProductCareManager(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 子单管理
     */
    public Observable<List<ChildProduceOrderDto>> getChildProduceList(RequestListBody body,boolean isDistribute) {
        // With false, the unwrapped list is returned as is. With true, only orders whose
        // isAllotCar is exactly 1 are kept, so 0 and every other value are dropped.
        if (!isDistribute){
            return exampleSource.getChildProduceList(body)
                    .compose(new ApiPageListErrorTrans<>("网络连接失败"));
        }else {
            return exampleSource.getChildProduceList(body)
                    .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                    .map(new Func1<List<ChildProduceOrderDto>, List<ChildProduceOrderDto>>() {
                        @Override
                        public List<ChildProduceOrderDto> call(List<ChildProduceOrderDto> order) {
                            // Builds a new list instead of removing from the emitted one. For
                            // example, isAllotCar values 1, 0, 1 give a two-element result that
                            // keeps the original order.
                            List<ChildProduceOrderDto> data=new ArrayList<>();
                            for (ChildProduceOrderDto dto:order) {
                                if (dto.getIsAllotCar()==1){//0 无车分配
                                    data.add(dto);
                                }
                            }
                            return data;
                        }
                    });
        }
    }

    /**
     * 待生产单号
     */
    public Observable<List<NewDestinationDto.NewDesInDto>> getNewDestination(RequestListBody body) {
        return exampleSource.getNewDestination(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .flatMap(new Func1<List<NewDestinationDto>, Observable<List<NewDestinationDto.NewDesInDto>>>() {
                    @Override
                    public Observable<List<NewDestinationDto.NewDesInDto>> call(List<NewDestinationDto> newDestinationDto) {
                        // Each site becomes one type-1 entry carrying the site's name, distance
                        // and goods info, followed by its detail entries stamped with the site's
                        // name and id. The type-1 entry itself gets no site id.
                        int size = newDestinationDto.size();
                        List<NewDestinationDto.NewDesInDto> data=new ArrayList<>();
                        for (int i = 0; i < size; i++) {
                            NewDestinationDto dto = newDestinationDto.get(i);
                            ArrayList<NewDestinationDto.NewDesInDto> list = dto.getNewSideInfoForProductionDetailList();
                            // A site whose list CollectionVerify.isEffective rejects contributes
                            // nothing, not even its type-1 entry.
                            if (CollectionVerify.isEffective(list)){
                                NewDestinationDto.NewDesInDto desInDto=new NewDestinationDto.NewDesInDto();
                                String siteName = dto.getSiteName();
                                desInDto.setSiteName(siteName);
                                desInDto.setDistance(dto.getDistance());
                                desInDto.setGoodInfo(dto.getGoodsInfo());
                                desInDto.setType(1);
                                data.add(desInDto);
                                // Example: site A with two details and site B with an empty list
                                // yield three entries: A's type-1 entry, then A's two details.
                                int size2 = list.size();
                                for (int j = 0; j < size2; j++) {
                                    NewDestinationDto.NewDesInDto newDesInDto = list.get(j);
                                    newDesInDto.setSiteName(siteName);
                                    newDesInDto.setSiteId(dto.getSiteId());
                                    data.add(newDesInDto);
                                }
                            }
                        }
                        // Wrapping the list in Observable.just makes the flatMap emit exactly one
                        // list per upstream list, the same result a map would give.
                        return  Observable.just(data);
                    }
            });
    }

    /**
     * 取消订单
     */
    public Observable<List<ChildProduceOrderDto>> getCancelChildProduceList(RequestListBody body) {
        return exampleSource.getCancelChildProduceList(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    /**
     * 开始生产
     */
    public Observable<Object> startProduce(RequestDetailBody body) {
        return exampleSource.startProduce(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 仓库发车
     */
    public Observable<Object> sendByLib(RequestDetailBody body) {
        return exampleSource.sendByLib(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }


    /**
     * 一键派单提示
     */
    public Observable<List<PromptDto>> getDialogContent(OidStrBody body) {
        // The only page-list call here that also applies the scheduler transformer.
        return exampleSource.getDialogContent(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 取消单号
     */
    public Observable<Object> cancelNum(CancelNumBody body) {
        return exampleSource.cancelNum(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 换目的地
     */
    public Observable<Object> changeDestination(ChangeDestinationBody body) {
        return exampleSource.changeDestination(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }


    /**
     * 重召
     */
    public Observable<Object> reCall(RequestDetailBody body) {
        return exampleSource.reCall(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 异常退车--详情
     */
    public Observable<ExceptionTaskdDto> getExceptionTaskDetail(RequestDetailBody body) {
        return exampleSource.getExceptionTaskDetail(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 车辆详情
     */
    public Observable<CarDetailDto> getCarDetailActivity(RequestDetailBody body) {
        return exampleSource.getCarDetailActivity(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }
    /**
     * 退车磅单
     */
    public Observable<Object> carBackTare(CarBackTareBody body) {
        return exampleSource.carBackTare(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 生产详情
     */
    public Observable<ProducePlanDetailDto> getProductPlanDetail(RequestDetailBody body) {
        return exampleSource.getProductPlanDetail(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 全部车辆列表
     */
    public Observable<List<CarListDto>> getAllCarManager(RequestListBody body) {
        // Page-list unwrap with no scheduler, like the other list queries that return their
        // unwrapped list unchanged.
        return exampleSource.getAllCarManager(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    /**
     * 加新重量列表
     */
    public Observable<List<AddWeightCarDto>> getAddWeightCar(RequestListBody body) {
        return exampleSource.getAddWeightCar(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    /**
     * 当天生产控制
     */
    public Observable<List<ControlProduceDto>> getControlDayTask(RequestListBody body) {
        return exampleSource.getControlDayTask(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    /**
     * 完成单
     */
    public Observable<Object> completeOrder(RequestDetailBody body) {
        return exampleSource.completeOrder(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 加新重量
     */
    public Observable<Object> addNewWeight(AddWeightBody body) {
        return exampleSource.addNewWeight(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 暂停
     */
    public Observable<Object> pause(RequestDetailBody body) {
        return exampleSource.pause(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }




    /**
     * 绑定未知码单车
     */
    public Observable<Object> bindCar(RequestDetailBody body) {
        return exampleSource.bindCar(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }
    /**
     * 取消绑定未知码单车
     */
    public Observable<Object> cancelBind(RequestDetailBody body) {
        return exampleSource.cancelBind(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }


    /**
     * 录入车牌号
     */
    public Observable<Object> bindInputCar(BindInputCarBody body) {
        // Takes BindInputCarBody from the domain package rather than a body package, but goes
        // through the same single-value chain.
        return exampleSource.bindInputCar(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

}
