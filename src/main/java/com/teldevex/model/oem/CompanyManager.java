/*
 * Offers company list, detail, edit and delete as Observables by calling the same-named methods on
 * a PlantSource. Each result is unwrapped from its paged or data envelope by an error transformer
 * given the network-failure message, then passed through an RxSchedulers transformer.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.company.CompanyDetailBody;
import com.teldevex.model.oem.body.company.CompanyListBody;
import com.teldevex.model.oem.body.company.DeleteCompany;
import com.teldevex.model.oem.body.company.EditCompanyBody;
import com.teldevex.model.oem.domain.CompanyDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

public class CompanyManager {

    private PlantSource exampleSource = new PlantSource();

    public Observable<List<CompanyDto>> getCompanyList(CompanyListBody body) {
        // The list call applies applyObservableMainThread, while detail, edit and delete use
        // applyObservableAsyncMain, so changing the threading of one call does not change the
        // others.
        return exampleSource.getCompanyList(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableMainThread());
    }

    public Observable<CompanyDto> getCompanyDetail(CompanyDetailBody body) {
        return exampleSource.getCompanyDetail(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<Object> editCompany(EditCompanyBody body) {
        return exampleSource.editCompany(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * The delete body is a DeleteCompany object rather than a Body-suffixed type, and it is passed
     * unchanged to PlantSource.deleteCompany.
     */
    public Observable<Object> deleteCompany(DeleteCompany company) {
        return exampleSource.deleteCompany(company)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

}
