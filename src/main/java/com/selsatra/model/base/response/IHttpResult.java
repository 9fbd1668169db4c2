/*
 * Common view of a request outcome: a numeric code, a message and a string return code, plus the
 * code values the rest of the layer compares against.
 */
package com.selsatra.model.base.response;

/**
 * http 请求结果解析
 */

public interface IHttpResult {
    int CODE_FAILURE = -1;
    int CODE_PERMISSION = -2;
    int CODE_FAILURE_TIMEOUT = -102;
    int CODE_FAILURE_CONNECTION = -101;
    //用户信息缺失
    int CODE_NO_DOCTOR_ROLE = -201;

    int CODE_SUCCESS = 0;
    int CODE_SUCCESS_2 = 200;
    String CODE_SUCCESS_1 = "S200";

    int getCode();

    String getMsg();

    String getReturnCode();
}
