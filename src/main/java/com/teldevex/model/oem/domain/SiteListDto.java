/*
 * Minimal site reference, an id and a name, that Android components can pass to each other as a
 * Parcelable. writeToParcel writes oid and then siteName, and the Parcel constructor reads them
 * back in that same order. CREATOR rebuilds instances through that constructor.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class SiteListDto implements android.os.Parcelable {

    private String oid;
    private String siteName;

    public String getOid() {
        return oid;
    }

    public SiteListDto() {
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel stores values by position, not by name, so this order must match the
        // constructor below.
        dest.writeString(this.oid);
        dest.writeString(this.siteName);
    }

    protected SiteListDto(Parcel in) {
        this.oid = in.readString();
        this.siteName = in.readString();
    }

    public static final Parcelable.Creator<SiteListDto> CREATOR = new Parcelable.Creator<SiteListDto>() {
        @Override
        public SiteListDto createFromParcel(Parcel source) {
            return new SiteListDto(source);
        }

        @Override
        public SiteListDto[] newArray(int size) {
            return new SiteListDto[size];
        }
    };
}
