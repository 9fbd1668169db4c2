/*
 * Exposes purchasing, delivery, stock, pre-production and weighing requests as Observables. Each
 * method forwards its body to PurchaseSource and composes an error transformer that unwraps the
 * response into the data type. Detail, lookup and save calls also compose an RxSchedulers
 * transformer, while the paged-list calls and both goodsPreList overloads return without one.
 * Three methods reshape results for display: purchasePountList flattens grouped weighing records
 * under header rows, purchasePoundCar appends a manual-entry car, and getAffectResult joins two
 * lists around a title row.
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
import com.ray.common.util.CollectionVerify;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 采购
 */
public class PurchaseManager {

    /**
     * Created in the constructor and used by every method; it is the only collaborator this
     * manager holds.
     */
    private PurchaseSource source;
    public PurchaseManager() {
        source = new PurchaseSource();
    }

    /**
     * This has the same shape as the other detail calls. ApiDataErrorTrans turns the wrapped
     * response into a StockDetailDto stream, and the RxSchedulers transformer is composed after
     * it.
     */
    public Observable<StockDetailDto> stockDetail(RequestDetailBody requestDetailBody) {
        return source.stockDetail(requestDetailBody).compose(new ApiDataErrorTrans<StockDetailDto>("网络请求失败"))
                .compose(RxSchedulers.<StockDetailDto>applyObservableAsyncMain());
    }

    /**
     * Package-private and with no scheduler transformer. ApiPageListErrorTrans yields the item
     * list from the paged response.
     */
    Observable<List<PreProductionDropDownListItemDto>> preProductionDropDownList(PreProductionDropDownListBody requestListBody) {
        return source.preProductionDropDownList(requestListBody).compose(new ApiPageListErrorTrans<PreProductionDropDownListItemDto>("网络请求失败"));

    }

    /**
     * This package-private overload takes a StockListBody and yields StockListItemDto. The public
     * RequestListBody overload below instead yields GoodsPreListItemDto through ApiDataErrorTrans.
     */
    Observable<List<StockListItemDto>> goodsPreList(StockListBody requestListBody) {
        return source.goodsPreList(requestListBody).compose(new ApiPageListErrorTrans<StockListItemDto>("网络请求失败"));
    }

    public Observable<List<GoodsPreListItemDto>> goodsPreList(RequestListBody requestListBody) {
        return source.goodsPreList(requestListBody).compose(new ApiDataErrorTrans<List<GoodsPreListItemDto>>("网络请求失败"));
    }

    /**
     * ApiErrorTrans is composed raw and produces the Boolean stream returned by the save and
     * update calls, so no payload comes back.
     */
    public Observable<Boolean> preProductionSave(PreProductionSaveBody requestSaveBody) {
        return source.preProductionSave(requestSaveBody)
                .compose(new ApiErrorTrans("网络请求失败"))
                .compose(RxSchedulers.<Boolean>applyObservableAsyncMain());
    }

    /**
     * Sends the same PreProductionSaveBody as preProductionSave, but through the update call of
     * PurchaseSource.
     */
    public Observable<Boolean> updateProductionSave(PreProductionSaveBody requestSaveBody) {
        return source.updateProductionSave(requestSaveBody)
                .compose(new ApiErrorTrans("网络请求失败"))
                .compose(RxSchedulers.<Boolean>applyObservableAsyncMain());

    }

    public Observable<PreProductionDetailDto> preProductionDetail(RequestDetailBody requestDetailBody) {
        return source.preProductionDetail(requestDetailBody).compose(new ApiDataErrorTrans<PreProductionDetailDto>("网络请求失败"))
                .compose(RxSchedulers.<PreProductionDetailDto>applyObservableAsyncMain());
    }

    public Observable<Boolean> materialTankChangeSite(MaterialTankChangeSiteBody body) {
        return source.materialTankChangeSite(body).compose(new ApiErrorTrans("网络请求失败"))
                .compose(RxSchedulers.<Boolean>applyObservableAsyncMain());
    }

    /**
     * Despite the upper-case name, this forwards to PurchaseSource.materialTank. Like the other
     * paged calls, it composes no scheduler.
     */
    public Observable<List<MaterialTankDto>> MaterialTank(WeightIdBody body) {
        return source.materialTank(body).compose(new ApiPageListErrorTrans<MaterialTankDto>("网络请求失败"));
    }

    public Observable<DeliveryDetailDto> deliveryDetail(RequestDetailBody body) {
        return source.deliveryDetail(body).compose(new ApiDataErrorTrans<DeliveryDetailDto>("网络请求失败"))
                .compose(RxSchedulers.<DeliveryDetailDto>applyObservableAsyncMain());

    }


    public Observable<List<DeliveryListItemDto>> deliveryList(DeliveryListBody body) {
        return source.deliveryList(body).compose(new ApiPageListErrorTrans<DeliveryListItemDto>("网络请求失败"));
    }

    public Observable<PurchaseDetailDto> purchaseDetail(RequestDetailBody body) {
        return source.purchaseDetail(body).compose(new ApiDataErrorTrans<PurchaseDetailDto>("网络请求失败"))
                .compose(RxSchedulers.<PurchaseDetailDto>applyObservableAsyncMain());
    }

    public Observable<List<PurchaseListItemDto>> purchaseList(PurchaseListBody body) {
        return source.purchaseList(body).compose(new ApiPageListErrorTrans<PurchaseListItemDto>("网络请求失败"));
    }

    /**
     * purchaseList, purchaseAddWeightList and addSendPurchase share PurchaseListBody and the item
     * type, and differ only in the source call.
     */
    public Observable<List<PurchaseListItemDto>> purchaseAddWeightList(PurchaseListBody body) {
        return source.purchaseAddWeightList(body).compose(new ApiPageListErrorTrans<PurchaseListItemDto>("网络请求失败"));
    }

    public Observable<List<PurchaseListItemDto>> addSendPurchase(PurchaseListBody body) {
        return source.addSendPurchase(body).compose(new ApiPageListErrorTrans<PurchaseListItemDto>("网络请求失败"));
    }


    /**
     * The factory, material and supply lookups return plain lists through ApiDataErrorTrans rather
     * than the paged transformer, and they are scheduled like the detail calls.
     */
    public Observable<List<PurchaseFactoryDto>> getPurchaseFactory(RequestBody body) {
        return source.getPurchaseFactory(body).compose(new ApiDataErrorTrans<List<PurchaseFactoryDto>>("网络请求失败"))
                .compose(RxSchedulers.<List<PurchaseFactoryDto>>applyObservableAsyncMain());
    }

    public Observable<List<MaterialDto>> getPurchaseMaterialList(RequestBody body) {
        return source.getPurchaseMaterialList(body).compose(new ApiDataErrorTrans<List<MaterialDto>>("网络请求失败"))
                .compose(RxSchedulers.<List<MaterialDto>>applyObservableAsyncMain());
    }

    public Observable<List<SupplyDto>> getPurchaseSupply(RequestBody body) {
        return source.getPurchaseSupply(body).compose(new ApiDataErrorTrans<List<SupplyDto>>("网络请求失败"))
                .compose(RxSchedulers.<List<SupplyDto>>applyObservableAsyncMain());
    }

    /**
     * Create and edit calls unwrap to Object, so they hand back no typed result.
     */
    public Observable<Object> addPurchase(AddPurchaseBody body) {
        return source.addPurchase(body).compose(new ApiDataErrorTrans<Object>("网络请求失败"))
                .compose(RxSchedulers.<Object>applyObservableAsyncMain());
    }

    public Observable<Object> addSend(AddSendBody body) {
        return source.addSend(body).compose(new ApiDataErrorTrans<Object>("网络请求失败"))
                .compose(RxSchedulers.<Object>applyObservableAsyncMain());
    }

    /**
     * Reuses AddSendBody for editing and sends it through a separate source call.
     */
    public Observable<Object> editSend(AddSendBody body) {
        return source.editSend(body).compose(new ApiDataErrorTrans<Object>("网络请求失败"))
                .compose(RxSchedulers.<Object>applyObservableAsyncMain());
    }

    /**
     * The server returns groups, each holding a time and its own list of weighing records. This
     * method flattens them into one list for display and applies no scheduler.
     */
    public Observable<List<PurchasePoundDto>> purchasePountList(PurchaseListBody body) {
        return source.purchasePountList(body)
                .compose(new ApiPageListErrorTrans<PurchasePoundOutDto>("网络请求失败"))
                .map(new Func1<List<PurchasePoundOutDto>, List<PurchasePoundDto>>() {
                    @Override
                    public List<PurchasePoundDto> call(List<PurchasePoundOutDto> dtos) {
                        ArrayList<PurchasePoundDto> purchasePoundDtos = new ArrayList<>();

                        if (CollectionVerify.isEffective(dtos)) {
                            for (PurchasePoundOutDto dto : dtos) {
                                List<PurchasePoundDto> list = dto.getList();
                                // A group whose list is empty is skipped entirely, so a header
                                // never appears without records under it.
                                if (CollectionVerify.isEffective(list)) {
                                    // The header row carries only the group time and type 1, and
                                    // the records follow it unchanged. For example, groups (T1,
                                    // [p1, p2]) and (T2, []) give [header T1, p1, p2].
                                    PurchasePoundDto purchasePoundDto = new PurchasePoundDto();
                                    purchasePoundDto.setTime(dto.getTime());
                                    purchasePoundDto.setType(1);
                                    purchasePoundDtos.add(purchasePoundDto);
                                    purchasePoundDtos.addAll(list);
                                }
                            }
                        }
                        return purchasePoundDtos;
                    }
                });
    }

    public Observable<List<PurchasePoundCarDto>> purchasePoundCar(RequestBody body) {
        return source.purchasePoundCar(body).compose(new ApiPageListErrorTrans<PurchasePoundCarDto>("网络连接失败"))
                .doOnNext(new Action1<List<PurchasePoundCarDto>>() {
                    @Override
                    public void call(List<PurchasePoundCarDto> purchasePoundCarDtos) {
                        if (null == purchasePoundCarDtos) {
                            purchasePoundCarDtos = new ArrayList<PurchasePoundCarDto>();
                        }
                        // Appends a placeholder whose car number text asks for manual entry. When
                        // the emitted list is non-null, doOnNext changes it in place, so
                        // subscribers see the placeholder as the last item.
                        PurchasePoundCarDto dto = new PurchasePoundCarDto();
                        dto.setCarNo("无车牌号？手动填写");
                        purchasePoundCarDtos.add(dto);
                    }
                });
    }

    public Observable<PurchasePoundDto> purchasePoundDetail(RequestDetailBody body) {
        return source.purchasePoundDetail(body).compose(new ApiDataErrorTrans<PurchasePoundDto>("网络请求失败"))
                .compose(RxSchedulers.<PurchasePoundDto>applyObservableAsyncMain());
    }

    public Observable<Object> addPuerchaseWeight(AddPurchaseWeigthBody body) {
        return source.addPuerchaseWeight(body).compose(new ApiDataErrorTrans<Object>("网络请求失败"))
                .compose(RxSchedulers.<Object>applyObservableAsyncMain());
    }

    public Observable<Object> changePreProduceState(ChangeProduceStateBody body) {
        return source.changePreProduceState(body).compose(new ApiDataErrorTrans<Object>("网络请求失败"))
                .compose(RxSchedulers.<Object>applyObservableAsyncMain());
    }

    /**
     * returnGood sends the id separately from its body, while editPurchaseWeight reuses
     * ReturnGoodBody without an id argument.
     */
    public Observable<Object> returnGood(String id, ReturnGoodBody body) {
        return source.returnGood(id, body).compose(new ApiDataErrorTrans<Object>("网络请求失败"))
                .compose(RxSchedulers.<Object>applyObservableAsyncMain());
    }

    public Observable<Object> editPurchaseWeight(ReturnGoodBody body) {
        return source.editPurchaseWeight(body).compose(new ApiDataErrorTrans<Object>("网络请求失败"))
                .compose(RxSchedulers.<Object>applyObservableAsyncMain());
    }

    /**
     * Joins the after and before lists of AffectResultDto into one typed list for display; no
     * scheduler is composed.
     */
    public Observable<List<AffectResultDto.AffectInnerBean>> getAffectResult(AffectPriceBody body) {
        return source.getAffectResult(body).compose(new ApiDataErrorTrans<AffectResultDto>("网络请求失败"))
                .map(new Func1<AffectResultDto, List<AffectResultDto.AffectInnerBean>>() {
                    @Override
                    public List<AffectResultDto.AffectInnerBean> call(AffectResultDto result) {
                        ArrayList<AffectResultDto.AffectInnerBean> dtos = new ArrayList<>();
                        // The after items go first, untouched, and keep whatever type the server
                        // sent.
                        List<AffectResultDto.AffectInnerBean> after = result.getAfter();
                        if(CollectionVerify.isEffective(after)){
                            dtos.addAll(after);
                        }
                        List<AffectResultDto.AffectInnerBean> before = result.getBefore();
                        if(CollectionVerify.isEffective(before)){
                            // A title row of type 2 separates the two groups and appears only when
                            // before has items.
                            AffectResultDto.AffectInnerBean title = new AffectResultDto.AffectInnerBean();
                            title.setType(2);
                            title.setTitle("尚未进料检测");
                            dtos.add(title);
                            // Every before item is re-marked as type 1, which mutates the beans
                            // from the response. For example, after [a1, a2] and before [b1] give
                            // [a1, a2, title, b1 with type 1].
                            for(AffectResultDto.AffectInnerBean bean : before){
                                bean.setType(1);
                            }
                            dtos.addAll(before);
                        }
                        return dtos;
                    }
                });
    }

    /**
     * Takes the same AffectPriceBody as getAffectResult, but calls the change endpoint and unwraps
     * to Object.
     */
    public Observable<Object> changeAffectPrice(AffectPriceBody body) {
        return source.changeAffectPrice(body).compose(new ApiDataErrorTrans<Object>("网络请求失败"))
                .compose(RxSchedulers.<Object>applyObservableAsyncMain());
    }
}
