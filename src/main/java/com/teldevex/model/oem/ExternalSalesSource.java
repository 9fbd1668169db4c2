/*
 * Wraps the sales, contract, order, address, weighing and agent requests of the HTTP service
 * reached through ServerOEM.I, one method per endpoint. Each method fetches the service on every
 * call and returns its Observable unchanged, so responses keep their ApiDataResult or
 * ApiPageListResult wrapper. ExternalSalesManager composes error transformers onto some of these
 * calls to unwrap them. The class holds no fields, so instances are interchangeable and the calls
 * need no order; most methods are package-private and only checkAgent is public.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.AddressIdBody;
import com.teldevex.model.oem.body.CheckAgentBody;
import com.teldevex.model.oem.body.ConfirmSaveOrderBody;
import com.teldevex.model.oem.body.ContractProductListBody;
import com.teldevex.model.oem.body.FindOrderInfoListBody;
import com.teldevex.model.oem.body.OfflinePayBody;
import com.teldevex.model.oem.body.OidBody;
import com.teldevex.model.oem.body.OrderIdBody;
import com.teldevex.model.oem.body.PactGoodsInfoBody;
import com.teldevex.model.oem.body.PactIdBody;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.ReviewOrderBody;
import com.teldevex.model.oem.body.SalesBillInfoListBody;
import com.teldevex.model.oem.body.SalesOrderInfoBody;
import com.teldevex.model.oem.body.SalesOrderListBody;
import com.teldevex.model.oem.body.SalesPactListBody;
import com.teldevex.model.oem.body.SaveOrderBody;
import com.teldevex.model.oem.body.SaveOrderGoodsBody;
import com.teldevex.model.oem.body.SiteIdBody;
import com.teldevex.model.oem.body.SiteSaveAddressBody;
import com.teldevex.model.oem.body.SiteSaveAddressUpdateBody;
import com.teldevex.model.oem.body.WeightIdBody;
import com.teldevex.model.oem.domain.CheckAgentDto;
import com.teldevex.model.oem.domain.ContactDto;
import com.teldevex.model.oem.domain.CopitalChangeDto;
import com.teldevex.model.oem.domain.FindOrderInfoListItemDto;
import com.teldevex.model.oem.domain.GoodsDayTrendDto;
import com.teldevex.model.oem.domain.MaterialListItemDto;
import com.teldevex.model.oem.domain.OfflinePayInfoDto;
import com.teldevex.model.oem.domain.PactGoodsListItemDto;
import com.teldevex.model.oem.domain.SalesAjustInfoListItemDto;
import com.teldevex.model.oem.domain.SalesAjustListItemDto;
import com.teldevex.model.oem.domain.SalesBillInfoFileUrlDto;
import com.teldevex.model.oem.domain.SalesBillInfoListItemDto;
import com.teldevex.model.oem.domain.SalesGoodsListItemDto;
import com.teldevex.model.oem.domain.SalesOrderListItemDto;
import com.teldevex.model.oem.domain.SalesPactListItemDto;
import com.teldevex.model.oem.domain.SalesSaveOrderGoodsDto;
import com.teldevex.model.oem.domain.SalesSiteAddressListItemDto;
import com.teldevex.model.oem.domain.SalesSiteListItemDto;
import com.teldevex.model.oem.domain.SalesWeightListItemDto;
import com.teldevex.model.oem.domain.SalesWeightTypeDto;
import com.teldevex.model.oem.domain.SaveOrderGoodsDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import retrofit2.http.Body;

import rx.Observable;

public class
ExternalSalesSource {

    // 保存订单
    Observable<ApiDataResult<Object>> saveOrder(@Body ConfirmSaveOrderBody confirmSaveOrderBody) {
        // Sends a ConfirmSaveOrderBody and returns an untyped ApiDataResult<Object>, unlike
        // salesSaveOrder below, which takes a SaveOrderBody and returns a SaveOrderGoodsDto
        // payload.
        return ServerOEM.I.getHttpService().saveOrder(confirmSaveOrderBody);
    }

    // 审核订单
    Observable<ApiDataResult<Object>> reviewOrder(@Body ReviewOrderBody body) {
        return ServerOEM.I.getHttpService().reviewOrder(body);
    }

    // 根据ID查找订单明细
    Observable<ApiDataResult<FindOrderInfoListItemDto>> orderInfo(@Body OrderIdBody body) {
        // Fetches one order as a FindOrderInfoListItemDto, the same item type the two paged
        // queries below list, so a list row and a detail share one shape.
        return ServerOEM.I.getHttpService().orderInfo(body);
    }

    // 分页查询订单列表
    Observable<ApiPageListResult<FindOrderInfoListItemDto>> findOrderInfoList(FindOrderInfoListBody body) {
        return ServerOEM.I.getHttpService().findOrderInfoList(body);
    }

    // 分页查询销售单列表
    Observable<ApiPageListResult<FindOrderInfoListItemDto>> saleOrderList(FindOrderInfoListBody body) {
        // Takes the same FindOrderInfoListBody and item type as findOrderInfoList but calls the
        // service's saleOrderList method, so the two differ only in the endpoint they reach.
        return ServerOEM.I.getHttpService().saleOrderList(body);
    }

    // 提货单编号获取商品详情
    Observable<ApiDataResult<PactGoodsListItemDto>> salesaPactGoodsInfo(PactGoodsInfoBody body) {
        return ServerOEM.I.getHttpService().salesaPactGoodsInfo(body);
    }

    // 合同购买商品列表
    Observable<ApiPageListResult<PactGoodsListItemDto>> salesaPactInfo(ContractProductListBody body) {
        // This overloads the PactIdBody version below, and the compiler chooses between them by
        // the argument's declared type. The choice is between a paged product list and a single
        // ContactDto.
        return ServerOEM.I.getHttpService().salesaPactInfo(body);
    }

    // 合同详情
    Observable<ApiDataResult<ContactDto>> salesaPactInfo(PactIdBody body) {
        return ServerOEM.I.getHttpService().salesaPactInfo(body);
    }

    // 合同列表
    Observable<ApiPageListResult<SalesPactListItemDto>> salesaPactList(SalesPactListBody body) {
        return ServerOEM.I.getHttpService().salesaPactList(body);
    }

    // 账单查询地址
    Observable<ApiDataResult<SalesBillInfoFileUrlDto>> salesaBillInfoUrl(OidBody body) {
        return ServerOEM.I.getHttpService().salesaBillInfoUrl(body);
    }

    // 账单明细
    Observable<ApiPageListResult<SalesBillInfoListItemDto>> salesaAcountRecordInfo(SalesBillInfoListBody body) {
        // A SalesBillInfoListBody selects bill items here, while the PageIndexBody overload below
        // returns CopitalChangeDto pages, so the body type, not the method name, picks the
        // endpoint.
        return ServerOEM.I.getHttpService().salesaAcountRecordInfo(body);
    }

    // 账户详情
    Observable<ApiPageListResult<CopitalChangeDto>> salesaAcountRecordInfo(PageIndexBody body) {
        return ServerOEM.I.getHttpService().salesaAcountRecordInfo(body);
    }

    // 调整信息列表
    Observable<ApiPageListResult<SalesAjustInfoListItemDto>> salesAjustInfo(PageIndexBody body) {
        return ServerOEM.I.getHttpService().salesAjustInfo(body);
    }

    // 调整列表
    Observable<ApiPageListResult<SalesAjustListItemDto>> salesAjustList(PageIndexBody body) {
        return ServerOEM.I.getHttpService().salesAjustList(body);
    }

    // 商品每日趋势
    Observable<ApiDataResult<GoodsDayTrendDto>> salesStatisticsGoodsDayTrend(SiteIdBody body) {
        // Like salesDevientWeightList, this call is keyed by a SiteIdBody, but the trend comes
        // back as one GoodsDayTrendDto rather than a page.
        return ServerOEM.I.getHttpService().salesStatisticsGoodsDayTrend(body);
    }

    // 材料信息列表
    Observable<ApiPageListResult<MaterialListItemDto>> materialList(PageIndexBody body) {
        return ServerOEM.I.getHttpService().materialList(body);
    }

    // 订单线下支付信息
    Observable<ApiDataResult<Object>> salesOrderOfflinePayInfo(OfflinePayBody body) {
        return ServerOEM.I.getHttpService().salesOrderOfflinePayInfo(body);
    }

    // 获取线下支付信息
    Observable<ApiDataResult<OfflinePayInfoDto>> salesGetOfflinePayInfo() {
        // This is the only request here sent without a body.
        return ServerOEM.I.getHttpService().salesGetOfflinePayInfo();
    }

    // 下订单
    Observable<ApiDataResult<SaveOrderGoodsDto>> salesSaveOrder(SaveOrderBody body) {
        return ServerOEM.I.getHttpService().salesSaveOrder(body);
    }

    // 保存合同订单商品
    Observable<ApiDataResult<SalesSaveOrderGoodsDto>> pactSaveOrderGoods(SaveOrderGoodsBody body) {
        // Same body and result types as salesSaveOrderGoods below; only the service method
        // differs, so callers must choose by the endpoint they need, not by signature.
        return ServerOEM.I.getHttpService().pactSaveOrderGoods(body);
    }

    // 保存订单商品
    Observable<ApiDataResult<SalesSaveOrderGoodsDto>> salesSaveOrderGoods(SaveOrderGoodsBody body) {
        return ServerOEM.I.getHttpService().salesSaveOrderGoods(body);
    }

    // 商品列表
    Observable<ApiPageListResult<SalesGoodsListItemDto>> salesGoodsList(PageIndexBody body) {
        return ServerOEM.I.getHttpService().salesGoodsList(body);
    }

    // 快照商品列表
    Observable<ApiPageListResult<SalesGoodsListItemDto>> snapGoodsList(PageIndexBody body) {
        // Returns the same SalesGoodsListItemDto pages as salesGoodsList, taken from the service's
        // snapGoodsList method instead.
        return ServerOEM.I.getHttpService().snapGoodsList(body);
    }

    // 保存地址（修改）
    Observable<ApiDataResult<Object>> salesSiteSaveAddress(SiteSaveAddressUpdateBody body) {
        // Paired with the SiteSaveAddressBody overload further down; the update body and the add
        // body reach the same-named service overloads.
        return ServerOEM.I.getHttpService().salesSiteSaveAddress(body);
    }

    // 删除配送地址
    Observable<ApiDataResult<Object>> salesSiteRemoveAddress(AddressIdBody body) {
        return ServerOEM.I.getHttpService().salesSiteRemoveAddress(body);
    }

    // 设置默认地址
    Observable<ApiDataResult<Object>> setDefArddress(AddressIdBody body) {
        // Takes the same AddressIdBody as salesSiteRemoveAddress, so calling the wrong one of the
        // two sends the id to a different operation.
        return ServerOEM.I.getHttpService().setDefArddress(body);
    }

    // 保存地址（新增）
    Observable<ApiDataResult<Object>> salesSiteSaveAddress(SiteSaveAddressBody body) {
        return ServerOEM.I.getHttpService().salesSiteSaveAddress(body);
    }

    // 配送地址列表
    Observable<ApiPageListResult<SalesSiteAddressListItemDto>> salesSiteAddressList(PageIndexBody body) {
        return ServerOEM.I.getHttpService().salesSiteAddressList(body);
    }

    // 我的站点列表
    Observable<ApiPageListResult<SalesSiteListItemDto>> salesSiteList(PageIndexBody body) {
        return ServerOEM.I.getHttpService().salesSiteList(body);
    }

    // 过磅详情
    Observable<ApiDataResult<SalesWeightListItemDto>> salesDevientWeightInfo(WeightIdBody body) {
        // Looks up one weighing by WeightIdBody and returns the same SalesWeightListItemDto type
        // that the weighing list returns.
        return ServerOEM.I.getHttpService().salesDevientWeightInfo(body);
    }

    // 过磅列表
    Observable<ApiPageListResult<SalesWeightListItemDto>> salesDevientWeightList(SiteIdBody body) {
        return ServerOEM.I.getHttpService().salesDevientWeightList(body);
    }

    // 称重详情
    Observable<ApiDataResult<SalesWeightListItemDto>> salesWeightInfo(WeightIdBody body) {
        return ServerOEM.I.getHttpService().salesWeightInfo(body);
    }

    // 称重商品列表
    Observable<ApiPageListResult<SalesWeightTypeDto>> salesWeightList(RequestListBody body) {
        return ServerOEM.I.getHttpService().salesWeightList(body);
    }

    // 订单详情
    Observable<ApiPageListResult<SalesOrderListItemDto>> salesOrderInfo(SalesOrderInfoBody body) {
        // Fetched by SalesOrderInfoBody but returned in a paged wrapper, so callers receive list
        // items rather than a single order.
        return ServerOEM.I.getHttpService().salesOrderInfo(body);
    }

    // 订单列表
    Observable<ApiPageListResult<SalesOrderListItemDto>> salesOrderList(SalesOrderListBody body) {
        return ServerOEM.I.getHttpService().salesOrderList(body);
    }

    // 检查是否经纪人
    public Observable<ApiDataResult<CheckAgentDto>> checkAgent(CheckAgentBody body) {
        // Public, unlike the package-private methods here, so callers outside
        // com.teldevex.model.oem can reach it; its result comes back still wrapped in
        // ApiDataResult<CheckAgentDto>.
        return ServerOEM.I.getHttpService().checkAgent(body);
    }

}
