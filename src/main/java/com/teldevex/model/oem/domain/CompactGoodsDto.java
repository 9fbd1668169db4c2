/*
 * Represents one product line of a contract: name, model, unit price, unit code, tonnage, per-ton
 * price, contract price, cover image and an error message. It implements Parcelable so instances
 * can be written to and rebuilt from an Android Parcel. writeToParcel and the protected Parcel
 * constructor handle the ten fields in one fixed order, and CREATOR calls that constructor to
 * rebuild an instance. Every other member is a plain getter or setter.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;

/**
 * 合同产品
 */
public class CompactGoodsDto implements Parcelable {
    /**
     * 实体Id
     */
    private int oid;
    /**
     * 名称
     */
    private String name;
    /**
     * 型号
     */
    private String model;
    /**
     * 单价
     */
    private double prices;
    /**
     * 计量单位
     */
    private int unit;
    /**
     * 吨数
     */
    private double weight;
    /**
     * 错误原因
     */
    private String error;
    /**
     * 封面url
     */
    private String cover;

    /**
     * Like prices and weight, these are primitive doubles that read as 0.0 when never set.
     */
    private double tonPrice;    //吨单价
    private double contractPrice;   //合同价


    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public double getPrices() {
        return prices;
    }

    public void setPrices(double prices) {
        this.prices = prices;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public String getError() {
        return error;
    }

    public void setError(@Nullable String error) {
        this.error = error;
    }

    public double getTonPrice() {
        return tonPrice;
    }

    public void setTonPrice(double tonPrice) {
        this.tonPrice = tonPrice;
    }

    public double getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(double contractPrice) {
        this.contractPrice = contractPrice;
    }

    /**
     * Returning 0 states that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here must match the reads in the Parcel constructor exactly. If a field is
     * added, removed or moved on one side only, every later read is shifted; for example, a
     * readInt meeting a written double corrupts each field after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.oid);
        dest.writeString(this.name);
        dest.writeString(this.model);
        dest.writeDouble(this.prices);
        dest.writeInt(this.unit);
        dest.writeDouble(this.weight);
        dest.writeString(this.error);
        dest.writeString(this.cover);
        dest.writeDouble(this.tonPrice);
        dest.writeDouble(this.contractPrice);
    }

    /**
     * Gives other code a way to create an empty instance and fill it through setters, since the
     * Parcel constructor is protected.
     */
    public CompactGoodsDto() {
    }

    protected CompactGoodsDto(Parcel in) {
        this.oid = in.readInt();
        this.name = in.readString();
        this.model = in.readString();
        this.prices = in.readDouble();
        this.unit = in.readInt();
        this.weight = in.readDouble();
        this.error = in.readString();
        this.cover = in.readString();
        this.tonPrice = in.readDouble();
        this.contractPrice = in.readDouble();
    }

    /**
     * Android finds this public static field named CREATOR when unparcelling. newArray only
     * allocates an array of the given size whose slots are all null.
     */
    public static final Parcelable.Creator<CompactGoodsDto> CREATOR = new Parcelable.Creator<CompactGoodsDto>() {
        @Override
        public CompactGoodsDto createFromParcel(Parcel source) {
            return new CompactGoodsDto(source);
        }

        @Override
        public CompactGoodsDto[] newArray(int size) {
            return new CompactGoodsDto[size];
        }
    };

    @Override
    public String toString() {
        return "CompactGoodsDto{" +
                "oid=" + oid +
                ", name='" + name + '\'' +
                ", model='" + model + '\'' +
                ", prices=" + prices +
                ", unit=" + unit +
                ", weight=" + weight +
                ", error='" + error + '\'' +
                ", cover='" + cover + '\'' +
                ", tonPrice=" + tonPrice +
                ", contractPrice=" + contractPrice +
                '}';
    }
}
