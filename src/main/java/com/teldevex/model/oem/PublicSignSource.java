/*
 * Passes the password straight to the HTTP service held by ServerOEM and returns its wrapped,
 * unconverted response.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.domain.PublicSignDto;
import com.selsatra.model.base.response.base.ApiDataResult;

import rx.Observable;

public class PublicSignSource {

    Observable<ApiDataResult<PublicSignDto>> getPublicSign(String password) {
        return ServerOEM.I.getHttpService().getPublicSign(password);
    }
}
