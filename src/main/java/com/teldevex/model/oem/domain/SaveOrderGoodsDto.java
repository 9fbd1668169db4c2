/*
 * Holds an oid, an order code and a total price, all as strings, and implements Parcelable so the
 * record can pass between Android components.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class SaveOrderGoodsDto implements Parcelable {

    private String oid;
    private String orderCode;
    private String totalPrice;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All three values are strings written in oid, orderCode, totalPrice order, which the
        // Parcel constructor reads back in the same sequence. totalPrice stays text, so no numeric
        // rounding happens in transit.
        dest.writeString(this.oid);
        dest.writeString(this.orderCode);
        dest.writeString(this.totalPrice);
    }

    public SaveOrderGoodsDto() {
    }

    protected SaveOrderGoodsDto(Parcel in) {
        this.oid = in.readString();
        this.orderCode = in.readString();
        this.totalPrice = in.readString();
    }

    /**
     * Android finds this CREATOR field by name and uses it to rebuild instances through the Parcel
     * constructor.
     */
    public static final Creator<SaveOrderGoodsDto> CREATOR = new Creator<SaveOrderGoodsDto>() {
        @Override
        public SaveOrderGoodsDto createFromParcel(Parcel source) {
            return new SaveOrderGoodsDto(source);
        }

        @Override
        public SaveOrderGoodsDto[] newArray(int size) {
            return new SaveOrderGoodsDto[size];
        }
    };
}
