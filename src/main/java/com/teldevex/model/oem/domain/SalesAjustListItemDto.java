/*
 * Moves one price adjustment row between screens by writing its five fields to a Parcel and
 * reading them back through CREATOR. writeToParcel and the Parcel constructor must keep the same
 * order of fields, since a field added, dropped or moved in only one of them shifts every later
 * read.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Row of the sales price adjustment list. Parcelable, as a row is handed to the adjustment record
 * screen in a Bundle. wheConfirm 1 means confirmed; createTime is epoch milliseconds.
 */
public class SalesAjustListItemDto implements Parcelable {

    private long oid;
    private String title;
    private long createTime;
    private int ajustNum;
    /**
     * Boxed rather than int, so a row can carry no confirm state at all.
     */
    private Integer wheConfirm;

    public SalesAjustListItemDto() {
    }

    protected SalesAjustListItemDto(Parcel in) {
        this.oid = in.readLong();
        this.title = in.readString();
        this.createTime = in.readLong();
        this.ajustNum = in.readInt();
        // readValue is given Integer's class loader and its result is cast back, so a null written
        // by writeValue comes back as null instead of 0.
        this.wheConfirm = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public long getOid() {
        return oid;
    }

    public String getTitle() {
        return title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getAjustNum() {
        return ajustNum;
    }

    public Integer getWheConfirm() {
        return wheConfirm;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.oid);
        dest.writeString(this.title);
        dest.writeLong(this.createTime);
        dest.writeInt(this.ajustNum);
        dest.writeValue(this.wheConfirm);
    }

    /**
     * Android finds this static field by its name to rebuild rows from a Parcel, and newArray
     * gives typed arrays of them.
     */
    public static final Creator<SalesAjustListItemDto> CREATOR = new Creator<SalesAjustListItemDto>() {
        @Override
        public SalesAjustListItemDto createFromParcel(Parcel source) {
            return new SalesAjustListItemDto(source);
        }

        @Override
        public SalesAjustListItemDto[] newArray(int size) {
            return new SalesAjustListItemDto[size];
        }
    };
}
