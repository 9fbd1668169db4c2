/*
 * Forwards banner and public-sign requests to ServerOEM.I.getHttpService() and returns the
 * still-wrapped ApiDataResult, leaving unwrapping to the caller. getPublicSign takes a plain
 * String instead of a body object.
 */
package com.teldevex.model.oem;

import com.teldevex.model.oem.body.BannerBody;
import com.teldevex.model.oem.domain.BannerDto;
import com.teldevex.model.oem.domain.PublicSignDto;
import com.selsatra.model.base.response.base.ApiDataResult;

import rx.Observable;

public class ExampleSource {

  public Observable<ApiDataResult<BannerDto>> getBanner(BannerBody param) {
    return ServerOEM.I.getHttpService().getBanner(param);
  }
  public Observable<ApiDataResult<PublicSignDto>> getPublicSign(String param) {
    return ServerOEM.I.getHttpService().getPublicSign(param);
  }
}
