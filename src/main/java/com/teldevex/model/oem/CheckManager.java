/*
 * Wraps the in-factory and out-factory check endpoints of CheckSource as Observables of payloads,
 * each composing an error transformer that unwraps the API envelope with the network-failure
 * message. The add, edit, update and detail calls also apply the RxSchedulers async-main
 * transformer, but the two list calls do not, so their threading is set by whoever subscribes. One
 * AddCheckBody type serves add, edit and update in both directions, so the method chosen, not the
 * body, decides the endpoint.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestDetailBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.check.AddCheckBody;
import com.teldevex.model.oem.domain.InCheckDto;
import com.teldevex.model.oem.domain.OutCheckDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

public class CheckManager {

    /**
     * CheckSource has no fields; this instance only forwards to the HTTP service.
     */
    private CheckSource exampleSource = new CheckSource();

    /**
     * Turns the paged in-check result into a List with no scheduler applied, so the caller must
     * choose subscribeOn and observeOn itself.
     */
    public Observable<List<InCheckDto>> getInCheckManager(RequestListBody body) {
        return exampleSource.getInCheckManager(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }

    public Observable<Object> editInCheckRecord(AddCheckBody body) {
        return exampleSource.editInCheckRecord(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }
    /**
     * Same body and transformers as editInCheckRecord, but it reaches a separate endpoint through
     * CheckSource.updateInCheckRecord.
     */
    public Observable<Object> updateInCheckRecord(AddCheckBody body) {
        return exampleSource.updateInCheckRecord(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    public Observable<Object> addOutCheckRecord(AddCheckBody body) {
        return exampleSource.addOutCheckRecord(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }
    public Observable<Object> editOutCheckRecord(AddCheckBody body) {
        return exampleSource.editOutCheckRecord(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 进厂验测详情
     * @param body
     * @return
     */
    public Observable<InCheckDto> getCheckDetail(RequestDetailBody body) {
        return exampleSource.getCheckDetail(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }

    /**
     * 出厂验测详情
     * @param body
     * @return
     */
    public Observable<OutCheckDto> getOutCheckDetail(RequestDetailBody body) {
        return exampleSource.getOutCheckDetail(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"))
                .compose(RxSchedulers.applyObservableAsyncMain());
    }


    /**
     * 出厂验测列表
     * @param body
     * @return
     */
    public Observable<List<OutCheckDto>> getOutCheckManager(RequestListBody body) {
        // As with the in-check list, no scheduler transformer follows, so emission threads depend
        // on the subscriber.
        return exampleSource.getOutCheckManager(body)
                .compose(new ApiPageListErrorTrans<>("网络连接失败"));
    }


}
