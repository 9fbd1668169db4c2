/*
 * Static checks on an IHttpResult; each returns false for a null result.
 */
package com.selsatra.model.base.response;

/**
 * api 返回结果 判断工具
 */

public class ResultCodeHelper {
    /**
     * Success depends only on returnCode being exactly "S200"; the numeric code is ignored, so a
     * result with code 0 but no returnCode is not a success.
     */
    public static boolean success(IHttpResult result) {
        return result != null && result.getReturnCode() != null
                && result.getReturnCode().equals(IHttpResult.CODE_SUCCESS_1);
    }

    /**
     * 连接错误
     */
    public static boolean isConnectionError(IHttpResult result) {
        return result != null && result.getCode() == IHttpResult.CODE_FAILURE_CONNECTION;
    }

    /**
     * 连接超时
     */
    public static boolean isTimeOutError(IHttpResult result) {
        return result != null && result.getCode() == IHttpResult.CODE_FAILURE_TIMEOUT;
    }

    /**
     * 是否存在 :1 连接错误。2 超时
     */
    public static boolean isNetworkError(IHttpResult result) {
        // True for code -101 or -102, the two codes NetworkErrorInterceptor attaches to network
        // failures.
        return isConnectionError(result) || isTimeOutError(result);
    }
}
