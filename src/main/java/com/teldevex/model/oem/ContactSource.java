/*
 * Thin request layer behind ContactManager. Each method forwards its body unchanged to the
 * same-named call on ServerOEM.I.getHttpService(). It returns that Observable still inside its
 * ApiDataResult or ApiPageListResult wrapper. No unwrapping or error handling happens here.
 * ContactManager picks its transformer from the wrapper type declared in each signature, so
 * changing a return type here means changing the matching transformer there.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.AddOrUpdateCompactGoodsBody;
import com.teldevex.model.oem.body.BatchPriceChangeBody;
import com.teldevex.model.oem.body.CompactChangeSiteBody;
import com.teldevex.model.oem.body.CompactDetailBody;
import com.teldevex.model.oem.body.CompactGoodsBody;
import com.teldevex.model.oem.body.CompactListBody;
import com.teldevex.model.oem.body.ConfirmBody;
import com.teldevex.model.oem.body.DetailSiteIdBody;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.PriceChangeRecordBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.SiteBody;
import com.teldevex.model.oem.body.UpdateDemanderBody;
import com.teldevex.model.oem.body.contact.AddContactBody;
import com.teldevex.model.oem.body.contact.PriceChangeDetailBody;
import com.teldevex.model.oem.domain.AddCompactDto3;
import com.teldevex.model.oem.domain.CompactDetailDto;
import com.teldevex.model.oem.domain.ContactDetailDto;
import com.teldevex.model.oem.domain.ContactDto;
import com.teldevex.model.oem.domain.DemanderDetailDto;
import com.teldevex.model.oem.domain.NameListDto;
import com.teldevex.model.oem.domain.PactDto;
import com.teldevex.model.oem.domain.PriceChangeDetailDto;
import com.teldevex.model.oem.domain.PriceChangeDto;
import com.teldevex.model.oem.domain.PriceChangeRecordDto;
import com.teldevex.model.oem.domain.ProductDto;
import com.teldevex.model.oem.domain.SiteDto;
import com.teldevex.model.oem.domain.SiteListItemDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import java.util.List;

import rx.Observable;

/**
 * Holds no fields, so instances are interchangeable. ContactManager keeps one in exampleSource.
 */
public class ContactSource {


  public Observable<ApiDataResult<List<NameListDto>>> nameList(RequestBody param) {
    return ServerOEM.I.getHttpService().nameList(param);
  }

  /**
   * Eight methods here return ApiDataResult<Object>. ContactManager maps six of them to Boolean
   * through ApiErrorTrans, while addContact and upDateCompact keep the Object via
   * ApiDataErrorTrans.
   */
  public Observable<ApiDataResult<Object>> updateDemander(UpdateDemanderBody param) {
    return ServerOEM.I.getHttpService().updateDemander(param);
  }

  public Observable<ApiDataResult<DemanderDetailDto>>  demanderDetail(DetailSiteIdBody param) {
    return ServerOEM.I.getHttpService().demanderDetail(param);
  }

  public Observable<ApiDataResult<Object>>  compactChangeSite(CompactChangeSiteBody param) {
    return ServerOEM.I.getHttpService().compactChangeSite(param);
  }

  /**
   * Only an ApiPageListResult signature lets ContactManager apply ApiPageListErrorTrans. The same
   * holds for priceChangeLists, getCompactList, getSiteManager, getGoodsManager and
   * priceChangeList.
   */
  public Observable<ApiPageListResult<SiteListItemDto>>  siteListWithPage(SiteBody param) {
    return ServerOEM.I.getHttpService().siteListWithPage(param);
  }

  public Observable<ApiDataResult<Object>>  compactConfirm(ConfirmBody param) {
    return ServerOEM.I.getHttpService().compactConfirm(param);
  }

  public Observable<ApiDataResult<Object>>  batchDeleteCompactGoods(CompactGoodsBody param) {
    return ServerOEM.I.getHttpService().batchDeleteCompactGoods(param);
  }

  public Observable<ApiDataResult<PriceChangeRecordDto>>  priceChangeRecord(PriceChangeRecordBody param) {
    return ServerOEM.I.getHttpService().priceChangeRecord(param);
  }

  public Observable<ApiDataResult<Object>>  batchPriceChange(BatchPriceChangeBody param) {
    return ServerOEM.I.getHttpService().batchPriceChange(param);
  }

  /**
   * The list comes inside ApiDataResult, not a page wrapper, so the manager unwraps it with
   * ApiDataErrorTrans and no paging applies.
   */
  public Observable<ApiDataResult<List<PactDto>>>  priceChangeCompactList(CompactListBody param) {
    return ServerOEM.I.getHttpService().priceChangeCompactList(param);
  }

  /**
   * Takes a PageIndexBody and reaches the service's priceChangeLists, whereas priceChangeList
   * further down takes a RequestListBody and reaches a different service method.
   */
  public Observable<ApiPageListResult<PriceChangeDto>>  priceChangeLists(PageIndexBody param) {
    return ServerOEM.I.getHttpService().priceChangeLists(param);
  }

public Observable<ApiPageListResult<ContactDto>> getCompactList(RequestListBody param) {
  return ServerOEM.I.getHttpService().getCompactList(param);
}
  public Observable<ApiDataResult<ContactDetailDto>> getContactDetail(RequestDetailBody param) {
    return ServerOEM.I.getHttpService().getContactDetail(param);
  }

  public Observable<ApiDataResult<CompactDetailDto>> compactDetail(CompactDetailBody param) {
    return ServerOEM.I.getHttpService().compactDetail(param);
  }

  public Observable<ApiDataResult<Object>>  addOrUpdateCompactGoods(AddOrUpdateCompactGoodsBody param) {
    return ServerOEM.I.getHttpService().addOrUpdateCompactGoods(param);
  }


  public  Observable<ApiDataResult<Object>>  addContact(AddContactBody param) {
    return ServerOEM.I.getHttpService().addContact(param);
  }

  /**
   * 站点列表
   */
  public Observable<ApiPageListResult<SiteDto>> getSiteManager(RequestListBody param) {
    return ServerOEM.I.getHttpService().getSiteManager(param);
  }

  /**
   * 商品列表
   */
  public Observable<ApiPageListResult<ProductDto>> getGoodsManager(RequestListBody param) {
    return ServerOEM.I.getHttpService().getGoodsManager(param);
  }

  /**
   * 调价列表
   */
  public Observable<ApiPageListResult<PriceChangeDto>> priceChangeList(RequestListBody param) {
    return ServerOEM.I.getHttpService().priceChangeList(param);
  }

  /**
   * 调价详情
   */

  public Observable<ApiDataResult<PriceChangeDetailDto>> priceChangeDetail(PriceChangeDetailBody param) {
    return ServerOEM.I.getHttpService().priceChangeDetail(param);
  }


  /**
   * Sends the domain class AddCompactDto3 directly as the request body. ContactManager.addCompact
   * sends the same type to the service's addCompact.
   */
  public Observable<ApiDataResult<Object>> upDateCompact( AddCompactDto3 addCompactDto) {
    return ServerOEM.I.getHttpService().upDateCompact(addCompactDto);
  }

}
