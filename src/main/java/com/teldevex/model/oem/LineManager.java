/*
 * Exposes line calls as Observables of unwrapped payloads. Each method forwards its body to a
 * LineSource and composes ApiPageListErrorTrans for pages or ApiDataErrorTrans for single results,
 * all with the same failure message. Every method except getLineAtList then applies
 * RxSchedulers.applyObservableAsyncMain(); getLineAtList leaves threading to its subscriber.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.RequestListBody;
import com.teldevex.model.oem.body.line.AddOrUpdateLineBody;
import com.teldevex.model.oem.body.line.DeleteLineBody;
import com.teldevex.model.oem.body.line.DetailLineBody;
import com.teldevex.model.oem.body.line.LineListBody;
import com.teldevex.model.oem.domain.AttendantsBean;
import com.teldevex.model.oem.domain.LineDetailDto;
import com.teldevex.model.oem.domain.LineDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;
import com.selsatra.model.base.response.base.trans.ApiPageListErrorTrans;
import com.selsatra.model.base.response.base.trans.RxSchedulers;

import java.util.List;

import rx.Observable;

public class LineManager {
    private LineSource mLineSource;
    /**
     * Creates its own LineSource, so separate managers share no state.
     */
    public LineManager() {
        mLineSource=new LineSource();
    }
    public Observable<List<LineDto>> getLineList(LineListBody body) {
        return mLineSource.getLineList(body)
                .compose(new ApiPageListErrorTrans<LineDto>("网络连接失败"))
                .compose(RxSchedulers.<List<LineDto>>applyObservableAsyncMain());
    }

    public Observable<LineDetailDto> getLineDet(DetailLineBody body) {
        return mLineSource.getLineDet(body)
                .compose(new ApiDataErrorTrans<LineDetailDto>("网络连接失败"))
                .compose(RxSchedulers.<LineDetailDto> applyObservableAsyncMain());
    }

    public Observable<Object> getAddLine(AddOrUpdateLineBody body) {
        return mLineSource.getAddLine(body)
                .compose(new ApiDataErrorTrans<Object>("网络连接失败"))
                .compose(RxSchedulers.<Object> applyObservableAsyncMain());
    }
    /**
     * Deletion goes through the source's batch call, and the DeleteLineBody is passed as is.
     */
    public Observable<Object> getDelLine(DeleteLineBody body) {
        return mLineSource.getBatchDeteLine(body)
                .compose(new ApiDataErrorTrans<Object>("网络连接失败"))
                .compose(RxSchedulers.<Object> applyObservableAsyncMain());
    }
    /**
     * The source returns a plain ApiDataResult holding a List, not a page envelope, so this uses
     * ApiDataErrorTrans rather than the page transformer.
     */
    public Observable<List<AttendantsBean>> getLineAtList(RequestListBody body) {
        return mLineSource.getLineAtList(body)
                .compose(new ApiDataErrorTrans<List<AttendantsBean>>("网络连接失败"));
    }
    /**
     * Forwards to getLineGcList on the source, which in turn calls the service's getLineGCList.
     */
    public Observable<List<AttendantsBean>> getLineGCList(RequestBody body) {
        return mLineSource.getLineGcList(body)
                .compose(new ApiDataErrorTrans<List<AttendantsBean>>("网络连接失败"))
                .compose(RxSchedulers.<List<AttendantsBean>> applyObservableAsyncMain());
    }
}
