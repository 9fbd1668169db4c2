/*
 * Holds one site's details as a serializable bean: identity, owning company, state, contacts,
 * coordinates, address parts, measure and an OEM id. Setters store values as given. A few getters
 * turn stored codes or blank values into display text when they are read, so the fields themselves
 * keep their raw values. toString prints those raw fields, not the display text.
 */
package com.teldevex.model.oem.domain;

import com.ray.common.lang.Strings;

import java.io.Serializable;

public class SiteDto implements Serializable {

    private String oid;
    private String siteName;
    private String companyId;
    private String  companyName;
    private String  state;
    private String  previewUrl;
    private String  responName;
    private String  responPhone;
    private String  receivingOneName;
    private String  receivingOnePhone;
    private String  receivingTwoName;
    private String  receivingTwoPhone;
    /**
     * Primitive coordinates, so they read as 0.0 until set rather than null.
     */
    private double  longitude;
    private double  latitude;
    private String defAddress;
    private String province;
    private String city;
    private String measure;
    /**
     * Read only through getNoGoZoneStr, where 1 counts as yes and the default 0 counts as no.
     */
    private int noGoZone;

    /**
     * Only the exact value 1 gives 是; anything else, such as 0, 2 or -1, gives 否.
     */
    public String getNoGoZoneStr() {
        if (1 == noGoZone){
            return "是";
        }else {
            return "否";
        }
    }

    public void setNoGoZone(int noGoZone) {
        this.noGoZone = noGoZone;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    private String oemId;

    /**
     * Returns the isCheck field, which is declared further down and is false until setCheck is
     * called.
     */
    public boolean isCheck() {
        return isCheck;
    }

    /**
     * getAddressName and getFullAddress both return this one value unchanged.
     */
    private String addressName;



    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public void setPreviewUrl(String previewUrl) {
        this.previewUrl = previewUrl;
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

    /**
     * Returns the placeholder 暂无 when Strings.isBlank judges the stored name blank, and the stored
     * name otherwise. The field itself is not changed, so setters and toString still see the raw
     * value.
     */
    public String getReceivingTwoName() {
        if (Strings.isBlank(receivingTwoName)){
            return "暂无";
        }
        return receivingTwoName;
    }

    public void setReceivingTwoName(String receivingTwoName) {
        this.receivingTwoName = receivingTwoName;
    }

    /**
     * Applies the same 暂无 placeholder rule to the second receiver's phone.
     */
    public String getReceivingTwoPhone() {
        if (Strings.isBlank(receivingTwoPhone)){
            return "暂无";
        }
        return receivingTwoPhone;
    }

    public void setReceivingTwoPhone(String receivingTwoPhone) {
        this.receivingTwoPhone = receivingTwoPhone;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getDefAddress() {
        return defAddress;
    }

    public void setDefAddress(String defAddress) {
        this.defAddress = defAddress;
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

    public String getMeasure() {
        return measure;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public String getOemId() {
        return oemId;
    }

    public void setOemId(String oemId) {
        this.oemId = oemId;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Backing field for isCheck and setCheck. Java lets a field be declared after the methods that
     * use it.
     */
    private boolean isCheck ;


    /**
     * Only the exact string "1" yields 正常; null, "0", "2" or any other text yields 停供. equals is
     * called on the literal, so a null state returns 停供 instead of throwing.
     */
    public String getStateStr() {
        if ("1".equals(state)){
            return "正常";
        }else {
            return "停供";
        }
    }

    /**
     * Returns addressName as stored, without combining it with province, city or defAddress.
     */
    public String getFullAddress() {
        return  addressName;
    }

    @Override
    public String toString() {
        // Prints raw field values, so a blank second receiver appears here as stored, not as 暂无.
        return "SiteDto{" +
                "oid='" + oid + '\'' +
                ", siteName='" + siteName + '\'' +
                ", companyId='" + companyId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", state='" + state + '\'' +
                ", previewUrl='" + previewUrl + '\'' +
                ", responName='" + responName + '\'' +
                ", responPhone='" + responPhone + '\'' +
                ", receivingOneName='" + receivingOneName + '\'' +
                ", receivingOnePhone='" + receivingOnePhone + '\'' +
                ", receivingTwoName='" + receivingTwoName + '\'' +
                ", receivingTwoPhone='" + receivingTwoPhone + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", defAddress='" + defAddress + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", measure='" + measure + '\'' +
                ", oemId='" + oemId + '\'' +
                ", isCheck=" + isCheck +
                ", addressName='" + addressName + '\'' +
                '}';
    }


}
