/*
 * Extracts the item list from each successful ApiPageListResult, emitting getResultDataList()
 * downstream and dropping the rest of the result object. A result rejected by
 * ResultCodeHelper.success becomes an HttpRespException error, which ends the stream.
 */
package com.selsatra.model.base.response.base.trans;

import com.selsatra.model.base.response.HttpRespException;
import com.selsatra.model.base.response.ResultCodeHelper;
import com.selsatra.model.base.response.base.ApiPageListResult;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * msg(错误码/错误信息) 和data的 error
 */
public class ApiPageListErrorTrans<T> implements Observable.Transformer<ApiPageListResult<T>, List<T>> {
    private String emptyErrorMsg;

    public ApiPageListErrorTrans(String emptyErrorMsg) {
        this.emptyErrorMsg = emptyErrorMsg;
    }

    @Override
    public Observable<List<T>> call(Observable<ApiPageListResult<T>> apiObj) {
        return apiObj.flatMap(new Func1<ApiPageListResult<T>, Observable<List<T>>>() {
            @Override
            public Observable<List<T>> call(ApiPageListResult<T> result) {
                if (ResultCodeHelper.success(result)) {
                    // Whatever list the result holds is emitted as is, so an empty list still
                    // counts as success here.
                    return Observable.just(result.getResultDataList());
                } else {
                    if (result == null) {
                        // With no result to read, code -1 and the constructor's message are used.
                        return Observable.error(new HttpRespException(-1, emptyErrorMsg));
                    } else {
                        return Observable.error(new HttpRespException(result));
                    }
                }
            }
        });
    }
}
