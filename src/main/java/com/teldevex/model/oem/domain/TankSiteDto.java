package com.teldevex.model.oem.domain;

/**
 * Row of the tank site list: a site with its tank count, the material left in them and their
 * capacity. alarmStatus 0 means no alarm. The list's first row only carries the whole overview
 * (dto).
 */
public class TankSiteDto {

    /**
     * Set only on the first row, which carries no site fields. Other rows leave it null, so check
     * before reading it.
     */
    private TankMainDto dto;
    private String siteId;
    private String siteName;
    private String siteAddress;
    private int num;
    private double surplus;
    private double capacity;
    private int alarmStatus;

    public TankMainDto getDto() {
        return dto;
    }

    public void setDto(TankMainDto dto) {
        this.dto = dto;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public int getNum() {
        return num;
    }

    public double getSurplus() {
        return surplus;
    }

    public double getCapacity() {
        return capacity;
    }

    public int getAlarmStatus() {
        return alarmStatus;
    }
}
