/*
 * Picks one message to show for a failed request, checking its inputs in a fixed order.
 */
package com.selsatra.model.base.utils;

import android.text.TextUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

public class ApiErrorMsgHelper {
    /**
     * 获取错误信息
     */
    public static String getMsg(Throwable throwable, String... apiMsg) {
        // This check comes first, so a ConnectException with no message yields "出错了" rather than
        // "请求超时".
        if (throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            return "出错了";
        }
        if (throwable instanceof ConnectException || throwable instanceof SocketTimeoutException) {
            return "请求超时";
        }
        // Only the first apiMsg entry is consulted; when it is non-empty it wins over the
        // throwable's own message.
        if (apiMsg != null && apiMsg.length > 0 && !TextUtils.isEmpty(apiMsg[0])) {
            return apiMsg[0];
        }
        return throwable.getMessage();
    }
}
