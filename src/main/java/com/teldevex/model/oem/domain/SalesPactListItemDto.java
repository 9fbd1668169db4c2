/*
 * Moves one contract row through a Parcel so it can travel in a Bundle. writeToParcel writes the
 * five fields in a fixed order: three strings, the long sign time, then the enclosure. The Parcel
 * constructor reads them back in that same order, and CREATOR is the entry Android uses to rebuild
 * the row.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Row of the sales contract list. Parcelable, as the row is handed to the contract detail fragments
 * in a Bundle. enclosure is the url of the contract scan; signTime is epoch milliseconds.
 */
public class SalesPactListItemDto implements Parcelable {

    private String oid;
    private String pactName;
    private String siteName;
    private long signTime;
    private String enclosure;

    public SalesPactListItemDto() {
    }

    /**
     * Reads oid, pactName, siteName, signTime and enclosure in exactly the order writeToParcel
     * writes them. Changing one side without the other shifts every later value; for example, a
     * long would be read where a string was written.
     */
    protected SalesPactListItemDto(Parcel in) {
        this.oid = in.readString();
        this.pactName = in.readString();
        this.siteName = in.readString();
        this.signTime = in.readLong();
        this.enclosure = in.readString();
    }

    public String getOid() {
        return oid;
    }

    public String getPactName() {
        return pactName;
    }

    public String getSiteName() {
        return siteName;
    }

    public long getSignTime() {
        return signTime;
    }

    public String getEnclosure() {
        return enclosure;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so no special contents flag is
        // reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oid);
        dest.writeString(this.pactName);
        dest.writeString(this.siteName);
        dest.writeLong(this.signTime);
        dest.writeString(this.enclosure);
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to unparcel the row;
     * newArray serves typed arrays of rows.
     */
    public static final Creator<SalesPactListItemDto> CREATOR = new Creator<SalesPactListItemDto>() {
        @Override
        public SalesPactListItemDto createFromParcel(Parcel source) {
            return new SalesPactListItemDto(source);
        }

        @Override
        public SalesPactListItemDto[] newArray(int size) {
            return new SalesPactListItemDto[size];
        }
    };
}
