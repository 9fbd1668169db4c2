/*
 * Forwards the version-check body to the HTTP service from ServerOEM. The method is
 * package-private, so only classes in this package, such as AppVersionManager, can call it.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.AppVersionDto;
import com.selsatra.model.base.response.base.ApiDataResult;

import rx.Observable;

public class AppVersionSource {

    Observable<ApiDataResult<AppVersionDto>> appVersion(RequestBody body) {
        return ServerOEM.I.getHttpService().appVersion(body);
    }
}
