/*
 * Shared HTTP settings as compile-time constants: a local base URL, timeout values, request header
 * names and the text shown when a request fails.
 */
package com.selsatra.model.base.constants;

/**
 * 常用http参数
 */
public interface HttpConstants {
    String LOCAL_HOST = "http://localhost";

    int CONNECT_TIMEOUT = 15000;//连接超时时间
    int READ_TIMEOUT = 20000;//读取超时时间
    int WRITE_TIMEOUT = 40000;//写入超时时间
    int UPLOAD_TIMEOUT = 30000;//上传超时时间
    int API_TIMEOUT = 15000;
    int CRM_TIMEOUT = 15000;


    String HEADER_UUID = "app-uuid";
    String HEADER_DEVICE = "app-device";
    String HEADER_VERSON = "version";
    String HEADER_SYS_VERSON = "sys-version";
    String HEADER_AUTH = "Authorization";

    String HEADER_AUTH_APP = "APP";
    String HEADER_AUTH_ACCOUNT = "ACCOUNT";

    /**
     * Joins name and value with a colon, so H_A_APP is "Authorization:APP" and H_A_ACCOUNT is
     * "Authorization:ACCOUNT".
     */
    String H_A_APP = HEADER_AUTH + ":" + HEADER_AUTH_APP;
    String H_A_ACCOUNT = HEADER_AUTH + ":" + HEADER_AUTH_ACCOUNT;

    String DEFAULT_ERROR_MESSAGE = "请求失败";
}
