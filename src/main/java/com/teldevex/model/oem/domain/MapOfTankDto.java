/*
 * Holds one tank's data for a map view: ids, site name and contact, addresses, capacity and
 * remaining amount, the last output time and weight, and coordinates stored as text. getDoubleLat
 * and getDoubleLng turn the text coordinates into numbers.
 */
package com.teldevex.model.oem.domain;

import com.ray.common.lang.Strings;

public class MapOfTankDto {

    private int index;
    private int oid;
    private String materialTankNo;//原料仓编号
    private String siteName;//站点名称
    /**
     * Longitude and latitude are kept as strings and parsed only by getDoubleLng and getDoubleLat.
     */
    private String lng;
    private String lat;
    /**
     * surplus is a double while capacity is an int, so a fill ratio needs care with integer math
     * when the two are combined.
     */
    private double surplus;//剩余容量
    private int capacity;//总容量

    /**
     * Primitive long, so it stays 0 when the JSON leaves it out.
     */
    private long outTime;
    private double outWeight;
    private String siteAddress;
    private String detailAddress;

    private String responPhone;
    private String responName;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getMaterialTankNo() {
        return materialTankNo;
    }

    public void setMaterialTankNo(String materialTankNo) {
        this.materialTankNo = materialTankNo;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public double getSurplus() {
        return surplus;
    }

    public void setSurplus(double surplus) {
        this.surplus = surplus;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public long getOutTime() {
        return outTime;
    }

    public void setOutTime(long outTime) {
        this.outTime = outTime;
    }

    public double getOutWeight() {
        return outWeight;
    }

    public void setOutWeight(double outWeight) {
        this.outWeight = outWeight;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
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
     * Returns 0 for a null or blank lat, so a missing value turns into coordinate 0. Otherwise it
     * parses the text, so "30.5" gives 30.5. Text that is not numeric makes Double.parseDouble
     * throw NumberFormatException.
     */
    public double getDoubleLat() {
        if (Strings.isBlank(getLat())) {
            return 0;
        } else {
            return Double.parseDouble(getLat());
        }
    }

    /**
     * Same as getDoubleLat but for lng. Blank gives 0 and non-numeric text throws
     * NumberFormatException.
     */
    public double getDoubleLng() {
        if (Strings.isBlank(getLng())) {
            return 0;
        } else {
            return Double.parseDouble(getLng());
        }
    }
}
