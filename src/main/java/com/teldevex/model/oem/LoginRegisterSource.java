/*
 * Forwards a LoginBody unchanged to the HTTP service's login and returns the raw envelope, which
 * LoginRegisterManager unwraps.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.LoginBody;
import com.teldevex.model.oem.domain.UserInfoDto;
import com.selsatra.model.base.response.base.ApiDataResult;

import rx.Observable;

/**
 * 登录 Source
 **/
public class LoginRegisterSource {

    /**
     * 登录
     */
    public Observable<ApiDataResult<UserInfoDto>> login(final LoginBody loginBody) {
        return ServerOEM.I.getHttpService().login(loginBody);
    }
}
