/*
 * Turns the wrapped tank responses from TankSource into plain payload streams. Each method fetches
 * through the single final TankSource in source and composes an error transformer built with a
 * network-connection-error message, which turns the paged or single-data result into its list or
 * object, as the return types show. Only getTankDetail also composes
 * RxSchedulers.applyObservableAsyncMain. getTankPlace also edits the list it receives.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.PageIndexBody;
import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.domain.CashierSiteDto;
import com.teldevex.model.oem.domain.MaterialListItemDto;
import com.teldevex.model.oem.domain.PlaceSiteDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class TankManager {
    private final TankSource source = new TankSource();

    /**
     * 材料分类
     */
    public Observable<List<MaterialListItemDto>> materialList(PageIndexBody body) {
        return source.materialList(body).compose(new ApiPageListErrorTrans<>("网络链接异常"));
    }

    //料罐查询
    public Observable<List<MaterialListItemDto>> siteTank(PageIndexBody body) {
        return source.siteTank(body).compose(new ApiPageListErrorTrans<>("网络链接异常"));
    }

    /**
     * 料罐详情
     */
    public Observable<MaterialListItemDto> getTankDetail(RequestDetailBody body) {
        return source.getTankDetail(body).compose(new ApiDataErrorTrans<>("网络链接异常")).compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 储位列表
     */
    public Observable<List<PlaceSiteDto>> getTankPlace(RequestListBody body) {
        // The error transformer runs before flatMap, so the blank entry is added only to a list
        // that came through it. The list is changed in place and re-emitted as one value. For
        // example, a response of [A, B] is emitted as [blank, A, B], so server entries start at
        // index 1. A null list makes add throw, and RxJava delivers that as onError.
        return source.getTankPlace(body).compose(new ApiDataErrorTrans<>("网络链接异常"))
                .flatMap(new Func1<List<PlaceSiteDto>, Observable<List<PlaceSiteDto>>>() {
                    @Override
                    public Observable<List<PlaceSiteDto>> call(List<PlaceSiteDto> placeSiteDtos) {
                        // prepend an empty entry at the head of the list
                        PlaceSiteDto placeSiteDto = new PlaceSiteDto();
                        placeSiteDtos.add(0, placeSiteDto);
                        return Observable.just(placeSiteDtos);
                    }
                });
    }

    /**
     * 收银台名称列表
     */
    public Observable<List<CashierSiteDto>> getCashierSite(RequestListBody body) {
        return source.getCashierSite(body).compose(new ApiDataErrorTrans<>("网络链接异常"));
    }
}
