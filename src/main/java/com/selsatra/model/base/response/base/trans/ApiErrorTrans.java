/*
 * Reduces an ApiResult stream to a success flag. A result passing ResultCodeHelper.success emits
 * true. Any failure is sent as an HttpRespException error instead of false, so subscribers see
 * failure only in onError.
 */
package com.selsatra.model.base.response.base.trans;

import com.selsatra.model.base.response.HttpRespException;
import com.selsatra.model.base.response.ResultCodeHelper;
import com.selsatra.model.base.response.base.ApiResult;

import rx.Observable;
import rx.functions.Func1;

/**
 * msg(错误码/错误信息) 和data的 error
 */
public class ApiErrorTrans implements Observable.Transformer<ApiResult, Boolean> {
    private String emptyErrorMsg;

    public ApiErrorTrans(String emptyErrorMsg) {
        this.emptyErrorMsg = emptyErrorMsg;
    }

    @Override
    public Observable<Boolean> call(Observable<ApiResult> apiObj) {
        return apiObj.flatMap(new Func1<ApiResult, Observable<Boolean>>() {
            @Override
            public Observable<Boolean> call(ApiResult result) {
                if (ResultCodeHelper.success(result)) {
                    return Observable.just(true);
                } else {
                    // For a null result the code is -1 and the message is the constructor's
                    // emptyErrorMsg; a non-null failure builds the exception from the result
                    // itself.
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
