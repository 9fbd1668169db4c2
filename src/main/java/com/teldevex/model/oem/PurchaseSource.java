/*
 * Forwards purchasing, stock, pre-production, material-tank, delivery, pound-slip, sample-sending
 * and price-effect requests to the service that ServerOEM.I.getHttpService() returns, one method
 * per call. Each method returns that service's rx Observable as it is and adds no operators of its
 * own, so scheduling and error handling come from the returned Observable and from the caller. The
 * class has no fields, so calls share no state here and need no set order. The service is looked
 * up again on every call. Request bodies are passed on untouched, and each signature fixes the
 * result wrapper: ApiDataResult, ApiPageListResult or ApiResult.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.AddPurchaseBody;
import com.teldevex.model.oem.body.AddPurchaseWeigthBody;
import com.teldevex.model.oem.body.AddSendBody;
import com.teldevex.model.oem.body.AffectPriceBody;
import com.teldevex.model.oem.body.ChangeProduceStateBody;
import com.teldevex.model.oem.body.DeliveryListBody;
import com.teldevex.model.oem.body.MaterialTankChangeSiteBody;
import com.teldevex.model.oem.body.PreProductionDropDownListBody;
import com.teldevex.model.oem.body.PreProductionSaveBody;
import com.teldevex.model.oem.body.PurchaseListBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.ReturnGoodBody;
import com.teldevex.model.oem.body.StockListBody;
import com.teldevex.model.oem.body.WeightIdBody;
import com.teldevex.model.oem.domain.AffectResultDto;
import com.teldevex.model.oem.domain.DeliveryDetailDto;
import com.teldevex.model.oem.domain.DeliveryListItemDto;
import com.teldevex.model.oem.domain.GoodsPreListItemDto;
import com.teldevex.model.oem.domain.MaterialDto;
import com.teldevex.model.oem.domain.MaterialTankDto;
import com.teldevex.model.oem.domain.PreProductionDetailDto;
import com.teldevex.model.oem.domain.PreProductionDropDownListItemDto;
import com.teldevex.model.oem.domain.PurchaseDetailDto;
import com.teldevex.model.oem.domain.PurchaseFactoryDto;
import com.teldevex.model.oem.domain.PurchaseListItemDto;
import com.teldevex.model.oem.domain.PurchasePoundCarDto;
import com.teldevex.model.oem.domain.PurchasePoundDto;
import com.teldevex.model.oem.domain.PurchasePoundOutDto;
import com.teldevex.model.oem.domain.StockDetailDto;
import com.teldevex.model.oem.domain.StockListItemDto;
import com.teldevex.model.oem.domain.SupplyDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;
import com.selsatra.model.base.response.base.ApiResult;

import java.util.List;

import rx.Observable;

public class PurchaseSource {

    /**
     * Methods without a modifier are package-private and reachable only from classes in
     * com.teldevex.model.oem; the public ones below can be called from any package.
     */
    Observable<ApiDataResult<StockDetailDto>> stockDetail(RequestDetailBody body) {
        // RequestDetailBody is the body type for every detail call in this class (stock,
        // pre-production, delivery, purchase and pound slip). Each of those calls reaches a
        // different service method and gets its own DTO type back.
        return ServerOEM.I.getHttpService().stockDetail(body);
    }

    Observable<ApiPageListResult<PreProductionDropDownListItemDto>> preProductionDropDownList(PreProductionDropDownListBody body) {
        // The result is paged in an ApiPageListResult, although the body type names a drop-down
        // list.
        return ServerOEM.I.getHttpService().preProductionDropDownList(body);
    }

    /**
     * This method is overloaded with the next one, and Java picks the overload from the argument's
     * static type at compile time. A StockListBody gets a paged StockListItemDto result, and a
     * RequestListBody gets a plain list of GoodsPreListItemDto. A bare null argument matches both
     * overloads and does not compile without a cast.
     */
    Observable<ApiPageListResult<StockListItemDto>> goodsPreList(StockListBody body) {
        return ServerOEM.I.getHttpService().goodsPreList(body);
    }

    Observable<ApiDataResult<List<GoodsPreListItemDto>>> goodsPreList(RequestListBody body) {
        // The whole list comes back inside one ApiDataResult, with no page wrapper.
        return ServerOEM.I.getHttpService().goodsPreList(body);
    }

    /**
     * This takes the same PreProductionSaveBody as updateProductionSave, but it reaches a
     * different service method and yields ApiDataResult<Object> rather than ApiResult.
     */
    Observable<ApiDataResult<Object>> preProductionSave(PreProductionSaveBody body) {
        return ServerOEM.I.getHttpService().preProductionSave(body);
    }

    Observable<ApiDataResult<PreProductionDetailDto>> preProductionDetail(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().preProductionDetail(body);
    }

    Observable<ApiDataResult<Object>> materialTankChangeSite(MaterialTankChangeSiteBody body) {
        return ServerOEM.I.getHttpService().materialTankChangeSite(body);
    }

    /**
     * This is the only method here that takes a WeightIdBody, and it returns tanks as a paged
     * list.
     */
    Observable<ApiPageListResult<MaterialTankDto>> materialTank(WeightIdBody body) {
        return ServerOEM.I.getHttpService().materialTank(body);
    }

    Observable<ApiDataResult<DeliveryDetailDto>> deliveryDetail(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().deliveryDetail(body);
    }

    Observable<ApiPageListResult<DeliveryListItemDto>> deliveryList(DeliveryListBody body) {
        return ServerOEM.I.getHttpService().deliveryList(body);
    }

    Observable<ApiDataResult<PurchaseDetailDto>> purchaseDetail(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().purchaseDetail(body);
    }

    Observable<ApiPageListResult<PurchaseListItemDto>> purchaseList(PurchaseListBody body) {
        return ServerOEM.I.getHttpService().purchaseList(body);
    }


    /**
     * This is the first of three lookups (factory, material, supply) that take a plain RequestBody
     * and return the full list in an ApiDataResult, not paged.
     */
    public Observable<ApiDataResult<List<PurchaseFactoryDto>>> getPurchaseFactory(RequestBody body) {
        return ServerOEM.I.getHttpService().getPurchaseFactory(body);
    }

    public Observable<ApiDataResult<List<MaterialDto>>> getPurchaseMaterialList(RequestBody body) {
        return ServerOEM.I.getHttpService().getPurchaseMaterialList(body);
    }

    public Observable<ApiDataResult<List<SupplyDto>>> getPurchaseSupply(RequestBody body) {
        return ServerOEM.I.getHttpService().getPurchaseSupply(body);
    }

    public Observable<ApiDataResult<Object>> addPurchase(AddPurchaseBody body) {
        return ServerOEM.I.getHttpService().addPurchase(body);
    }

    /**
     * addSend and editSend take the same AddSendBody. The method called decides which service
     * method is reached; the body's contents do not.
     */
    public Observable<ApiDataResult<Object>> addSend(AddSendBody body) {
        return ServerOEM.I.getHttpService().addSend(body);
    }

    public Observable<ApiDataResult<Object>> editSend(AddSendBody body) {
        return ServerOEM.I.getHttpService().editSend(body);
    }

    /**
     * 采购磅单出厂列表
     */
    public Observable<ApiPageListResult<PurchasePoundOutDto>> purchasePountList(PurchaseListBody body) {
        // PurchaseListBody is also the body for purchaseList, purchaseAddWeightList and
        // addSendPurchase. These four differ only in the service method reached, and this one
        // returns PurchasePoundOutDto items instead of PurchaseListItemDto.
        return ServerOEM.I.getHttpService().purchasePountList(body);
    }

    /**
     * 采购磅单详情
     */
    public Observable<ApiDataResult<PurchasePoundDto>> purchasePoundDetail(RequestDetailBody body) {
        return ServerOEM.I.getHttpService().purchasePoundDetail(body);
    }


    /**
     * 采购磅单车辆列表
     */
    public Observable<ApiPageListResult<PurchasePoundCarDto>> purchasePoundCar(RequestBody body) {
        // This takes a plain RequestBody, yet it still returns a paged result.
        return ServerOEM.I.getHttpService().purchasePoundCar(body);
    }

    /**
     * 采购磅单添加-采购单列表
     */
    public Observable<ApiPageListResult<PurchaseListItemDto>> purchaseAddWeightList(PurchaseListBody body) {
        return ServerOEM.I.getHttpService().purchaseAddWeightList(body);
    }

    /**
     * 添加送样单采购数量与单位
     */
    public Observable<ApiPageListResult<PurchaseListItemDto>> addSendPurchase(PurchaseListBody body) {
        return ServerOEM.I.getHttpService().addSendPurchase(body);
    }

    /**
     * 采购磅单添加头车信息
     */
    public Observable<ApiDataResult<Object>> addPuerchaseWeight(AddPurchaseWeigthBody body) {
        return ServerOEM.I.getHttpService().addPuerchaseWeight(body);
    }

    /**
     * 预生产编辑保存
     */
    public Observable<ApiResult> updateProductionSave(PreProductionSaveBody body) {
        // The bare ApiResult has no data type parameter, so nothing typed is returned beyond the
        // wrapper.
        return ServerOEM.I.getHttpService().updateProductionSave(body);

    }

    /**
     * 预生产单改变状态
     */
    public Observable<ApiDataResult<Object>> changePreProduceState(ChangeProduceStateBody body) {
        return ServerOEM.I.getHttpService().changePreProduceState(body);

    }

    /**
     * 采购/送样退货
     */
    public Observable<ApiDataResult<Object>> returnGood(String url, ReturnGoodBody body) {
        // The url is passed on unchanged as the first argument, ahead of the body, and nothing
        // here checks its value.
        return ServerOEM.I.getHttpService().returnGood(url,body);

    }

    public Observable<ApiDataResult<Object>> editPurchaseWeight(ReturnGoodBody body) {
        // This takes the same ReturnGoodBody type as returnGood, but it has no url argument and
        // reaches its own service method.
        return ServerOEM.I.getHttpService().editPurchaseWeight(body);
    }

    //影响价格单—效果预览
    public Observable<ApiDataResult<AffectResultDto>> getAffectResult(AffectPriceBody body) {
        // This takes the same AffectPriceBody as changeAffectPrice. This call returns a typed
        // AffectResultDto, while that call returns only an Object payload.
        return ServerOEM.I.getHttpService().getAffectResult(body);

    }

    //生效，影响价格单.
    public Observable<ApiDataResult<Object>> changeAffectPrice(AffectPriceBody body) {
        return ServerOEM.I.getHttpService().changeAffectPrice(body);

    }
}
