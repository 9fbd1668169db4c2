/*
 * A mutable bean that carries fourteen fields between Android components by implementing
 * Parcelable. Callers fill it through the no-argument constructor and setters. writeToParcel
 * flattens the fields in a fixed sequence. The protected Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence. Strings travel with writeString, and the three
 * boxed numeric fields travel with writeValue/readValue so that null survives the round trip.
 */
package com.teldevex.mortarcloud.external.contract.activity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 类描述：
 * 新增合同：这个类是传递合同的信息
 */


public class GenerateCompact implements Parcelable {

    private String oid;
    /**
     * Kept boxed rather than primitive, so that an unset value stays null through parceling
     * instead of becoming 0.
     */
    private Long signTime;
    private Integer mixtureType;
    private Integer settType;
    private String amount;
    private String saleId;
    private String enclosure;
    private String remark;
    private String goodsData;
    private String pactName;
    private String companyName;
    private String siteName;
    private String saleNames;
    private String pactNum;


    public String getPactNum() {
        return pactNum;
    }

    public void setPactNum(String pactNum) {
        this.pactNum = pactNum;
    }


    /**
     * Static accessor that returns the same CREATOR instance declared at the bottom of the class.
     */
    public static Creator<GenerateCompact> getCREATOR() {
        return CREATOR;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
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

    public String getGoodsData() {
        return goodsData;
    }

    public void setGoodsData(String goodsData) {
        this.goodsData = goodsData;
    }

    public String getPactName() {
        return pactName;
    }

    public void setPactName(String pactName) {
        this.pactName = pactName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getSaleNames() {
        return saleNames;
    }

    public void setSaleNames(String saleNames) {
        this.saleNames = saleNames;
    }

    /**
     * Leaves every field null; callers are expected to populate it through the setters before
     * writing it to a Parcel.
     */
    public GenerateCompact() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format: the Parcel constructor must read the same
        // fields in exactly this sequence, or values shift into the wrong fields.
        dest.writeString(this.oid);
        // writeValue records a type tag with the value, so a null Long or Integer is written and
        // read back as null rather than failing.
        dest.writeValue(this.signTime);
        dest.writeValue(this.mixtureType);
        dest.writeValue(this.settType);
        dest.writeString(this.amount);
        dest.writeString(this.saleId);
        dest.writeString(this.enclosure);
        dest.writeString(this.remark);
        dest.writeString(this.goodsData);
        dest.writeString(this.pactName);
        dest.writeString(this.companyName);
        dest.writeString(this.siteName);
        dest.writeString(this.saleNames);
        dest.writeString(this.pactNum);
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    /**
     * Mirrors writeToParcel field by field; a new field must be added at the same position in both
     * methods.
     */
    protected GenerateCompact(Parcel in) {
        this.oid = in.readString();
        // readValue returns Object, so each boxed field is cast back to its type; a value written
        // as null comes back null.
        this.signTime = (Long) in.readValue(Long.class.getClassLoader());
        this.mixtureType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.settType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = in.readString();
        this.saleId = in.readString();
        this.enclosure = in.readString();
        this.remark = in.readString();
        this.goodsData = in.readString();
        this.pactName = in.readString();
        this.companyName = in.readString();
        this.siteName = in.readString();
        this.saleNames = in.readString();
        this.pactNum = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances from a Parcel; newArray supplies
     * typed arrays for parcelled collections.
     */
    public static final Creator<GenerateCompact> CREATOR = new Creator<GenerateCompact>() {
        @Override
        public GenerateCompact createFromParcel(Parcel source) {
            return new GenerateCompact(source);
        }

        @Override
        public GenerateCompact[] newArray(int size) {
            return new GenerateCompact[size];
        }
    };


}
