package com.selsatra.model.base.response.base;

import com.google.gson.annotations.SerializedName;

/**
 * 分页数据：列表(list 或 result) 及总条数、总页数
 * <p>
 * JSON: {"list": [...], "pageIndex": 1, "pageSize": 20, "totalCount": 42, "totalPages": 3}, the
 * figures named as in PageInfo
 */
public class BasePageListData<T> extends BaseListData<T> {

    /**
     * Number of items on all pages, not only this one.
     */
    private int totalCount;
    /**
     * Number of pages.
     */
    @SerializedName("totalPages")
    private int pageCount;

    /**
     * 0 when the JSON leaves it out.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * For example, 42 items in pages of 20 make 3 pages.
     */
    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
