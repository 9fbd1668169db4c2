/*
 * Exposes contract, site, goods, demander and price-change calls as Observables of plain payloads,
 * without the server's response wrappers. Most methods take the raw Observable from the shared
 * ContactSource. The last seven call ServerOEM.I.getHttpService() directly instead. Each chain
 * then passes through one error transformer chosen by wrapper type: ApiDataErrorTrans turns
 * ApiDataResult<T> into T, ApiPageListErrorTrans turns ApiPageListResult<T> into List<T>, and
 * ApiErrorTrans turns ApiDataResult<Object> into Boolean. Seven methods add an RxSchedulers step
 * after that transformer, and the rest end at it.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.AddOrUpdateCompactGoodsBody;
import com.teldevex.model.oem.body.BatchPriceChangeBody;
import com.teldevex.model.oem.body.CompactChangeSiteBody;
import com.teldevex.model.oem.body.CompactDetailBody;
import com.teldevex.model.oem.body.CompactGoodsBody;
import com.teldevex.model.oem.body.CompactListBody;
import com.teldevex.model.oem.body.CompanyIdBody;
import com.teldevex.model.oem.body.ConfirmBody;
import com.teldevex.model.oem.body.DetailSiteIdBody;
import com.teldevex.model.oem.body.GenerateCompactBody;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.PriceChangeRecordBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.SalesPactGoodsListBody;
import com.teldevex.model.oem.body.SalesPactListBody;
import com.teldevex.model.oem.body.SiteBody;
import com.teldevex.model.oem.body.UpdateDemanderBody;
import com.teldevex.model.oem.body.contact.AddContactBody;
import com.teldevex.model.oem.body.contact.PriceChangeDetailBody;
import com.teldevex.model.oem.domain.AddCompactDto3;
import com.teldevex.model.oem.domain.CompactDetailDto;
import com.teldevex.model.oem.domain.CompactGoodsDto;
import com.teldevex.model.oem.domain.ContactDetailDto;
import com.teldevex.model.oem.domain.ContactDto;
import com.teldevex.model.oem.domain.DemanderDetailDto;
import com.teldevex.model.oem.domain.NameListDto;
import com.teldevex.model.oem.domain.PactDto;
import com.teldevex.model.oem.domain.PriceChangeDetailDto;
import com.teldevex.model.oem.domain.PriceChangeDto;
import com.teldevex.model.oem.domain.PriceChangeRecordDto;
import com.teldevex.model.oem.domain.ProductDto;
import com.teldevex.model.oem.domain.SalesPactGoodsItemDto;
import com.teldevex.model.oem.domain.SalesPactListItemDto;
import com.teldevex.model.oem.domain.SellerDto;
import com.teldevex.model.oem.domain.SiteDto;
import com.teldevex.model.oem.domain.SiteListDto;
import com.teldevex.model.oem.domain.SiteListItemDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

@SuppressWarnings("unused")
public class ContactManager {
  /**
   * One ContactSource is created with the manager and reused by every delegating call.
   * ContactSource has no fields, so sharing it carries no state from one request to the next.
   */
  private ContactSource exampleSource = new ContactSource();

  /**
   * Unwraps ApiDataResult<List<NameListDto>> to the list itself. RequestBody here is the app's own
   * class from the body package, not an HTTP library type.
   */
  public Observable<List<NameListDto>> nameList(RequestBody param) {
    return exampleSource.nameList(param)
      .compose(new ApiDataErrorTrans<>("网络连接失败"));
  }

  /**
   * The Boolean comes from ApiErrorTrans applied to ApiDataResult<Object>, so the Object payload
   * does not reach the caller, only the outcome.
   */
  public Observable<Boolean> updateDemander(UpdateDemanderBody param) {
    return exampleSource.updateDemander(param)
      .compose(new ApiErrorTrans("网络连接失败"));
  }


  public Observable<DemanderDetailDto> demanderDetail(DetailSiteIdBody param) {
    return exampleSource.demanderDetail(param)
      .compose(new ApiDataErrorTrans<>("网络连接失败"));
  }


  public Observable<Boolean> compactChangeSite(CompactChangeSiteBody param) {
    return exampleSource.compactChangeSite(param)
      .compose(new ApiErrorTrans("网络连接失败"));
  }

  /**
   * ApiPageListErrorTrans reduces the page wrapper to List<SiteListItemDto>, so anything else held
   * in ApiPageListResult is not passed on.
   */
  public Observable<List<SiteListItemDto>> siteListWithPage(SiteBody param) {
    return exampleSource.siteListWithPage(param)
      .compose(new ApiPageListErrorTrans<>("网络连接失败"));
  }

  public Observable<Boolean> compactConfirm(ConfirmBody param) {
    return exampleSource.compactConfirm(param)
      .compose(new ApiErrorTrans("网络连接失败"));
  }

  public Observable<Boolean> batchDeleteCompactGoods(CompactGoodsBody param) {
    return exampleSource.batchDeleteCompactGoods(param)
      .compose(new ApiErrorTrans("网络连接失败"));
  }

  public Observable<PriceChangeRecordDto> priceChangeRecord(PriceChangeRecordBody param) {
    return exampleSource.priceChangeRecord(param)
      .compose(new ApiDataErrorTrans<>("网络连接失败"));
  }

  public Observable<Boolean> batchPriceChange(BatchPriceChangeBody param) {
    return exampleSource.batchPriceChange(param)
      .compose(new ApiErrorTrans("网络连接失败"));
  }

  /**
   * Uses ApiDataErrorTrans rather than the paged transformer because the source types this as
   * ApiDataResult<List<PactDto>>, not as a page result.
   */
  public Observable<List<PactDto>> priceChangeCompactList(CompactListBody param) {
    return exampleSource.priceChangeCompactList(param)
      .compose(new ApiDataErrorTrans<>("网络连接失败"));
  }

  /**
   * 合同列表
   */
  public Observable<List<ContactDto>> getCompactList(RequestListBody param) {
    // This is the one delegating method on applyObservableAsyncMain rather than
    // applyObservableMainThread. Its scheduler step comes after the error transformer, so it wraps
    // the already unwrapped List<ContactDto>.
    return exampleSource.getCompactList(param)
      .compose(new ApiPageListErrorTrans<>("网络连接失败"))
      .compose(RxSchedulers.applyObservableAsyncMain());

  }
  public Observable<ContactDetailDto> getContactDetail(RequestDetailBody param) {
    return exampleSource.getContactDetail(param)
      .compose(new ApiDataErrorTrans<>("网络连接失败"));
  }

  /**
   * 调价列表
   */
  public Observable<List<PriceChangeDto>> priceChangeLists(PageIndexBody param) {
    // This is a different call from priceChangeList below. This one sends a PageIndexBody to the
    // priceChangeLists endpoint, and the other sends a RequestListBody to priceChangeList. Both
    // yield List<PriceChangeDto>.
    return exampleSource.priceChangeLists(param)
      .compose(new ApiPageListErrorTrans<>("网络连接失败"));
  }


  public Observable<CompactDetailDto> compactDetail(CompactDetailBody param) {
    return exampleSource.compactDetail(param)
      .compose(new ApiDataErrorTrans<>("网络连接失败"));
  }

  public Observable<Boolean> addOrUpdateCompactGoods(AddOrUpdateCompactGoodsBody param) {
    return exampleSource.addOrUpdateCompactGoods(param)
      .compose(new ApiErrorTrans("网络连接失败"));
  }


  /**
   * The payload is unwrapped and passed on as a plain Object, unlike the Boolean-returning write
   * calls, so callers must cast it or ignore it.
   */
  public  Observable<Object> addContact(AddContactBody param) {
    return exampleSource.addContact(param)
      .compose(new ApiDataErrorTrans<>("网络连接失败"))
            .compose(RxSchedulers.applyObservableMainThread());
  }

  /**
   * 站点列表
   */
  public Observable<List<SiteDto>> getSiteManager(RequestListBody param) {
    return exampleSource.getSiteManager(param)
      .compose(new ApiPageListErrorTrans<>("网络连接失败"))
            .compose(RxSchedulers.applyObservableMainThread());

  }

  /**
   * 商品列表
   */
  public Observable<List<ProductDto>> getGoodsManager(RequestListBody param) {
    return exampleSource.getGoodsManager(param)
      .compose(new ApiPageListErrorTrans<>("网络连接失败"))
            .compose(RxSchedulers.applyObservableMainThread());

  }

  /**
   * 调价列表
   */
  public Observable<List<PriceChangeDto>> priceChangeList(RequestListBody param) {
    return exampleSource.priceChangeList(param)
      .compose(new ApiPageListErrorTrans<>("网络连接失败"))
            .compose(RxSchedulers.applyObservableMainThread());

  }

  /**
   * 调价详情
   */

  public Observable<PriceChangeDetailDto> priceChangeDetail(PriceChangeDetailBody param) {
    return exampleSource.priceChangeDetail(param)
      .compose(new ApiDataErrorTrans<>("网络连接失败"))
            .compose(RxSchedulers.applyObservableMainThread());

  }


  /**
   * Sends the same AddCompactDto3 type as addCompact, but through ContactSource and
   * ApiDataErrorTrans. It therefore yields the unwrapped Object, where addCompact yields a
   * Boolean.
   */
  public Observable<Object> upDateCompact(AddCompactDto3 addCompactDto) {
    return exampleSource.upDateCompact(addCompactDto)
      .compose(new ApiDataErrorTrans<>("网络连接失败"))
            .compose(RxSchedulers.applyObservableMainThread());
  }


  //客户端我的合同
  public Observable<List<SalesPactListItemDto>> salesaPactList(SalesPactListBody salesPactListBody) {
    // From here on each method calls ServerOEM.I.getHttpService() itself instead of going through
    // exampleSource. Edits to ContactSource do not reach these seven calls.
    return ServerOEM.I.getHttpService().salesaPactList(salesPactListBody).compose(new ApiPageListErrorTrans<>("网络连接失败"));
  }
  //客户端我的合同-商品列表
  public Observable<List<SalesPactGoodsItemDto>> salesPactGoodsList(SalesPactGoodsListBody pactGoodsListBody) {
    return ServerOEM.I.getHttpService().salesPactGoodsList(pactGoodsListBody).compose(new ApiPageListErrorTrans<>("网络连接失败"));
  }

  //销售人员列表
  public Observable<List<SellerDto>> salesPersonList(RequestBody requestBody) {
    // Unwraps a single unpaged response into List<SellerDto>. It takes the same RequestBody type
    // as nameList.
    return ServerOEM.I.getHttpService().salesPersonList(requestBody).compose(new ApiDataErrorTrans<>("网络连接失败"));
  }

  //站点落脚点
  public Observable<List<SiteListDto>> siteList(CompanyIdBody companyIdBody) {
    // Unlike siteListWithPage, this is not paged: it returns the whole List<SiteListDto> through
    // ApiDataErrorTrans, given only a company id body.
    return ServerOEM.I.getHttpService().siteList(companyIdBody).compose(new ApiDataErrorTrans<>("网络连接失败"));
  }
  //商品列表
  public Observable<List<CompactGoodsDto>> goodsList(RequestDetailBody requestDetailBody) {
    return ServerOEM.I.getHttpService().goodsList(requestDetailBody).compose(new ApiDataErrorTrans<>("网络连接失败"));
  }
  //添加采购合同
  public Observable<Boolean> addCompact(AddCompactDto3 addCompactDto3) {
    return ServerOEM.I.getHttpService().addCompact(addCompactDto3).compose(new ApiErrorTrans("网络连接失败"));
  }

  //生成合同
  public Observable<Boolean> generateCompact(GenerateCompactBody generateCompactBody) {
    // Like addCompact, this keeps only a Boolean outcome from ApiErrorTrans.
    return ServerOEM.I.getHttpService().generateCompact(generateCompactBody).compose(new ApiErrorTrans("网络连接失败"));
  }


}
