/*
 * IOException that carries a numeric result code and a message, so a failure thrown during a
 * request can be read like any other IHttpResult.
 */
package com.selsatra.model.base.response;

import java.io.IOException;

/**
 * 业务响应 异常解析
 */

public class HttpRespException extends IOException implements IHttpResult {

    int code;
    String info;

    public HttpRespException(int code, String info) {
        super(info);
        this.code = code;
        this.info = info;
    }

    /**
     * Copies code and message from an existing result; its returnCode string is not kept.
     */
    public HttpRespException(IHttpResult httpResult) {
        this(httpResult.getCode(), httpResult.getMsg());
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMsg() {
        return info;
    }

    @Override
    public String getReturnCode() {
        // Returns the code as text, e.g. -101 gives "-101"; that never equals "S200", so
        // ResultCodeHelper.success is false for every instance.
        return "" + code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public String toString() {
        return "Code=" + code + ", Info='" + info + '\'';
    }
}
