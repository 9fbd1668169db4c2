package com.teldevex.model.oem.domain;

/**
 * Reply of the logistics info call: the ticket, the car carrying it, its driver and the site it
 * goes to.
 */
public class LogisicDto {
    /**
     * The ticket these logistics details belong to.
     */
    private String weightNo;
    private String carNo;
    private String driverName;
    /**
     * Phone as text, so leading zeros and signs survive.
     */
    private String driverPhone;
    private String siteName;
    /**
     * Address of the destination site, alongside its name.
     */
    private String siteAddress;

    public String getWeightNo() {
        return weightNo;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getSiteAddress() {
        return siteAddress;
    }
}
