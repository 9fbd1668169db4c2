/*
 * Read-only company profile exposed through getters only. Address, contact and registration
 * details are text, while the position is held as two doubles. The introduction is paired with a
 * hasIntro flag.
 */
package com.teldevex.model.oem.domain;

/**
 * Basic information of the company. The editable fields carry the names the basic info update body
 * sends; hasIntro 1 means a rich text introduction exists.
 */
public class SupplyBasicInfoDto {

    private String oid;
    private String oemName;
    private String contactName;
    private String contactPhone;
    private String address;
    /**
     * Unlike the int flags on other address types, defAddress here is a String.
     */
    private String defAddress;
    private String business;
    /**
     * lng and lat are primitive doubles, so a missing value reads as 0.0 rather than null, and a
     * position at 0,0 cannot be told apart from no position.
     */
    private double lng;
    private double lat;
    private String creditCode;
    private String capital;
    private String scale;
    private String qualificationUrl;
    /**
     * An int flag, so test it with hasIntro == 1 rather than as a boolean.
     */
    private int hasIntro;
    private String introduction;

    public String getOid() {
        return oid;
    }

    public String getOemName() {
        return oemName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getAddress() {
        return address;
    }

    public String getDefAddress() {
        return defAddress;
    }

    public String getBusiness() {
        return business;
    }

    public double getLng() {
        return lng;
    }

    public double getLat() {
        return lat;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getCapital() {
        return capital;
    }

    public String getScale() {
        return scale;
    }

    public String getQualificationUrl() {
        return qualificationUrl;
    }

    public int getHasIntro() {
        return hasIntro;
    }

    public String getIntroduction() {
        return introduction;
    }
}
