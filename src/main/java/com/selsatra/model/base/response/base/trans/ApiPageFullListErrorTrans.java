/*
 * Checks each ApiPageListResult and passes the whole result object on when
 * ResultCodeHelper.success accepts it, unlike ApiPageListErrorTrans, which keeps only the item
 * list. Failures become an HttpRespException error that stops the stream.
 */
package com.selsatra.model.base.response.base.trans;

import com.selsatra.model.base.response.HttpRespException;
import com.selsatra.model.base.response.ResultCodeHelper;
import com.selsatra.model.base.response.base.ApiPageListResult;

import rx.Observable;
import rx.functions.Func1;

/**
 * msg(错误码/错误信息) 和data的 error
 */
public class ApiPageFullListErrorTrans<T> implements Observable.Transformer<ApiPageListResult<T>, ApiPageListResult<T>> {
    /**
     * Error text used only when the upstream emits a null result.
     */
    private String emptyErrorMsg;

    public ApiPageFullListErrorTrans(String emptyErrorMsg) {
        this.emptyErrorMsg = emptyErrorMsg;
    }

    @Override
    public Observable<ApiPageListResult<T>> call(Observable<ApiPageListResult<T>> apiObj) {
        return apiObj.flatMap(new Func1<ApiPageListResult<T>, Observable<ApiPageListResult<T>>>() {
            @Override
            public Observable<ApiPageListResult<T>> call(ApiPageListResult<T> result) {
                if (ResultCodeHelper.success(result)) {
                    return Observable.just(result);
                } else {
                    // A null result gets code -1 with emptyErrorMsg; otherwise the exception takes
                    // its details from the failed result.
                    if (result == null) {
                        return Observable.error(new HttpRespException(-1, emptyErrorMsg));
                    } else {
                        return Observable.error(new HttpRespException(result));
                    }
                }
            }
        });
    }
}
