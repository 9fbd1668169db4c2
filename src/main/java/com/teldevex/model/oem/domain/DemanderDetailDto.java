/*
 * Carries one demander site of a contract as read-only fields: the company and site, a responsible
 * contact and two receiving contacts, the address with province, city and coordinates, a preview
 * url and the restricted-zone flag. The class has no setters or logic, so every value comes from
 * the reply it is read from and each getter returns its field unchanged.
 */
package com.teldevex.model.oem.domain;

/**
 * Demander (site) detail of a contract. The field names are the ones the demander update body
 * sends; noGoZone is 1 when the site lies in a restricted zone.
 */
public class DemanderDetailDto {

    /**
     * The id is an int here, while several other records in this package keep oid as a String.
     */
    private int oid;
    private String companyName;
    private String siteName;
    private String responName;
    private String responPhone;
    private String receivingOneName;
    private String receivingOnePhone;
    private String receivingTwoName;
    private String receivingTwoPhone;
    private String addressName;
    private String defAddress;
    private String province;
    private String city;
    /**
     * Coordinates are primitives, so a value the reply leaves out reads as 0.0 rather than null.
     */
    private double latitude;
    private double longitude;
    private String previewUrl;
    /**
     * Any value other than 1, including a missing one read as 0, means the site lies outside a
     * restricted zone.
     */
    private int noGoZone;

    public int getOid() {
        return oid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getResponName() {
        return responName;
    }

    public String getResponPhone() {
        return responPhone;
    }

    public String getReceivingOneName() {
        return receivingOneName;
    }

    public String getReceivingOnePhone() {
        return receivingOnePhone;
    }

    public String getReceivingTwoName() {
        return receivingTwoName;
    }

    public String getReceivingTwoPhone() {
        return receivingTwoPhone;
    }

    public String getAddressName() {
        return addressName;
    }

    public String getDefAddress() {
        return defAddress;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    public int getNoGoZone() {
        return noGoZone;
    }
}
