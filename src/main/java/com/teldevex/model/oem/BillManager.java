/*
 * Exposes waybill list, waybill detail and restricted-site requests from BillSource as Observables
 * of payloads. List and detail unwrap paged results with ApiPageListErrorTrans, while getLimitSite
 * unwraps a data result and is the only one to add the async scheduler step. Detail comes in two
 * forms: salesaBillInfos returns the flat rows as received, and salesaBillInfo regroups each row
 * into a header object holding one line item.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.BillInfoBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.SalesBillListBody;
import com.teldevex.model.oem.domain.LimitSiteDto;
import com.teldevex.model.oem.domain.SalesBillDto;
import com.teldevex.model.oem.domain.SalesBillInfoItemDto;
import com.teldevex.model.oem.domain.SalesBillItemDto;
import com.teldevex.model.oem.domain.SalesBillListItemDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class BillManager {

    /**
     * BillSource has no fields, so this single instance shares no request state.
     */
    private final BillSource source = new BillSource();

    /**
     * 运单列表
     *
     * @return
     */
    public Observable<List<SalesBillListItemDto>> salesBillList(SalesBillListBody body) {
        // Filtering and paging both come from SalesBillListBody; the page wrapper is stripped
        // here.
        return source.salesBillList(body)
                .compose(new ApiPageListErrorTrans<>("网络连接异常"));
    }

    /**
     * 运单详情
     *
     * @return
     */
    public Observable<List<SalesBillDto>> salesaBillInfo(BillInfoBody body) {
        // The map runs after the page transformer, so it sees the bare row list. Each row yields
        // one SalesBillDto whose item list has one element: 3 rows give 3 headers with 1 item
        // each, and an empty page gives an empty list.
        return source.salesaBillInfo(body)
                .compose(new ApiPageListErrorTrans<>("网络连接异常"))
                .map(new Func1<List<SalesBillInfoItemDto>, List<SalesBillDto>>() {
                    @Override
                    public List<SalesBillDto> call(List<SalesBillInfoItemDto> list) {
                        // Filled in row order, so output index i matches input row i.
                        List<SalesBillDto> salesBillDtos = new ArrayList<>();
                        // If list were null, size() would throw, and RxJava's map delivers that
                        // exception to the subscriber as onError.
                        for (int i = 0; i < list.size(); i++) {
                            SalesBillInfoItemDto salesBillInfoItemDto = list.get(i);
                            // Created anew on every pass and filled from that row.
                            SalesBillDto salesBillDtos1 = new SalesBillDto();
                            // Header keeps id, amount and goods identity. Amount is also copied
                            // into the line item below, so both levels carry the same value.
                            salesBillDtos1.setOid(salesBillInfoItemDto.getOid());
                            salesBillDtos1.setAmount(salesBillInfoItemDto.getAmount());
                            salesBillDtos1.setGoodsName(salesBillInfoItemDto.getGoodsName());
                            salesBillDtos1.setGoodsModel(salesBillInfoItemDto.getGoodsModel());
                            // A fresh list for each row, so no two headers share an item list.
                            List<SalesBillItemDto> items = new ArrayList<>();
                            // The line item takes the per-trip fields: time, site, weight, prices,
                            // vehicle, driver and check results.
                            SalesBillItemDto salesBillItemDto = new SalesBillItemDto();
                            salesBillItemDto.setTime(salesBillInfoItemDto.getTime());
                            salesBillItemDto.setSiteName(salesBillInfoItemDto.getSiteName());
                            salesBillItemDto.setNetWeight(salesBillInfoItemDto.getNetWeight());
                            salesBillItemDto.setUnitPrice(salesBillInfoItemDto.getUnitPrice());
                            salesBillItemDto.setCarNo(salesBillInfoItemDto.getCarNo());
                            salesBillItemDto.setDriverName(salesBillInfoItemDto.getDriverName());
                            salesBillItemDto.setCurrentResult(salesBillInfoItemDto.getCurrentResult());
                            salesBillItemDto.setCheckReason(salesBillInfoItemDto.getCheckReason());

                            // Price, exception amount, result and check fields continue the
                            // one-to-one copy from the same row.
                            salesBillItemDto.setTotalPrice(salesBillInfoItemDto.getTotalPrice());
                            salesBillItemDto.setExceptionAmount(salesBillInfoItemDto.getExceptionAmount());
                            salesBillItemDto.setLastResult(salesBillInfoItemDto.getLastResult());
                            salesBillItemDto.setFlatAccountResult(salesBillInfoItemDto.getFlatAccountResult());
                            salesBillItemDto.setCheckAmount(salesBillInfoItemDto.getCheckAmount());
                            salesBillItemDto.setFreightPrice(salesBillInfoItemDto.getFreightPrice());
                            salesBillItemDto.setAmount(salesBillInfoItemDto.getAmount());

                            items.add(salesBillItemDto);
                            // Each header gets only its own row's item; rows with the same oid are
                            // not merged.
                            salesBillDtos1.setItem(items);
                            salesBillDtos.add(salesBillDtos1);
                        }
                        // Same size as the input list.
                        return salesBillDtos;
                    }
                });
    }

    /**
     * Same request and page unwrapping as salesaBillInfo but without the regrouping, for callers
     * that need the flat rows.
     */
    public Observable<List<SalesBillInfoItemDto>> salesaBillInfos(BillInfoBody body) {
        return source.salesaBillInfo(body)
                .compose(new ApiPageListErrorTrans<>("网络连接异常"));
    }


    /**
     * 获取限行地点
     *
     * @return
     */
    public Observable<List<LimitSiteDto>> getLimitSite(RequestBody body) {
        // Unlike the other two calls, this unwraps an ApiDataResult and adds the async scheduler
        // step.
        return source.getLimitSite(body)
                .compose(new ApiDataErrorTrans<>("网络连接异常"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }
}
