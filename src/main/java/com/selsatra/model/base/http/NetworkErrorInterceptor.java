/*
 * Interceptor that runs the rest of the chain and turns three low-level network failures into an
 * HttpRespException with a result code and a user message; every other IOException is rethrown
 * unchanged.
 */
package com.selsatra.model.base.http;

import com.selsatra.model.base.response.HttpRespException;
import com.selsatra.model.base.response.IHttpResult;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络链接异常拦截器，拦截ConnectException，SocketTimeoutException，UnknownHostException
 */
public class NetworkErrorInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            boolean isConnect = e instanceof ConnectException;
            // Only a ConnectException gets the connection code -101; a SocketTimeoutException or
            // an UnknownHostException both get the timeout code -102 and the timeout message.
            if (isConnect || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
                int errorCode = isConnect ? IHttpResult.CODE_FAILURE_CONNECTION : IHttpResult.CODE_FAILURE_TIMEOUT;
                String message = isConnect ? "网络连接失败" : "网络连接超时";
                // HttpRespException extends IOException, so it fits the method's throws clause.
                throw new HttpRespException(errorCode, message);
            }
            throw e;
        }
    }
}
