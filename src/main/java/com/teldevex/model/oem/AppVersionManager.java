/*
 * Fetches app version update info by signing a fresh RequestBody and sending it through
 * AppVersionSource, unwrapping the single data result.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.domain.AppVersionDto;
import com.selsatra.model.base.response.base.trans.ApiDataErrorTrans;

import rx.Observable;

public class AppVersionManager {

    private AppVersionSource source = new AppVersionSource();

    /**
     * 获取App版本更新
     *
     * @return
     */
    public Observable<AppVersionDto> appVersion() {
        RequestBody body = new RequestBody();
        // The signature is derived from the body while its sign field is still unset, then stored
        // on that same body before sending.
        body.setSign(RequestBody.getParameterSign(body));
        return source.appVersion(body)
                .compose(new ApiDataErrorTrans<>("网络连接失败"));
    }
}
