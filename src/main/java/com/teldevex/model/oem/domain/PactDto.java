/*
 * Holds an agreement's id, name, site and int price, and moves it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must cover the same four fields in the same
 * order, and CREATOR uses that constructor to rebuild the object.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class PactDto implements Parcelable {

    private String oid;
    private String pactName;
    private String siteName;
    /**
     * int price, so fractional amounts cannot be stored.
     */
    private int price;


    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getPactName() {
        return pactName;
    }

    public void setPactName(String pactName) {
        this.pactName = pactName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oid);
        dest.writeString(this.pactName);
        dest.writeString(this.siteName);
        dest.writeInt(this.price);
    }

    /**
     * Declared explicitly because the Parcel constructor removes the implicit no-arg one.
     */
    public PactDto() {
    }

    /**
     * Mirrors writeToParcel field for field. Reads that are out of order mix up the strings.
     */
    protected PactDto(Parcel in) {
        this.oid = in.readString();
        this.pactName = in.readString();
        this.siteName = in.readString();
        this.price = in.readInt();
    }

    /**
     * Required by Android to recreate PactDto from a Parcel and to size typed arrays.
     */
    public static final Parcelable.Creator<PactDto> CREATOR = new Parcelable.Creator<PactDto>() {
        @Override
        public PactDto createFromParcel(Parcel source) {
            return new PactDto(source);
        }

        @Override
        public PactDto[] newArray(int size) {
            return new PactDto[size];
        }
    };
}
