/*
 * Paging details read from the JSON keys PageIndex, PageSize, TotalCount and TotalPages, made
 * Parcelable so an instance can be passed in an Android Parcel.
 */
package com.selsatra.model.base.response.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 分页信息
 */
public class PageInfo implements Parcelable {
    @SerializedName("PageIndex")
    private int pageIndex;
    @SerializedName("PageSize")
    private int pageSize;
    @SerializedName("TotalCount")
    private int totalCount;
    @SerializedName("TotalPages")
    private int totalPages;

    /**
     * Reads the four ints in the same order writeToParcel writes them; changing one order without
     * the other mixes up the fields.
     */
    protected PageInfo(Parcel in) {
        pageIndex = in.readInt();
        pageSize = in.readInt();
        totalCount = in.readInt();
        totalPages = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageIndex);
        dest.writeInt(pageSize);
        dest.writeInt(totalCount);
        dest.writeInt(totalPages);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<PageInfo> CREATOR = new Creator<PageInfo>() {
        @Override
        public PageInfo createFromParcel(Parcel in) {
            return new PageInfo(in);
        }

        @Override
        public PageInfo[] newArray(int size) {
            return new PageInfo[size];
        }
    };

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * No-arg constructor leaves all four fields at 0; Gson uses it when present instead of
     * allocating without a constructor.
     */
    public PageInfo() {

    }
}
