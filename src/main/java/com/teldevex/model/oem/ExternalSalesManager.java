/*
 * Turns the raw sales responses of ExternalSalesSource into plain payloads for callers in this
 * package. Each method passes its body straight to the same-named source method and composes the
 * result with one of three transformers, all given the message 网络请求失败. ApiDataErrorTrans turns
 * Observable<ApiDataResult<T>> into Observable<T>, ApiPageListErrorTrans turns
 * Observable<ApiPageListResult<T>> into Observable<List<T>>, and ApiErrorTrans turns a result into
 * Observable<Boolean>, leaving its data behind. The only state is the source created in the
 * constructor, so a manager is usable as soon as it is built and its calls need no order.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.AddressIdBody;
import com.teldevex.model.oem.body.ContractProductListBody;
import com.teldevex.model.oem.body.OfflinePayBody;
import com.teldevex.model.oem.body.OidBody;
import com.teldevex.model.oem.body.PactGoodsInfoBody;
import com.teldevex.model.oem.body.PactIdBody;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.RequestListBody;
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
import com.teldevex.model.oem.domain.ContactDto;
import com.teldevex.model.oem.domain.CopitalChangeDto;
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
import com.teldevex.model.oem.domain.SalesSiteAddressListItemDto;
import com.teldevex.model.oem.domain.SalesSiteListItemDto;
import com.teldevex.model.oem.domain.SalesWeightListItemDto;
import com.teldevex.model.oem.domain.SalesWeightTypeDto;
import com.teldevex.model.oem.domain.SaveOrderGoodsDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;

import java.util.List;

import rx.Observable;

public class ExternalSalesManager {
    // 销售
    private ExternalSalesSource source;

    /**
     * Each manager gets its own ExternalSalesSource, and that class has no fields, so separate
     * managers share nothing beyond what ServerOEM.I returns.
     */
    public ExternalSalesManager() {
        source = new ExternalSalesSource();
    }

    // 提货单编号获取商品详情
    Observable<PactGoodsListItemDto> salesaPactGoodsInfo(PactGoodsInfoBody body) {
        // The message passed to each transformer is the same fixed literal in every method, so
        // changing its wording means editing each call.
        return source.salesaPactGoodsInfo(body).compose(new ApiDataErrorTrans<>("网络请求失败"));
    }

    // 合同购买商品列表
    Observable<List<PactGoodsListItemDto>> salesaPactInfo(ContractProductListBody body) {
        // This overloads the PactIdBody version below, and the compiler picks between them by the
        // argument's declared type; this one reaches the paged product list and unwraps it to a
        // List.
        return source.salesaPactInfo(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    // 合同详情
    Observable<ContactDto> salesaPactInfo(PactIdBody body) {
        // A PactIdBody selects the single-contract call, which is unwrapped to one ContactDto
        // rather than a list.
        return source.salesaPactInfo(body).compose(new ApiDataErrorTrans<>("网络请求失败"));
    }

    // 合同列表
    Observable<List<SalesPactListItemDto>> salesaPactList(SalesPactListBody body) {
        return source.salesaPactList(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    // 账单查询地址
    Observable<SalesBillInfoFileUrlDto> salesaBillInfoUrl(OidBody body) {
        return source.salesaBillInfoUrl(body).compose(new ApiDataErrorTrans<>("网络请求失败"));
    }

    // 账单明细
    Observable<List<SalesBillInfoListItemDto>> salesaAcountRecordInfo(SalesBillInfoListBody body) {
        // A SalesBillInfoListBody selects bill line items, while the PageIndexBody overload below
        // returns CopitalChangeDto records, so passing the other body type switches the endpoint
        // without any error.
        return source.salesaAcountRecordInfo(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    // 账户详情
    Observable<List<CopitalChangeDto>> salesaAcountRecordInfo(PageIndexBody body) {
        return source.salesaAcountRecordInfo(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    // 调整信息列表
    Observable<List<SalesAjustInfoListItemDto>> salesAjustInfo(PageIndexBody body) {
        return source.salesAjustInfo(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    // 调整列表
    Observable<List<SalesAjustListItemDto>> salesAjustList(PageIndexBody body) {
        return source.salesAjustList(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    // 商品每日趋势
    Observable<GoodsDayTrendDto> salesStatisticsGoodsDayTrend(SiteIdBody body) {
        return source.salesStatisticsGoodsDayTrend(body).compose(new ApiDataErrorTrans<>("网络请求失败"));
    }

    // 材料信息列表
    Observable<List<MaterialListItemDto>> materialList(PageIndexBody body) {
        return source.materialList(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    // 订单线下支付信息
    Observable<Boolean> salesOrderOfflinePayInfo(OfflinePayBody body) {
        // ApiErrorTrans yields only a Boolean, so any data inside the ApiDataResult<Object> reply
        // does not reach the caller.
        return source.salesOrderOfflinePayInfo(body).compose(new ApiErrorTrans("网络请求失败"));
    }

    // 获取线下支付信息
    Observable<OfflinePayInfoDto> salesGetOfflinePayInfo() {
        // This is the only call made without a body, because the source method takes no argument.
        return source.salesGetOfflinePayInfo().compose(new ApiDataErrorTrans<>("网络请求失败"));
    }

    // 下订单
    Observable<SaveOrderGoodsDto> salesSaveOrder(SaveOrderBody body) {
        // Passes the SaveOrderGoodsDto payload through to the caller, which salesSaveOrderGoods
        // below does not do.
        return source.salesSaveOrder(body).compose(new ApiDataErrorTrans<>("网络请求失败"));
    }

    // 保存订单商品
    Observable<Boolean> salesSaveOrderGoods(SaveOrderGoodsBody body) {
        // The source returns ApiDataResult<SalesSaveOrderGoodsDto>, but ApiErrorTrans reduces it
        // to a Boolean, so the saved-goods DTO is discarded at this point.
        return source.salesSaveOrderGoods(body).compose(new ApiErrorTrans("网络请求失败"));
    }

    // 商品列表
    Observable<List<SalesGoodsListItemDto>> salesGoodsList(PageIndexBody body) {
        return source.salesGoodsList(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    // 保存地址（修改）
    Observable<Boolean> salesSiteSaveAddress(SiteSaveAddressUpdateBody body) {
        // This overloads the SiteSaveAddressBody version below, and each calls the matching source
        // overload. The argument's declared type decides whether the update form or the add form
        // is sent.
        return source.salesSiteSaveAddress(body).compose(new ApiErrorTrans("网络请求失败"));
    }

    // 删除配送地址
    Observable<Boolean> salesSiteRemoveAddress(AddressIdBody body) {
        return source.salesSiteRemoveAddress(body).compose(new ApiErrorTrans("网络请求失败"));
    }

    // 保存地址（新增）
    Observable<Boolean> salesSiteSaveAddress(SiteSaveAddressBody body) {
        return source.salesSiteSaveAddress(body).compose(new ApiErrorTrans("网络请求失败"));
    }

    // 配送地址列表
    Observable<List<SalesSiteAddressListItemDto>> salesSiteAddressList(PageIndexBody body) {
        return source.salesSiteAddressList(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    // 我的站点列表
    Observable<List<SalesSiteListItemDto>> salesSiteList(PageIndexBody body) {
        return source.salesSiteList(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    // 过磅详情
    Observable<SalesWeightListItemDto> salesDevientWeightInfo(WeightIdBody body) {
        return source.salesDevientWeightInfo(body).compose(new ApiDataErrorTrans<>("网络请求失败"));
    }

    // 过磅列表
    Observable<List<SalesWeightListItemDto>> salesDevientWeightList(SiteIdBody body) {
        // The list is requested with a SiteIdBody, while the detail call above takes a
        // WeightIdBody; both unwrap to SalesWeightListItemDto.
        return source.salesDevientWeightList(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    // 称重详情
    Observable<SalesWeightListItemDto> salesWeightInfo(WeightIdBody body) {
        return source.salesWeightInfo(body).compose(new ApiDataErrorTrans<>("网络请求失败"));
    }

    // 称重商品列表
    Observable<List<SalesWeightTypeDto>> salesWeightList(RequestListBody body) {
        return source.salesWeightList(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    // 订单详情
    Observable<List<SalesOrderListItemDto>> salesOrderInfo(SalesOrderInfoBody body) {
        // The source returns a paged result here, so the caller gets a List of
        // SalesOrderListItemDto rather than a single item.
        return source.salesOrderInfo(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }

    // 订单列表
    Observable<List<SalesOrderListItemDto>> salesOrderList(SalesOrderListBody body) {
        return source.salesOrderList(body).compose(new ApiPageListErrorTrans<>("网络请求失败"));
    }
}
