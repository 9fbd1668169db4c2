package com.teldevex.model.oem.domain;

/**
 * Material tank, as list row and detail. siteId, siteName, siteAddress (getAddress), lat and lng
 * carry the names the tank change-site body sends. capacity and surplus are boxed, as the lists
 * read them as Double; rate is the fill rate the server reports, alarmStatus 0 when there is no
 * alarm, type 1 on a site and 2 in the warehouse; updateTime is epoch milliseconds.
 */
public class MaterialListItemDto {

    private String oid;
    private String materialTankNo;
    private String siteId;
    private String siteName;
    /**
     * Exposed as getAddress, not getSiteAddress.
     */
    private String siteAddress;
    private double lat;
    private double lng;
    /**
     * Boxed, so it can be null; unboxing a null into a double throws NullPointerException.
     */
    private Double capacity;
    /**
     * Boxed for the same reason as capacity.
     */
    private Double surplus;
    /**
     * Fill rate as reported; it is not computed from surplus and capacity here.
     */
    private double rate;
    private int alarmStatus;
    /**
     * 1 on a site, 2 in the warehouse; other values have no meaning here.
     */
    private int type;
    private long updateTime;

    public String getOid() {
        return oid;
    }

    public String getMaterialTankNo() {
        return materialTankNo;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getAddress() {
        return siteAddress;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public Double getCapacity() {
        return capacity;
    }

    public Double getSurplus() {
        return surplus;
    }

    public double getRate() {
        return rate;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
