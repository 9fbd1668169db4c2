package com.selsatra.model.base.http;

import com.selsatra.model.base.response.HttpRespException;
import com.selsatra.model.base.response.IHttpResult;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 令牌过期拦截器：服务端以 HTTP 401 拒绝请求时，令牌已失效
 * <p>
 * The 401 reply is closed and the call fails with an HttpRespException of code
 * IHttpResult.CODE_PERMISSION and the message TOKEN_EXPIRED_MESSAGE, which reaches the
 * subscriber's onError instead of a body that Gson cannot read.
 */
public class TokenExpiredInterceptor implements Interceptor {

    public static final int HTTP_UNAUTHORIZED = 401;

    public static final String TOKEN_EXPIRED_MESSAGE = "登录已失效，请重新登录";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // Only 401 is turned into an error; every other status, 403 included, goes on to the
        // caller.
        if (response.code() == HTTP_UNAUTHORIZED) {
            // Closed before throwing, since nothing else will read the body and the connection
            // would stay held.
            response.close();
            throw new HttpRespException(IHttpResult.CODE_PERMISSION, TOKEN_EXPIRED_MESSAGE);
        }
        return response;
    }
}
