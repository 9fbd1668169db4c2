/*
 * Holds one product entry under a pactId (goods, cover, weight, price per ton, pact prices,
 * deviation, unit) and can be handed between Android components through a Parcel. writeToParcel
 * writes the twelve fields in a fixed order, the protected Parcel constructor reads them back in
 * that same order, and CREATOR is the hook the framework calls to rebuild an instance. Everything
 * else is plain getters and setters with no checks.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class AddCompactProductDto implements Parcelable {
    private String oid;

    private String pactId;

    private String cover;

    private String changeTime;

    private String goodsId;

    private String goodsName;

    private String goodsModel;

    private String weight;

    /**
     * The three price fields are primitives, so they default to 0.0 and can never be null in or
     * out of a Parcel.
     */
    private double pricePerTon;

    private double pactPrices;

    private double deviation;

    /**
     * Boxed so that an absent unit stays null, which is why it goes through writeValue/readValue
     * instead of writeInt/readInt.
     */
    private Integer unit;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getPactId() {
        return pactId;
    }

    public void setPactId(String pactId) {
        this.pactId = pactId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(String changeTime) {
        this.changeTime = changeTime;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public double getPricePerTon() {
        return pricePerTon;
    }

    public void setPricePerTon(double pricePerTon) {
        this.pricePerTon = pricePerTon;
    }

    public double getPactPrices() {
        return pactPrices;
    }

    public void setPactPrices(double pactPrices) {
        this.pactPrices = pactPrices;
    }

    public double getDeviation() {
        return deviation;
    }

    public void setDeviation(double deviation) {
        this.deviation = deviation;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Parcel carries no field names, so this write order must match the reads in the Parcel
        // constructor one for one; a new field needs a write and a read at the same position.
        // writeString accepts null.
        dest.writeString(this.oid);
        dest.writeString(this.pactId);
        dest.writeString(this.cover);
        dest.writeString(this.changeTime);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsModel);
        dest.writeString(this.weight);
        dest.writeDouble(this.pricePerTon);
        dest.writeDouble(this.pactPrices);
        dest.writeDouble(this.deviation);
        // writeValue stores a type tag with the value, so a null unit comes back as null.
        dest.writeValue(this.unit);
    }

    public AddCompactProductDto() {
    }

    /**
     * Used only through CREATOR; reads must follow the write order above exactly, or every later
     * field is shifted.
     */
    protected AddCompactProductDto(Parcel in) {
        this.oid = in.readString();
        this.pactId = in.readString();
        this.cover = in.readString();
        this.changeTime = in.readString();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsModel = in.readString();
        this.weight = in.readString();
        this.pricePerTon = in.readDouble();
        this.pactPrices = in.readDouble();
        this.deviation = in.readDouble();
        // The cast is needed because readValue returns Object; it yields null when null was
        // written.
        this.unit = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this by the exact name CREATOR, so it must stay public static final.
     */
    public static final Parcelable.Creator<AddCompactProductDto> CREATOR = new Parcelable.Creator<AddCompactProductDto>() {
        @Override
        public AddCompactProductDto createFromParcel(Parcel source) {
            return new AddCompactProductDto(source);
        }

        @Override
        public AddCompactProductDto[] newArray(int size) {
            // The returned array is empty of objects: every slot is null until filled.
            return new AddCompactProductDto[size];
        }
    };
}
