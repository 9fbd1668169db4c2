/*
 * Holds one goods row as read from JSON by Gson and carries it between Android components as a
 * Parcelable. Most members store a value and return it unchanged. getCarNo and getGoodsInfo build
 * display text from the stored fields. writeToParcel and the Parcel constructor must handle the
 * same fields in the same order, and CREATOR calls that constructor to rebuild an instance from a
 * Parcel.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ray.common.lang.Strings;

public class GoodsListItemDto implements Parcelable {

    /**
     * Boxed Boolean that starts as false, so setChecked can still store null, and getChecked then
     * returns null.
     */
    private Boolean isChecked = false;
    private String oid;//商品ID
    private String catId;//类目ID
    /**
     * Gson fills this from the "name" key, or from "goodsName" when that key is the one present.
     */
    @SerializedName(value = "name", alternate = "goodsName")
    private String name;//商品名称
    /**
     * Gson fills this from the "model" key, or from "goodsModel" when that key is the one present.
     */
    @SerializedName(value = "model", alternate = "goodsModel")
    private String model;//商品型号
    private String prices;//商品单价
    private String cover;//商品图片
    private String state;//商品状态
    private String goodsNum;//采购数量
    private String carNo;//车辆编号
    /**
     * Primitive int, so it stays 0 when the JSON leaves it out.
     */
    private int unit;//商品单位
    private String weight;//规格

    private String nameId;//商品名称ID
    private String basePrices;//基准价格
    private String pricesMin;//商品有效区间最小值（￥）
    private String pricesMax;//商品有效区间最大值（￥）
    /**
     * Primitive int like unit, so it defaults to 0 when absent.
     */
    private int telInquiry;//电话询价状态

    public GoodsListItemDto() {

    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    /**
     * Returns a fixed placeholder text when carNo is null or Strings.isBlank reports it blank. The
     * stored field itself is left unchanged.
     */
    public String getCarNo() {
        if (Strings.isBlank(carNo)) {
            return "暂未安排车辆";
        }
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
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

    public String getPrices() {
        return prices;
    }

    public void setPrices(String prices) {
        this.prices = prices;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Joins name and model with no separator, then adds "*" and the quantity, so name "A", model
     * "B2", goodsNum "3" give "AB2*3". A null field becomes the text "null".
     */
    public String getGoodsInfo() {
        return name + model + "*" + goodsNum;
    }

    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public String getNameId() {
        return nameId;
    }

    public void setNameId(String nameId) {
        this.nameId = nameId;
    }

    public String getBasePrices() {
        return basePrices;
    }

    public void setBasePrices(String basePrices) {
        this.basePrices = basePrices;
    }

    public String getPricesMin() {
        return pricesMin;
    }

    public void setPricesMin(String pricesMin) {
        this.pricesMin = pricesMin;
    }

    public String getPricesMax() {
        return pricesMax;
    }

    public void setPricesMax(String pricesMax) {
        this.pricesMax = pricesMax;
    }

    public int getTelInquiry() {
        return telInquiry;
    }

    public void setTelInquiry(int telInquiry) {
        this.telInquiry = telInquiry;
    }

    @Override
    public int describeContents() {
        // 0 tells the Parcel framework that no special objects, such as file descriptors, are
        // inside.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue is used here because the boxed Boolean may be null, and it pairs with
        // readValue in the constructor.
        dest.writeValue(this.isChecked);
        dest.writeString(this.oid);
        dest.writeString(this.catId);
        dest.writeString(this.name);
        dest.writeString(this.model);
        dest.writeString(this.prices);
        dest.writeString(this.cover);
        dest.writeString(this.state);
        dest.writeString(this.goodsNum);
        dest.writeString(this.carNo);
        dest.writeInt(this.unit);
        dest.writeString(this.weight);
        dest.writeString(this.nameId);
        dest.writeString(this.basePrices);
        dest.writeString(this.pricesMin);
        dest.writeString(this.pricesMax);
        dest.writeInt(this.telInquiry);
    }

    /**
     * Reads each field back in the exact order writeToParcel wrote them. If one read is out of
     * step, every later field gets the wrong value.
     */
    protected GoodsListItemDto(Parcel in) {
        this.isChecked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.oid = in.readString();
        this.catId = in.readString();
        this.name = in.readString();
        this.model = in.readString();
        this.prices = in.readString();
        this.cover = in.readString();
        this.state = in.readString();
        this.goodsNum = in.readString();
        this.carNo = in.readString();
        this.unit = in.readInt();
        this.weight = in.readString();
        this.nameId = in.readString();
        this.basePrices = in.readString();
        this.pricesMin = in.readString();
        this.pricesMax = in.readString();
        this.telInquiry = in.readInt();
    }

    /**
     * Android uses this static CREATOR to unmarshal the class. createFromParcel passes the Parcel
     * to the protected constructor, and newArray supplies typed arrays.
     */
    public static final Creator<GoodsListItemDto> CREATOR = new Creator<GoodsListItemDto>() {
        @Override
        public GoodsListItemDto createFromParcel(Parcel source) {
            return new GoodsListItemDto(source);
        }

        @Override
        public GoodsListItemDto[] newArray(int size) {
            return new GoodsListItemDto[size];
        }
    };
}
