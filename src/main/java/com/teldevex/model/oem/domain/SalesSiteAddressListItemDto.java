package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Delivery address of a sales site. Parcelable, as an address is handed between the address, order
 * and edit screens. The names are the ones the address save body sends: address is the place picked
 * on the map, siteName the site typed in, latitude and longitude are text, wheForbidden 1 marks a
 * no-go zone. defAddress 1 marks the default address.
 */
public class SalesSiteAddressListItemDto implements Parcelable {

    private String oid;
    private String receivingOneName;
    private String receivingOnePhone;
    private String address;
    private String siteName;
    /**
     * Text, not a number, so parse latitude and longitude before placing a marker. A blank value
     * does not parse.
     */
    private String latitude;
    private String longitude;
    /**
     * An int, so test it with == 1. Any other value, including an unset 0, is not a no-go zone.
     */
    private int wheForbidden;
    private int defAddress;

    public SalesSiteAddressListItemDto() {
    }

    /**
     * Nine fields, read in the order writeToParcel writes them. The two ints come last, so adding
     * a string must go before them on both sides.
     */
    protected SalesSiteAddressListItemDto(Parcel in) {
        this.oid = in.readString();
        this.receivingOneName = in.readString();
        this.receivingOnePhone = in.readString();
        this.address = in.readString();
        this.siteName = in.readString();
        this.latitude = in.readString();
        this.longitude = in.readString();
        this.wheForbidden = in.readInt();
        this.defAddress = in.readInt();
    }

    public String getOid() {
        return oid;
    }

    public String getReceivingOneName() {
        return receivingOneName;
    }

    public String getReceivingOnePhone() {
        return receivingOnePhone;
    }

    public String getAddress() {
        return address;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getWheForbidden() {
        return wheForbidden;
    }

    public int getDefAddress() {
        return defAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oid);
        dest.writeString(this.receivingOneName);
        dest.writeString(this.receivingOnePhone);
        dest.writeString(this.address);
        dest.writeString(this.siteName);
        dest.writeString(this.latitude);
        dest.writeString(this.longitude);
        dest.writeInt(this.wheForbidden);
        dest.writeInt(this.defAddress);
    }

    /**
     * The order and edit screens rebuild the address through this, so it must stay public static
     * final and named CREATOR.
     */
    public static final Creator<SalesSiteAddressListItemDto> CREATOR = new Creator<SalesSiteAddressListItemDto>() {
        @Override
        public SalesSiteAddressListItemDto createFromParcel(Parcel source) {
            return new SalesSiteAddressListItemDto(source);
        }

        @Override
        public SalesSiteAddressListItemDto[] newArray(int size) {
            return new SalesSiteAddressListItemDto[size];
        }
    };
}
