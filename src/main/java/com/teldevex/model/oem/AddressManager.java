/*
 * Exposes the sales-site address list, save, remove and set-default requests from
 * ExternalSalesSource as Observables of payloads. The list call unwraps a paged result with
 * ApiPageListErrorTrans. The three write calls compose an ApiErrorTrans and emit a Boolean. None
 * adds a scheduler step, so threading is left to the subscriber.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.AddressIdBody;
import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.SiteSaveAddressBody;
import com.teldevex.model.oem.domain.SalesSiteAddressListItemDto;
import com.selsatra.model.base.response.base.trans.ApiErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;

import java.util.List;

import rx.Observable;

public class AddressManager {

    private ExternalSalesSource source = new ExternalSalesSource();
    /**
     * 地址管理列表
     *
     * @return
     */
    public Observable<List<SalesSiteAddressListItemDto>> salesSiteAddressList(PageIndexBody body) {
        // Page selection comes from PageIndexBody. The error message here, "网络连接异常", differs from
        // the "网络请求失败" used by the write calls.
        return source.salesSiteAddressList(body)
                .compose(new ApiPageListErrorTrans<>("网络连接异常"));
    }

    /**
     * 设置仓库地址
     *
     * @return
     */
    public Observable<Boolean> salesSiteSaveAddress(SiteSaveAddressBody body) {
        return source.salesSiteSaveAddress(body)
               .compose(new ApiErrorTrans("网络请求失败"));
    }

    /**
     * 删除售卖点地址
     *
     * @param body
     * @return
     */
    public Observable<Boolean> salesSiteRemoveAddress(AddressIdBody body) {
        return source.salesSiteRemoveAddress(body)
                .compose(new ApiErrorTrans("网络请求失败"));
    }

    /**
     * 设置为默认地址
     *
     * @param body
     * @return
     */
    public Observable<Boolean> setDefArddress(AddressIdBody body) {
        // Uses the same AddressIdBody as removal, so one address id drives both operations.
        return source.setDefArddress(body)
                .compose(new ApiErrorTrans("网络请求失败"));
    }
}
