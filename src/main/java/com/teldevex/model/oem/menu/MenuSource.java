/*
 * Thin server access for the menu, the home data and the current task count. Each method forwards
 * its body to the matching call on ServerOEM.I.getHttpService() and returns the raw ApiDataResult
 * observable. MenuManager unwraps the result and picks the threads.
 */
package com.teldevex.model.oem.menu;

import com.teldevex.model.oem.ServerOEM;
import com.teldevex.model.oem.body.RequestBody;
import com.teldevex.model.oem.body.account.WaitTakBody;
import com.teldevex.model.oem.domain.HomeDataDto;
import com.teldevex.model.oem.domain.HomeTaskNumDto;
import com.teldevex.model.oem.domain.MenuDto;
import com.selsatra.model.base.response.base.ApiDataResult;

import java.util.List;

import rx.Observable;

public class MenuSource {
    public Observable<ApiDataResult<List<MenuDto>>> menu(RequestBody body) {
        return ServerOEM.I.getHttpService().menu(body);
    }

    public Observable<ApiDataResult<List<HomeDataDto>>> getHomeData(RequestBody body) {
        return ServerOEM.I.getHttpService().getHomeData(body);
    }

    public Observable<ApiDataResult<HomeTaskNumDto>> getCurrentTaskNum(WaitTakBody body) {
        return ServerOEM.I.getHttpService().getCurrentTaskNum(body);
    }
}
