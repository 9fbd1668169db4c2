package com.selsatra.model.base.response.base;

import java.util.ArrayList;
import java.util.List;

/**
 * api 分页响应体：data 为一页数据
 * <p>
 * JSON: {"returnCode": "S200", "msg": "...", "data": {"list": [...], "pageIndex": 1,
 * "pageSize": 20, "totalCount": 42, "totalPages": 3}}
 */
public class ApiPageListResult<T> extends ApiDataResult<BasePageListData<T>> {

    /**
     * The items of this page; an empty list when the server sent no page or no list.
     */
    public List<T> getResultDataList() {
        if (data == null || data.getDataList() == null) {
            // A new list on each such call, so adding to it changes nothing in the result.
            return new ArrayList<>();
        }
        // The parsed list itself, not a copy.
        return data.getDataList();
    }

    /**
     * Number of pages, 0 when the server sent no page.
     */
    public int getPageCount() {
        // data is null when the response has no page.
        return data == null ? 0 : data.getPageCount();
    }
}
