/*
 * Holds thirty nullable fields: 25 strings, one Long and four Integers. Setters fill them, and the
 * object travels between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in exactly the same order, because a parcel is read back by
 * position, not by name. Strings go through writeString/readString, while the boxed numbers go
 * through writeValue/readValue so that a null value survives the round trip. CREATOR is the entry
 * point Android uses to rebuild instances from a parcel.
 */
package com.teldevex.mortarcloud.external.contract.activity;

import android.os.Parcel;
import android.os.Parcelable;

public class AddCompact implements Parcelable {
    private String pactName;
    private String siteCode;
    private String siteName;
    private String pactNum;
    private String companyCode;
    private String companyName;
    private String responName;
    private String responPhone;
    private String receivingOneName;
    private String receivingOnePhone;
    private String receivingTwoName;
    private String receivingTwoPhone;
    /**
     * Coordinates are kept as strings, and nothing here parses or checks them.
     */
    private String longitude;
    private String latitude;
    private String province;
    private String city;
    private String previewUrl;
    private String addressName;
    private String defAddress;
    /**
     * Boxed so that an unset time can stay null, which decides how it has to be parcelled below.
     */
    private Long   signTime;
    /**
     * Boxed Integer, so "not set" is null rather than 0. The same holds for settType, sourceType
     * and noGoZone.
     */
    private Integer mixtureType;
    private Integer settType;
    /**
     * Amount is kept as text, so any number formatting or parsing is left to callers.
     */
    private String amount;
    private String saleId;
    private String saleNames;
    private String enclosure;
    private String remark;
    private Integer sourceType;
    private String goodsData;
    private Integer noGoZone;


    public String getPactNum() {
        return pactNum;
    }

    public void setPactNum(String pactNum) {
        this.pactNum = pactNum;
    }

    /**
     * Android finds this field by its name, so it must stay public, static, final and named
     * CREATOR for unparcelling to work.
     */
    public static final Creator<AddCompact> CREATOR = new Creator<AddCompact>() {
        @Override
        public AddCompact createFromParcel(Parcel in) {
            return new AddCompact(in);
        }

        @Override
        public AddCompact[] newArray(int size) {
            return new AddCompact[size];
        }
    };

    /**
     * Returns the same shared instance as the field.
     */
    public static Creator<AddCompact> getCREATOR() {
        return CREATOR;
    }

    public String getPactName() {
        return pactName;
    }

    public void setPactName(String pactName) {
        this.pactName = pactName;
    }

    public String getSiteCode() {
        return siteCode;
    }

    public void setSiteCode(String siteCode) {
        this.siteCode = siteCode;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getResponName() {
        return responName;
    }

    public void setResponName(String responName) {
        this.responName = responName;
    }

    public String getResponPhone() {
        return responPhone;
    }

    public void setResponPhone(String responPhone) {
        this.responPhone = responPhone;
    }

    public String getReceivingOneName() {
        return receivingOneName;
    }

    public void setReceivingOneName(String receivingOneName) {
        this.receivingOneName = receivingOneName;
    }

    public String getReceivingOnePhone() {
        return receivingOnePhone;
    }

    public void setReceivingOnePhone(String receivingOnePhone) {
        this.receivingOnePhone = receivingOnePhone;
    }

    public String getReceivingTwoName() {
        return receivingTwoName;
    }

    public void setReceivingTwoName(String receivingTwoName) {
        this.receivingTwoName = receivingTwoName;
    }

    public String getReceivingTwoPhone() {
        return receivingTwoPhone;
    }

    public void setReceivingTwoPhone(String receivingTwoPhone) {
        this.receivingTwoPhone = receivingTwoPhone;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getDefAddress() {
        return defAddress;
    }

    public void setDefAddress(String defAddress) {
        this.defAddress = defAddress;
    }

    public Long getSignTime() {
        return signTime;
    }

    public void setSignTime(Long signTime) {
        this.signTime = signTime;
    }

    public Integer getMixtureType() {
        return mixtureType;
    }

    public void setMixtureType(Integer mixtureType) {
        this.mixtureType = mixtureType;
    }

    public Integer getSettType() {
        return settType;
    }

    public void setSettType(Integer settType) {
        this.settType = settType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getSaleNames() {
        return saleNames;
    }

    public void setSaleNames(String saleNames) {
        this.saleNames = saleNames;
    }

    public String getEnclosure() {
        return enclosure;
    }

    public void setEnclosure(String enclosure) {
        this.enclosure = enclosure;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(String goodsData) {
        this.goodsData = goodsData;
    }

    public Integer getNoGoZone() {
        return noGoZone;
    }

    public void setNoGoZone(Integer noGoZone) {
        this.noGoZone = noGoZone;
    }

    /**
     * Leaves every field null, so an object built this way writes a parcel of nulls until the
     * setters fill it.
     */
    public AddCompact(){

    }

    @Override
    public String toString() {
        // Prints fields in a different order from the parcel order, with pactNum last. String
        // fields are quoted and boxed numbers are not, so a null number prints as a bare null.
        return "AddCompact{" +
                "pactName='" + pactName + '\'' +
                ", siteCode='" + siteCode + '\'' +
                ", siteName='" + siteName + '\'' +
                ", companyCode='" + companyCode + '\'' +
                ", companyName='" + companyName + '\'' +
                ", responName='" + responName + '\'' +
                ", responPhone='" + responPhone + '\'' +
                ", receivingOneName='" + receivingOneName + '\'' +
                ", receivingOnePhone='" + receivingOnePhone + '\'' +
                ", receivingTwoName='" + receivingTwoName + '\'' +
                ", receivingTwoPhone='" + receivingTwoPhone + '\'' +
                ", longitude='" + longitude + '\'' +
                ", latitude='" + latitude + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", previewUrl='" + previewUrl + '\'' +
                ", addressName='" + addressName + '\'' +
                ", defAddress='" + defAddress + '\'' +
                ", signTime=" + signTime +
                ", mixtureType=" + mixtureType +
                ", settType=" + settType +
                ", amount='" + amount + '\'' +
                ", saleId='" + saleId + '\'' +
                ", saleNames='" + saleNames + '\'' +
                ", enclosure='" + enclosure + '\'' +
                ", remark='" + remark + '\'' +
                ", sourceType=" + sourceType +
                ", goodsData='" + goodsData + '\'' +
                ", noGoZone=" + noGoZone +
                "'pactNum=" + pactNum + '}';
    }



    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pactName);
        parcel.writeString(siteCode);
        parcel.writeString(siteName);
        parcel.writeString(pactNum);
        parcel.writeString(companyCode);
        parcel.writeString(companyName);
        parcel.writeString(responName);
        parcel.writeString(responPhone);
        parcel.writeString(receivingOneName);
        parcel.writeString(receivingOnePhone);
        parcel.writeString(receivingTwoName);
        parcel.writeString(receivingTwoPhone);
        parcel.writeString(longitude);
        parcel.writeString(latitude);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(previewUrl);
        parcel.writeString(addressName);
        parcel.writeString(defAddress);
        // writeValue stores a type tag ahead of the value, so a null is written as a null tag and
        // read back as null.
        parcel.writeValue(signTime);//不能用writeLong，否则当为null时会有异常。
        parcel.writeValue(mixtureType);
        parcel.writeValue(settType);
        parcel.writeString(amount);
        parcel.writeString(saleId);
        parcel.writeString(saleNames);
        parcel.writeString(enclosure);
        parcel.writeString(remark);
        parcel.writeValue(sourceType);
        parcel.writeString(goodsData);
        // noGoZone is written last, so a new field added here must also be read after noGoZone at
        // the end of the constructor.
        parcel.writeValue(noGoZone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Protected, so outside code reaches it only through CREATOR. It reads the fields in the same
     * order writeToParcel wrote them.
     */
    protected AddCompact(Parcel in) {
        pactName = in.readString();
        siteCode = in.readString();
        siteName = in.readString();
        pactNum = in.readString();
        companyCode = in.readString();
        companyName = in.readString();
        responName = in.readString();
        responPhone = in.readString();
        receivingOneName = in.readString();
        receivingOnePhone = in.readString();
        receivingTwoName = in.readString();
        receivingTwoPhone = in.readString();
        longitude = in.readString();
        latitude = in.readString();
        province = in.readString();
        city = in.readString();
        previewUrl = in.readString();
        addressName = in.readString();
        defAddress = in.readString();
        // readValue returns whatever object the stored tag names. The cast works only if the read
        // order lines up with the write order; otherwise a value of the wrong type arrives here
        // and the cast throws ClassCastException.
        signTime = (Long) in.readValue(Long.class.getClassLoader()) ;
        mixtureType =(Integer) in.readValue(Integer.class.getClassLoader()) ;
        settType =(Integer) in.readValue(Integer.class.getClassLoader()) ;
        amount = in.readString();
        saleId = in.readString();
        saleNames = in.readString();
        enclosure = in.readString();
        remark = in.readString();
        sourceType =(Integer) in.readValue(Integer.class.getClassLoader()) ;
        goodsData = in.readString();
        // This is the last read, mirroring the last write, which leaves the parcel positioned just
        // after this object.
        noGoZone =(Integer) in.readValue(Integer.class.getClassLoader()) ;

    }
}
