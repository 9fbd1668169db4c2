/*
 * Holds one site record (site id and name, pact name, sign time, settlement type, owning oem,
 * status, condition, enclosure), all as strings, and can be passed between Android components
 * through a Parcel. writeToParcel writes the ten fields in a fixed order, the protected Parcel
 * constructor reads them back in that order, and CREATOR lets the framework rebuild instances. No
 * value is checked or converted here.
 */
package com.teldevex.model.oem.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class CashierSiteDto implements Parcelable {

    private String oid;
    private String siteId; // 运输点编号
    private String siteName; // 末端名称
    private String pactName; // 合同名称
    private String signTime;
    private String settType; //结算方式
    private String oemId; //所属oem
    /**
     * status, condition and enclosure are kept as raw strings; this class maps none of them to
     * text.
     */
    private String status;
    private String condition;
    private String enclosure;

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getPactName() {
        return pactName;
    }

    public void setPactName(String pactName) {
        this.pactName = pactName;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getSettType() {
        return settType;
    }

    public void setSettType(String settType) {
        this.settType = settType;
    }

    public String getOemId() {
        return oemId;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcels are read by position, so this order must stay identical to the reads in the
        // Parcel constructor; adding a field means a write and a read at the same place.
        // writeString accepts null.
        dest.writeString(this.oid);
        dest.writeString(this.siteId);
        dest.writeString(this.siteName);
        dest.writeString(this.pactName);
        dest.writeString(this.signTime);
        dest.writeString(this.settType);
        dest.writeString(this.oemId);
        dest.writeString(this.status);
        dest.writeString(this.condition);
        dest.writeString(this.enclosure);
    }

    public CashierSiteDto() {
    }

    /**
     * Called through CREATOR; reading even one field out of order would shift every later field
     * into the wrong member.
     */
    protected CashierSiteDto(Parcel in) {
        this.oid = in.readString();
        this.siteId = in.readString();
        this.siteName = in.readString();
        this.pactName = in.readString();
        this.signTime = in.readString();
        this.settType = in.readString();
        this.oemId = in.readString();
        this.status = in.readString();
        this.condition = in.readString();
        this.enclosure = in.readString();
    }

    /**
     * Android looks this up by the name CREATOR, so it must stay public static final.
     */
    public static final Parcelable.Creator<CashierSiteDto> CREATOR = new Parcelable.Creator<CashierSiteDto>() {
        @Override
        public CashierSiteDto createFromParcel(Parcel source) {
            return new CashierSiteDto(source);
        }

        @Override
        public CashierSiteDto[] newArray(int size) {
            // The new array holds nulls until filled.
            return new CashierSiteDto[size];
        }
    };
}
