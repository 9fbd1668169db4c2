/*
 * Unwraps a stream of ApiDataResult into its data payload. Each result is checked with
 * ResultCodeHelper.success, and successful ones emit getData(). Failures become an
 * HttpRespException error that ends the stream.
 */
package com.selsatra.model.base.response.base.trans;

import com.selsatra.model.base.response.HttpRespException;
import com.selsatra.model.base.response.ResultCodeHelper;
import com.selsatra.model.base.response.base.ApiDataResult;

import rx.Observable;
import rx.functions.Func1;

/**
 * msg(错误码/错误信息) 和data的 error
 */
public class ApiDataErrorTrans<T> implements Observable.Transformer<ApiDataResult<T>, T> {
    private String emptyErrorMsg;

    public ApiDataErrorTrans(String emptyErrorMsg) {
        this.emptyErrorMsg = emptyErrorMsg;
    }

    @Override
    public Observable<T> call(Observable<ApiDataResult<T>> apiObj) {
        return apiObj.flatMap(new Func1<ApiDataResult<T>, Observable<T>>() {
            @Override
            public Observable<T> call(ApiDataResult<T> result) {
                if (ResultCodeHelper.success(result)) {
                    return Observable.just(result.getData());
                } else {
                    // A null result reaches here only when success(null) is false. It gets code -1
                    // and the message given to the constructor, since there is no result to build
                    // the exception from.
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
