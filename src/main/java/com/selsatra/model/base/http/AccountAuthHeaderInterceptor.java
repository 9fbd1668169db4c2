/*
 * OkHttp interceptor that stamps each outgoing request with device, uuid, app version and system
 * version headers before passing it on. The values are read from the IServer given at construction
 * on every call, so a change there shows up on the next request.
 */
package com.selsatra.model.base.http;

import com.selsatra.model.base.IServer;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import static com.selsatra.model.base.constants.HttpConstants.HEADER_DEVICE;
import static com.selsatra.model.base.constants.HttpConstants.HEADER_SYS_VERSON;
import static com.selsatra.model.base.constants.HttpConstants.HEADER_UUID;
import static com.selsatra.model.base.constants.HttpConstants.HEADER_VERSON;

/**
 * 账户信息 请求头部拼接
 */
public class AccountAuthHeaderInterceptor  implements Interceptor {

    private IServer server;

    public AccountAuthHeaderInterceptor(IServer server){
        this.server=server;
    }

    /**
     * addHeader appends rather than replaces, so a header of the same name already on the request
     * is kept alongside the new one.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder()
                .addHeader(HEADER_DEVICE, "android")
                .addHeader(HEADER_UUID, server.getUuid())
                .addHeader(HEADER_VERSON, server.getVersion())
                .addHeader(HEADER_SYS_VERSON, server.getSysVersion());
        request = builder.build();
        return chain.proceed(request);
    }
}
