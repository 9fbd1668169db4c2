/*
 * Exposes report, chart, production, material, time, factory and today-overview queries from
 * StatisticsSource as Observables of ready data. Each call unwraps the server result with
 * ApiDataErrorTrans, or with ApiPageListErrorTrans for the paged time list. It then composes
 * RxSchedulers.applyObservableAsync, which differs from the applyObservableAsyncMain used by the
 * site, stock and supply managers. factorys is the only method that builds its own request: it
 * creates an empty RequestBody and signs it before sending.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.ConsumeReportBody;
import com.teldevex.model.oem.body.MaterialDetailBody;
import com.teldevex.model.oem.body.ProductionBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.TimeBody;
import com.teldevex.model.oem.body.account.WaitTakBody;
import com.teldevex.model.oem.domain.ConsumeReportDto;
import com.teldevex.model.oem.domain.LineStatisticReportDto;
import com.teldevex.model.oem.domain.PersonDto;
import com.teldevex.model.oem.domain.ProductionDto;
import com.teldevex.model.oem.domain.ReMaterialDto;
import com.teldevex.model.oem.domain.SaleChartDto;
import com.teldevex.model.oem.domain.StatisticReportDto;
import com.teldevex.model.oem.domain.TimeDto;
import com.teldevex.model.oem.domain.TodayOverViewDetailDto;
import com.teldevex.model.oem.domain.TodayOverViewOutDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

public class StatisticsManager {
    /**
     * StatisticsSource has no fields, so sharing it or recreating it changes nothing.
     */
    private StatisticsSource source = new StatisticsSource();

    public Observable<LineStatisticReportDto> statisticReport(ConsumeReportBody consumeReportBody) {
        return source.statisticReport(consumeReportBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsync());
    }

    public Observable<List<StatisticReportDto>> statisticReportSale(ConsumeReportBody consumeReportBody) {
        // The server returns the list inside an ApiDataResult, so ApiDataErrorTrans, not the
        // page-list transformer, produces the List.
        return source.statisticReportSale(consumeReportBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsync());
    }

    public Observable<List<SaleChartDto>> statisticChart(ConsumeReportBody consumeReportBody) {
        return source.statisticChart(consumeReportBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsync());
    }

    public Observable<List<ConsumeReportDto>> consumeReport(ConsumeReportBody consumeReportBody) {
        return source.consumeReport(consumeReportBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsync());
    }

    public Observable<ProductionDto> production(ProductionBody productionBody) {
        return source.production(productionBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsync());
    }

    public Observable<ReMaterialDto> materialDetail(MaterialDetailBody materialDetailBody) {
        // materialDetail and material both yield ReMaterialDto but take different bodies:
        // MaterialDetailBody here and ProductionBody below.
        return source.materialDetail(materialDetailBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsync());
    }

    public Observable<ReMaterialDto> material(ProductionBody productionBody) {
        return source.material(productionBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsync());
    }

    public Observable<List<TimeDto>> time(TimeBody timeBody) {
        // Time entries come paged, so ApiPageListErrorTrans unwraps the ApiPageListResult into a
        // List.
        return source.time(timeBody)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsync());
    }

    public Observable<List<PersonDto.FactoryDto>> factorys() {
        // No caller data is needed; the body is created empty.
        RequestBody requestBody = new RequestBody();
        // The sign is derived from the body itself, so any field set after this line would not be
        // covered by it.
        requestBody.setSign(RequestBody.getParameterSign(requestBody));
        return source.factorys(requestBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsync());
    }

    /**
     * 掌上工地 接口
     */
    public Observable<TodayOverViewOutDto> getTodayOverView(WaitTakBody waitTakBody) {
        // The today-overview summary and its detail list in the next method both take a
        // WaitTakBody.
        return source.getTodayOverView(waitTakBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsync());
    }

    public Observable<List<TodayOverViewDetailDto>> getTodayOverViewDetail(WaitTakBody waitTakBody) {
        // Detail rows arrive as a list inside ApiDataResult and are unwrapped by
        // ApiDataErrorTrans.
        return source.getTodayOverViewDetail(waitTakBody)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsync());
    }
}
