/*
 * Moves a seller's id and name through a Parcel so a selection survives a Bundle. writeToParcel
 * and the Parcel constructor agree on the order: oid first, then name.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Salesperson who can be put on a contract. Parcelable, as chosen sellers travel in a
 * SelectSellerDtos.
 */
public class SellerDto implements Parcelable {

    private String oid;
    private String name;

    public SellerDto() {
    }

    /**
     * Reads oid before name, the order writeToParcel uses. Both are strings, so a swap would not
     * fail; it would silently exchange the id and the name.
     */
    protected SellerDto(Parcel in) {
        this.oid = in.readString();
        this.name = in.readString();
    }

    public String getOid() {
        return oid;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oid);
        dest.writeString(this.name);
    }

    public static final Creator<SellerDto> CREATOR = new Creator<SellerDto>() {
        @Override
        public SellerDto createFromParcel(Parcel source) {
            return new SellerDto(source);
        }

        @Override
        public SellerDto[] newArray(int size) {
            return new SellerDto[size];
        }
    };
}
