/*
 * Plain response envelope implementing IHttpResult with code, msg, returnCode and returnTime. With
 * no @SerializedName, Gson maps JSON keys of the same names onto these fields.
 */
package com.selsatra.model.base.response.base;

import com.selsatra.model.base.response.IHttpResult;

/**
 * api响应体解析
 */

public class ApiResult implements IHttpResult {
    int code;
    String msg;
    String returnCode;
    /**
     * Boxed Long, so it stays null when the key is absent.
     */
    Long returnTime;

    public Long getReturnTime() {
        return returnTime;
    }

    public void setReturnTime(Long returnTime) {
        this.returnTime = returnTime;
    }

    @Override
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * returnTime is left out of this text.
     */
    @Override
    public String toString() {
        return "ApiResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", returnCode='" + returnCode + '\'' +
                '}';
    }
}
