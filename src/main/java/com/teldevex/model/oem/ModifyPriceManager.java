/*
 * Exposes the price-adjustment requests to callers as RxJava Observables of plain results. Each
 * method forwards its request body to the ModifyPriceSource in the source field. It then composes
 * a transformer that turns the server wrapper into the payload type: page-list results into a
 * List, data results into the DTO, and the confirm result into a Boolean. Only findSalesChangeInfo
 * also applies RxSchedulers.applyObservableAsyncMain, so callers of the other methods choose
 * threads themselves.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.ChangeIdBody;
import com.teldevex.model.oem.body.ConfirmPriceBody;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.domain.PriceAdjustmentDetailsDto;
import com.teldevex.model.oem.domain.SalesAjustListItemDto;
import com.teldevex.model.oem.domain.SalesSummaryChangeListItemDto;
import com.teldevex.model.oem.domain.SummaryDetailDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

/**
 * 调价管理
 */

public class ModifyPriceManager {
    private ModifyPriceSource source;

    /**
     * Each manager builds its own source, and ModifyPriceSource has no fields, so several managers
     * can coexist without sharing anything.
     */
    public ModifyPriceManager() {
        source = new ModifyPriceSource();
    }

    /**
     * @describe 销售调价查询
     */
    public Observable<List<SalesAjustListItemDto>> salesAjustList(PageIndexBody pageIndexBody) {
        return source.salesAjustList(pageIndexBody)
                .compose(new ApiPageListErrorTrans<>("网络链接失败"));
    }

    /**
     * @describe 销售调价查询
     */
    public Observable<List<SalesAjustListItemDto>> findSummaryChangeList(PageIndexBody pageIndexBody) {
        // Unwraps the page-list result to a bare List of SalesAjustListItemDto, the same item type
        // salesAjustList yields, though the server call differs.
        return source.findSummaryChangeList(pageIndexBody)
                .compose(new ApiPageListErrorTrans<>("网络链接失败"));
    }



    /**
     * @describe 调价汇总详情 列表
     */
    public Observable<List<SalesSummaryChangeListItemDto>> findSummarySalesChangeList(ChangeIdBody changeIdBody) {
        return source.findSummarySalesChangeList(changeIdBody)
                .compose(new ApiPageListErrorTrans<>("网络链接失败"));
    }

    /**
     * @describe 调价查询 详情
     */
    public Observable<PriceAdjustmentDetailsDto> ajustInfoApp(ChangeIdBody changeIdBody) {
        return source.ajustInfoApp(changeIdBody)
                .compose(new ApiDataErrorTrans<PriceAdjustmentDetailsDto>("网络链接失败"));
    }



    public Observable<Boolean> confirmPrice(ConfirmPriceBody confirmPriceBody) {

        // The source returns ApiDataResult<Object>, and ApiErrorTrans reduces it to Boolean, so
        // callers get a flag rather than any payload.
        return source.confirmPrice(confirmPriceBody)
                .compose(new ApiErrorTrans("网络链接失败"));
    }

    public Observable<SummaryDetailDto> findSalesChangeInfo(RequestDetailBody body) {
        // The scheduler transformer is composed after the unwrap, so the SummaryDetailDto itself,
        // not the wrapper, is what arrives on the threads applyObservableAsyncMain selects.
        return source.findSalesChangeInfo(body)
                .compose(new ApiDataErrorTrans<SummaryDetailDto>("网络链接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }



}
