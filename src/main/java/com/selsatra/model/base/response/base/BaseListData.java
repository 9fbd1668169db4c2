/*
 * Generic wrapper for a list field in a response. The JSON key may be "list" or "result"; when
 * neither appears, getDataList returns null.
 */
package com.selsatra.model.base.response.base;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * api  响应结果集合
 */

public class BaseListData<T> {

    /**
     * 服务端列表字段可能为 list 或 result
     */
    @SerializedName(value = "list", alternate = "result")
    private List<T> list;

    public List<T> getDataList() {
        return list;
    }

    public void setDataList(List<T> list) {
        this.list = list;
    }
}
