/*
 * Describes one goods line inside a price change: its identifiers, name and model, price strings
 * before and after the change, and several integer codes. getGoodInfo builds a one-line display
 * label from the name and model. The class is Parcelable with thirteen fields, written and read in
 * one fixed order. PriceAdjustmentDetailsListDto stores these records in a typed list and rebuilds
 * them through this CREATOR.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceAdjustmentDetailsGoodsListDto implements Parcelable {

    private int oid;
    private int pricePerTon;
    private String goodsId;
    private String goodsName;
    private String goodsModel;
    private long changeTime;
    /**
     * The prices, afterPrice, adjuPrice and salesPrice values are kept as strings and passed
     * through as received; no class shown here does arithmetic on them.
     */
    private String prices;
    private String afterPrice;
    private String adjuPrice;
    /**
     * The trend, state and wheSales values are plain ints with no mapping in this class, and they
     * default to 0 when the source leaves them out.
     */
    private int trend;
    private int state;
    private int wheSales;
    private String salesPrice;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public int getPricePerTon() {
        return pricePerTon;
    }

    public void setPricePerTon(int pricePerTon) {
        this.pricePerTon = pricePerTon;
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

    public long getChangeTime() {
        return changeTime;
    }

    public void setChangeTime(long changeTime) {
        this.changeTime = changeTime;
    }

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public String getAfterPrice() {
        return afterPrice;
    }

    public void setAfterPrice(String afterPrice) {
        this.afterPrice = afterPrice;
    }

    public String getAdjuPrice() {
        return adjuPrice;
    }

    public void setAdjuPrice(String adjuPrice) {
        this.adjuPrice = adjuPrice;
    }

    public int getTrend() {
        return trend;
    }

    public void setTrend(int trend) {
        this.trend = trend;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getWheSales() {
        return wheSales;
    }

    public void setWheSales(int wheSales) {
        this.wheSales = wheSales;
    }

    public String getSalesPrice() {
        return salesPrice;
    }

    public void setSalesPrice(String salesPrice) {
        this.salesPrice = salesPrice;
    }

    /**
     * Uses plain concatenation, so a null name or model shows as the text "null"; a name of "A"
     * and a model of "B" give "商品名称：A，B".
     */
    public String getGoodInfo(){
        return "商品名称："+goodsName+"，"+goodsModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeInt, writeLong and writeString add no field tags, so this sequence must match the
     * constructor below exactly; adding, removing or reordering one field on only one side shifts
     * every later read. writeString accepts null strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.oid);
        dest.writeInt(this.pricePerTon);
        dest.writeString(this.goodsId);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsModel);
        dest.writeLong(this.changeTime);
        dest.writeString(this.prices);
        dest.writeString(this.afterPrice);
        dest.writeString(this.adjuPrice);
        dest.writeInt(this.trend);
        dest.writeInt(this.state);
        dest.writeInt(this.wheSales);
        dest.writeString(this.salesPrice);
    }

    public PriceAdjustmentDetailsGoodsListDto() {
    }

    /**
     * Reads back in the same thirteen-step order as writeToParcel, with the ints, the long and the
     * strings in their matching positions.
     */
    protected PriceAdjustmentDetailsGoodsListDto(Parcel in) {
        this.oid = in.readInt();
        this.pricePerTon = in.readInt();
        this.goodsId = in.readString();
        this.goodsName = in.readString();
        this.goodsModel = in.readString();
        this.changeTime = in.readLong();
        this.prices = in.readString();
        this.afterPrice = in.readString();
        this.adjuPrice = in.readString();
        this.trend = in.readInt();
        this.state = in.readInt();
        this.wheSales = in.readInt();
        this.salesPrice = in.readString();
    }

    /**
     * PriceAdjustmentDetailsListDto passes this instance to createTypedArrayList when it rebuilds
     * its goodsList.
     */
    public static final Creator<PriceAdjustmentDetailsGoodsListDto> CREATOR = new Creator<PriceAdjustmentDetailsGoodsListDto>() {
        @Override
        public PriceAdjustmentDetailsGoodsListDto createFromParcel(Parcel source) {
            return new PriceAdjustmentDetailsGoodsListDto(source);
        }

        @Override
        public PriceAdjustmentDetailsGoodsListDto[] newArray(int size) {
            return new PriceAdjustmentDetailsGoodsListDto[size];
        }
    };
}
