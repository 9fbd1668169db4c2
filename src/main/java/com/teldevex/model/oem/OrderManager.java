/*
 * Exposes order, cart, contract and agent-check requests as Observables of unwrapped results. Most
 * methods go through the ExternalSalesSource in the source field, but orderInfo, reviewOrder,
 * pactList and pactGoodsList call ServerOEM.I.getHttpService() directly. Either way, a transformer
 * is composed that yields a List for page-list results, the payload for data results, or the
 * Boolean the method declares for ApiErrorTrans. Only checkAgent also applies
 * RxSchedulers.applyObservableAsyncMain; callers of the rest pick threads themselves.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.CheckAgentBody;
import com.teldevex.model.oem.body.ConfirmSaveOrderBody;
import com.teldevex.model.oem.body.FindOrderInfoListBody;
import com.teldevex.model.oem.body.OfflinePayBody;
import com.teldevex.model.oem.body.OrderIdBody;
import com.teldevex.model.oem.body.PactIdBody;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.ReviewOrderBody;
import com.teldevex.model.oem.body.SaveOrderBody;
import com.teldevex.model.oem.body.SaveOrderGoodsBody;
import com.teldevex.model.oem.domain.CheckAgentDto;
import com.teldevex.model.oem.domain.ContactDto;
import com.teldevex.model.oem.domain.FindOrderInfoListItemDto;
import com.teldevex.model.oem.domain.SalesGoodsListItemDto;
import com.teldevex.model.oem.domain.SalesSaveOrderGoodsDto;
import com.teldevex.model.oem.domain.SaveOrderGoodsDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

/**
 * 外部管理类
 */

public class OrderManager {
    /**
     * Used by most methods; the ones that call ServerOEM directly bypass it, so behaviour added to
     * ExternalSalesSource would not reach them.
     */
    private ExternalSalesSource source;

    public OrderManager() {
        source = new ExternalSalesSource();
    }

    public Observable<Boolean> saveOrder(ConfirmSaveOrderBody body) {
        return source.saveOrder(body)
                .compose(new ApiErrorTrans("网络连接异常"));
    }

    public Observable<List<SalesGoodsListItemDto>> snapGoodsList(PageIndexBody pageIndexBody) {
        return source.snapGoodsList(pageIndexBody)
                .compose(new ApiPageListErrorTrans<>("网络连接异常"));
    }

    /**
     * 查询购物车
     */
    public Observable<SalesSaveOrderGoodsDto> pactSaveOrderGoods(SaveOrderGoodsBody body) {
        // pactSaveOrderGoods and salesSaveOrderGoods take the same body type and produce the same
        // DTO, so which cart operation runs, query or add according to their doc comments, depends
        // only on which method is called.
        return source.pactSaveOrderGoods(body)
                .compose(new ApiDataErrorTrans<SalesSaveOrderGoodsDto>("网络请求失败"));
    }

    /**
     * 添加商品到购物车
     */
    public Observable<SalesSaveOrderGoodsDto> salesSaveOrderGoods(SaveOrderGoodsBody body) {
        return source.salesSaveOrderGoods(body)
                .compose(new ApiDataErrorTrans<SalesSaveOrderGoodsDto>("网络请求失败"));
    }

    /**
     * Takes a SaveOrderBody and yields a SaveOrderGoodsDto, unlike saveOrder, which takes a
     * ConfirmSaveOrderBody and reports only a Boolean.
     */
    public Observable<SaveOrderGoodsDto> salesSaveOrder(SaveOrderBody body) {
        return source.salesSaveOrder(body)
                .compose(new ApiDataErrorTrans<SaveOrderGoodsDto>("网络请求失败"));
    }

    public Observable<Boolean> salesOrderOfflinePayInfo(OfflinePayBody body) {
        return source.salesOrderOfflinePayInfo(body)
                .compose(new ApiErrorTrans("网络请求失败"));
    }

    /**
     * This overload is chosen when an OfflinePayBody is passed. It issues the same
     * source.salesOrderOfflinePayInfo request with the same ApiErrorTrans mapping as
     * salesOrderOfflinePayInfo; the FindOrderInfoListBody overload below is the one that lists
     * orders.
     */
    public Observable<Boolean> findOrderInfoList(OfflinePayBody body) {
        return source.salesOrderOfflinePayInfo(body)
                .compose(new ApiErrorTrans("网络请求失败"));
    }

    public Observable<List<FindOrderInfoListItemDto>> findOrderInfoList(FindOrderInfoListBody body) {
        return source.findOrderInfoList(body)
                .compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }


    /**
     * Uses the same body and item type as the FindOrderInfoListBody overload of findOrderInfoList,
     * but goes through the separate source.saleOrderList call.
     */
    public Observable<List<FindOrderInfoListItemDto>> saleOrderList(FindOrderInfoListBody body) {
        return source.saleOrderList(body)
                .compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    public Observable<FindOrderInfoListItemDto> orderInfo(OrderIdBody body) {
        return ServerOEM.I.getHttpService().orderInfo(body)
                .compose(new ApiDataErrorTrans<FindOrderInfoListItemDto>("网络请求失败"));
    }

    public Observable<Boolean> reviewOrder(ReviewOrderBody body) {
        return ServerOEM.I.getHttpService().reviewOrder(body)
                .compose(new ApiErrorTrans("网络请求失败"));
    }

    /**
     * 合同列表
     */
    public Observable<List<ContactDto>> pactList(PageIndexBody body) {
        return ServerOEM.I.getHttpService().pactList(body)
                .compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    /**
     * 合同商品列表
     */
    public Observable<List<SalesGoodsListItemDto>> pactGoodsList(PactIdBody body) {
        // PactIdBody selects the contract, and items come back as SalesGoodsListItemDto, the same
        // type snapGoodsList yields.
        return ServerOEM.I.getHttpService().pactGoodsList(body)
                .compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }


    public Observable<CheckAgentDto> checkAgent(CheckAgentBody body) {
        // Scheduling is composed after unwrapping, so the CheckAgentDto itself is delivered on the
        // threads applyObservableAsyncMain selects.
        return source.checkAgent(body)
                .compose(new ApiDataErrorTrans<CheckAgentDto>("网络请求失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }


}
