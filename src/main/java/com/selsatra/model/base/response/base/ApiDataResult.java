package com.selsatra.model.base.response.base;

/**
 * api 响应体：在 ApiResult 之外携带 data
 * <p>
 * JSON: {"returnCode": "S200", "code": 0, "msg": "...", "returnTime": 0, "data": ...}
 */
public class ApiDataResult<T> extends ApiResult {

    /**
     * Null when the JSON has no data field.
     */
    T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // data is printed with its own toString.
        return "ApiDataResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", returnCode='" + returnCode + '\'' +
                ", data=" + data +
                '}';
    }
}
