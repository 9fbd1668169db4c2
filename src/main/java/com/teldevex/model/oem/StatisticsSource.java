/*
 * Maps each statistics query one-to-one onto the IHttpService taken from ServerOEM.I at call time,
 * and returns the wrapped server results for StatisticsManager to unwrap and schedule. Most
 * results are ApiDataResult, some holding a single DTO and some holding a List. Only time returns
 * a paged ApiPageListResult. Nothing is cached or transformed here.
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
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import java.util.List;

import rx.Observable;

public class StatisticsSource {

    public Observable<ApiDataResult<ProductionDto>> production(ProductionBody productionBody) {
        // The service is looked up on each call, so a service rebuilt after
        // ServerOEM.setApiAddress is used from then on.
        return ServerOEM.I.getHttpService().production(productionBody);
    }

    public Observable<ApiDataResult<List<ConsumeReportDto>>> consumeReport(ConsumeReportBody consumeReportBody) {
        // consumeReport, statisticReportSale, statisticChart and statisticReport all take the same
        // ConsumeReportBody and differ only in endpoint and result type.
        return ServerOEM.I.getHttpService().consumeReport(consumeReportBody);
    }


    public Observable<ApiDataResult<List<StatisticReportDto>>> statisticReportSale(ConsumeReportBody consumeReportBody) {
        return ServerOEM.I.getHttpService().statisticReportSale(consumeReportBody);
    }

    public Observable<ApiDataResult<List<SaleChartDto>>> statisticChart(ConsumeReportBody consumeReportBody) {
        return ServerOEM.I.getHttpService().statisticChart(consumeReportBody);
    }


    public Observable<ApiDataResult<LineStatisticReportDto>> statisticReport(ConsumeReportBody consumeReportBody) {
        return ServerOEM.I.getHttpService().statisticReport(consumeReportBody);
    }

    public Observable<ApiDataResult<ReMaterialDto>> materialDetail(MaterialDetailBody materialDetailBody) {
        return ServerOEM.I.getHttpService().materialDetail(materialDetailBody);
    }

    public Observable<ApiDataResult<ReMaterialDto>> material(ProductionBody productionBody) {
        // Uses ProductionBody, the same body type as production, but returns material data.
        return ServerOEM.I.getHttpService().material(productionBody);
    }


    public Observable<ApiPageListResult<TimeDto>> time(TimeBody timeBody){
        // This is the only paged endpoint in this class.
        return ServerOEM.I.getHttpService().time(timeBody);
    }


    public Observable<ApiDataResult<List<PersonDto.FactoryDto>>> factorys(RequestBody requestBody) {
        // Expects a RequestBody that is already signed; StatisticsManager.factorys signs it before
        // calling.
        return ServerOEM.I.getHttpService().factorys(requestBody);
    }

    public Observable<ApiDataResult<TodayOverViewOutDto>> getTodayOverView(WaitTakBody waitTakBody) {
        return ServerOEM.I.getHttpService().getTodayOverView(waitTakBody);
    }

    public Observable<ApiDataResult<List<TodayOverViewDetailDto>>> getTodayOverViewDetail(WaitTakBody waitTakBody) {
        // Returns the list of detail rows for the same WaitTakBody that getTodayOverView
        // summarises.
        return ServerOEM.I.getHttpService().getTodayOverViewDetail(waitTakBody);
    }
}
