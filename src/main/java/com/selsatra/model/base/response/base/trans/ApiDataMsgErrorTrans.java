/*
 * Checks a stream of raw ApiDataResult objects without unwrapping them. A result accepted by
 * ResultCodeHelper.success is emitted again unchanged. A failed one becomes an HttpRespException
 * error, which ends the flatMap stream, so later results are not delivered.
 */
package com.selsatra.model.base.response.base.trans;

import android.util.Log;

import com.selsatra.model.base.response.HttpRespException;
import com.selsatra.model.base.response.ResultCodeHelper;
import com.selsatra.model.base.response.base.ApiDataResult;

import rx.Observable;
import rx.functions.Func1;

/**
 * msg(错误码/错误信息) 和data的 error
 */
public class ApiDataMsgErrorTrans implements Observable.Transformer<ApiDataResult, ApiDataResult> {
    private String emptyErrorMsg;

    public ApiDataMsgErrorTrans(String emptyErrorMsg) {
        this.emptyErrorMsg = emptyErrorMsg;
    }

    @Override
    public Observable<ApiDataResult> call(Observable<ApiDataResult> apiObj) {
        return apiObj.flatMap(new Func1<ApiDataResult, Observable<ApiDataResult>>() {
            @Override
            public Observable<ApiDataResult> call(ApiDataResult result) {
                if (ResultCodeHelper.success(result)) {
                    Log.e("11", Thread.currentThread().getName());
                    return Observable.just(result);
                } else {
                    // A null result carries no code or message, so the error uses code -1 with the
                    // emptyErrorMsg supplied at construction.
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
