package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Goods category. Parcelable, as categories go to the edit screen and back from the chooser in a
 * Bundle or Intent. catName and remark carry the names the category body sends; cover is an image
 * url.
 */
public class GoodsCategoryListItemDto implements Parcelable {

    /**
     * An int, written with writeInt and read with readInt; changing its type means changing both.
     */
    private int oid;
    private String catName;
    private String remark;
    private String cover;

    /**
     * This no-arg constructor must stay beside the Parcel one, as declaring that one removes the
     * implicit default.
     */
    public GoodsCategoryListItemDto() {
    }

    public int getOid() {
        return oid;
    }

    public String getCatName() {
        return catName;
    }

    public String getRemark() {
        return remark;
    }

    public String getCover() {
        return cover;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order is the parcel format: the Parcel constructor reads the fields back in this same
     * order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.oid);
        dest.writeString(this.catName);
        dest.writeString(this.remark);
        dest.writeString(this.cover);
    }

    protected GoodsCategoryListItemDto(Parcel in) {
        this.oid = in.readInt();
        this.catName = in.readString();
        this.remark = in.readString();
        this.cover = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR when it rebuilds a category from a Bundle or
     * Intent.
     */
    public static final Creator<GoodsCategoryListItemDto> CREATOR = new Creator<GoodsCategoryListItemDto>() {
        @Override
        public GoodsCategoryListItemDto createFromParcel(Parcel source) {
            return new GoodsCategoryListItemDto(source);
        }

        @Override
        public GoodsCategoryListItemDto[] newArray(int size) {
            return new GoodsCategoryListItemDto[size];
        }
    };
}
