/*
 * Holds a contract record that is mostly String fields: identifiers, names, sign time, mixture
 * type, condition, enclosure, remark, code and number. Alongside these are an int settlement type,
 * an int status and a long creation time, and the class implements Parcelable. writeToParcel and
 * the protected Parcel constructor move all nineteen fields in the same order, and CREATOR calls
 * that constructor to rebuild an instance. getCREATOR returns that same CREATOR object. Getters
 * return fields unchanged with no placeholder, so a null field reaches the caller as null.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 合同详情Dto
 */
public class ContactDto implements android.os.Parcelable {

    /**
     * Identifiers here are Strings, while CompactDetailDto keeps its oid, oemId and siteId as
     * ints, so moving values between the two types needs conversion.
     */
    private String oid;
    private String oemId;
    private String siteId;
    private String pactName;
    private String siteName;
    private String signTime;
    /**
     * mixtureType and condition are Strings while settType and status are ints. Each parcel call
     * matches its field's type, so changing a field's type means changing both writeToParcel and
     * the Parcel constructor.
     */
    private String mixtureType;
    private int settType;
    private int status;
    private String saleId;
    private String saleName;
    private String condition;
    private String enclosure;
    private String remark;
    private String pactCode;
    /**
     * A primitive long that reads as 0 when never set; it goes through writeLong and readLong.
     */
    private long createTime;
    private String responName;
    private String responPhone;
    private String pactNum;

    /**
     * Returns the one static CREATOR instance; no new creator is built per call.
     */
    public static Parcelable.Creator<ContactDto> getCREATOR() {
        return CREATOR;
    }

    public String getPactNum() {
        return pactNum;
    }

    public void setPactNum(String pactNum) {
        this.pactNum = pactNum;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOemId() {
        return oemId;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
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

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getMixtureType() {
        return mixtureType;
    }

    public void setMixtureType(String mixtureType) {
        this.mixtureType = mixtureType;
    }

    public int getSettType() {
        return settType;
    }

    public void setSettType(int settType) {
        this.settType = settType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSaleId() {
        return saleId;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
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

    public String getPactCode() {
        return pactCode;
    }

    public void setPactCode(String pactCode) {
        this.pactCode = pactCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    /**
     * Public no-argument constructor for filling an instance through setters; the Parcel
     * constructor below is used by CREATOR.
     */
    public ContactDto() {
    }

    /**
     * 0 means the parcel written by this class holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, and the constructor below must read them in exactly
     * this sequence. Example: if pactNum were written before responPhone here but read after it
     * there, each field would receive the other's value. A type mismatch, such as writeLong
     * against readString, would also throw off every read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oid);
        dest.writeString(this.oemId);
        dest.writeString(this.siteId);
        dest.writeString(this.pactName);
        dest.writeString(this.siteName);
        dest.writeString(this.signTime);
        dest.writeString(this.mixtureType);
        dest.writeInt(this.settType);
        dest.writeInt(this.status);
        dest.writeString(this.saleId);
        dest.writeString(this.saleName);
        dest.writeString(this.condition);
        dest.writeString(this.enclosure);
        dest.writeString(this.remark);
        dest.writeString(this.pactCode);
        dest.writeLong(this.createTime);
        dest.writeString(this.responName);
        dest.writeString(this.responPhone);
        dest.writeString(this.pactNum);
    }

    /**
     * Mirrors writeToParcel read for read; nineteen values are consumed, so the parcel position
     * ends just after pactNum.
     */
    protected ContactDto(Parcel in) {
        this.oid = in.readString();
        this.oemId = in.readString();
        this.siteId = in.readString();
        this.pactName = in.readString();
        this.siteName = in.readString();
        this.signTime = in.readString();
        this.mixtureType = in.readString();
        this.settType = in.readInt();
        this.status = in.readInt();
        this.saleId = in.readString();
        this.saleName = in.readString();
        this.condition = in.readString();
        this.enclosure = in.readString();
        this.remark = in.readString();
        this.pactCode = in.readString();
        this.createTime = in.readLong();
        this.responName = in.readString();
        this.responPhone = in.readString();
        this.pactNum = in.readString();
    }

    /**
     * Android requires a public static field named CREATOR to unparcel this type. newArray returns
     * an array whose slots are all null.
     */
    public static final Parcelable.Creator<ContactDto> CREATOR = new Parcelable.Creator<ContactDto>() {
        @Override
        public ContactDto createFromParcel(Parcel source) {
            return new ContactDto(source);
        }

        @Override
        public ContactDto[] newArray(int size) {
            return new ContactDto[size];
        }
    };
}
