/*
 * Exposes weigh-ticket, delivery, modification-record and logistics requests from a
 * SalesPoundManagementSource as Observables of unwrapped payloads. Each method forwards its body
 * to the source and composes a page-list or data error transformer. The two day-grouped lists are
 * then flattened into a single list in which each day's tickets follow a header item. Only the
 * modification-record, commit and logistics calls compose an RxSchedulers transformer; the rest
 * leave threading to the subscriber.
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
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class SalesPoundManagementManager {

    /**
     * The manager's only state: the source that every method calls.
     */
    private SalesPoundManagementSource source = new SalesPoundManagementSource();


    /**
     * 磅单列表
     *
     * @param body 参数
     * @return 响应
     */
    public Observable<List<SalesWeightListItemDto>> salesWeightList(RequestListBody body) {
        // The page-list transformer yields day groups, which are flattened here. Each group adds
        // one header item with type 1, the group's ticket count as size and its time, followed by
        // all of that group's tickets. Example: groups of 3 and 1 tickets give 6 items: header
        // (size 3), 3 tickets, header (size 1), 1 ticket. Each group's ticket list must be
        // non-null, and no groups give an empty list.
        return source.salesWeightList(body).compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .flatMap(new Func1<List<SalesWeightTypeDto>, Observable<List<SalesWeightListItemDto>>>() {
                    @Override
                    public Observable<List<SalesWeightListItemDto>> call(List<SalesWeightTypeDto> dtos) {
                        List<SalesWeightListItemDto> list = new ArrayList<>();
                        for (SalesWeightTypeDto type : dtos) {
                            SalesWeightListItemDto weightType = new SalesWeightListItemDto();
                            weightType.setType(1);
                            weightType.setSize(type.getWeightOrderListVoListForDay().size());
                            weightType.setTime(type.getTime());
                            list.add(weightType);
                            list.addAll(type.getWeightOrderListVoListForDay());
                        }
                        return Observable.just(list);
                    }
                });
    }

    /**
     * 配送管理
     *
     * @param body 参数
     * @return 响应
     */
    public Observable<List<SalesWeightListItemDto>> getScheduleWeightList(RequestListBody body) {
        // Same flattening as salesWeightList, applied to delivery groups; the two copies build
        // identical header items.
        return source.getScheduleWeightList(body).compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .flatMap(new Func1<List<SalesWeightTypeDto>, Observable<List<SalesWeightListItemDto>>>() {
                    @Override
                    public Observable<List<SalesWeightListItemDto>> call(List<SalesWeightTypeDto> dtos) {
                        List<SalesWeightListItemDto> list = new ArrayList<>();
                        for (SalesWeightTypeDto type : dtos) {
                            SalesWeightListItemDto weightType = new SalesWeightListItemDto();
                            weightType.setType(1);
                            weightType.setSize(type.getWeightOrderListVoListForDay().size());
                            weightType.setTime(type.getTime());
                            list.add(weightType);
                            list.addAll(type.getWeightOrderListVoListForDay());
                        }
                        return Observable.just(list);
                    }
                });
    }


    /**
     * 磅单详情
     */
    public Observable<SalesWeightListItemDto> salesWeightInfo(WeightIdBody body) {
        // Single ticket detail, unwrapped with no scheduler composed; the delivery and abandoned
        // detail calls work the same way.
        return source.salesWeightInfo(body).compose(new ApiDataErrorTrans<>("网络链接失败"));
    }

    /**
     * 配送管理详情
     */
    public Observable<SalesWeightListItemDto> getScheduleWeightInfo(WeightIdBody body) {
        return source.getScheduleWeightInfo(body).compose(new ApiDataErrorTrans<>("网络链接失败"));
    }


    /**
     * Takes the same WeightIdBody as the other detail calls but emits a
     * CarDetailDto.WeightOrderListBean rather than a list item.
     */
    public Observable<CarDetailDto.WeightOrderListBean> getScheduleWeightInfoBackSkin(WeightIdBody body) {
        return source.getScheduleWeightInfoBackSkin(body).compose(new ApiDataErrorTrans<>("网络链接失败"));
    }

    /**
     * 废弃磅单
     *
     * @param body 参数
     * @return 响应
     */
    public Observable<List<SalesWeightListItemDto>> salesDevientWeightList(SiteIdBody body) {
        // Abandoned tickets come back as a plain paged list keyed by site, without the day-group
        // flattening.
        return source.salesDevientWeightList(body).compose(new ApiPageListErrorTrans<>("网络链接失败"));
    }

    /**
     * 废弃磅单详情
     */
    public Observable<SalesWeightListItemDto> salesDevientWeightInfo(WeightIdBody body) {
        return source.salesDevientWeightInfo(body).compose(new ApiDataErrorTrans<>("网络链接失败"));
    }

    /**
     * 修改记录
     *
     * @param body 参数
     * @return 响应
     */
    public Observable<List<ModifyWeightRecordDto>> getWeightList(WeightIdBody body) {
        // Modification records are paged, so the page-list transformer is used here even though
        // the body is a WeightIdBody.
        return source.getWeightList(body).compose(new ApiPageListErrorTrans<>("网络链接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 提交修改
     *
     * @param body 参数
     */
    public Observable<Object> getWeightCommit(WeightIdBody body) {
        // The commit emits an untyped Object; the scheduler transformer is composed after the
        // unwrapping.
        return source.getWeightCommit(body).compose(new ApiDataErrorTrans<>("网络链接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());

    }

    /**
     * 物流详情
     *
     * @param body 参数
     */
    public Observable<LogisicDto> getLogsic(WeightIdBody body) {
        // Calls the source's getLogisic; the spelling of this manager method differs from it.
        return source.getLogisic(body).compose(new ApiDataErrorTrans<>("网络链接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());

    }


}
