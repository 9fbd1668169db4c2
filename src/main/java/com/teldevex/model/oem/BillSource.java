/*
 * Pass-through to the HTTP service from ServerOEM for waybill list, waybill detail and
 * restricted-site lookups. Each method returns the wrapped response untouched for BillManager to
 * unwrap.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.BillInfoBody;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.SalesBillListBody;
import com.teldevex.model.oem.domain.LimitSiteDto;
import com.teldevex.model.oem.domain.SalesBillInfoItemDto;
import com.teldevex.model.oem.domain.SalesBillListItemDto;
import com.selsatra.model.base.response.base.ApiDataResult;
import com.selsatra.model.base.response.base.ApiPageListResult;

import java.util.List;

import rx.Observable;

public class BillSource {

    /**
     * 运单列表
     *
     * @return
     */
    public Observable<ApiPageListResult<SalesBillListItemDto>> salesBillList(SalesBillListBody body) {
        // List rows arrive in a page wrapper.
        return ServerOEM.I.getHttpService().salesBillList(body);
    }

    /**
     * 运单详情
     *
     * @return
     */
    public Observable<ApiPageListResult<SalesBillInfoItemDto>> salesaBillInfo(BillInfoBody body) {
        // Detail rows also arrive in a page wrapper, which is why BillManager uses the page-list
        // transformer for both detail forms.
        return ServerOEM.I.getHttpService().salesaBillInfo(body);
    }

    /**
     * 获取限行地点
     *
     * @return
     */
    public Observable<ApiDataResult<List<LimitSiteDto>>>  getLimitSite(RequestBody body) {
        // Restricted sites come as one full list inside ApiDataResult, not a page.
        return ServerOEM.I.getHttpService().getLimitSite(body);
    }
}
