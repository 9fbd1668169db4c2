package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * Site a material tank can be placed at. Serializable, as the chosen site goes back to the tank
 * screen in an Intent. The fields carry the names the site edit body sends: defAddress is the typed
 * address (getAddress), addressName the address picked on the map (getSiteAddress), latitude and
 * longitude the point (getLat, getLng).
 */
public class PlaceSiteDto implements Serializable {

    private String oid;
    private String siteName;
    private String defAddress;
    private String addressName;
    /**
     * Latitude and longitude as doubles, read through getLat and getLng like the tank's lat and
     * lng.
     */
    private double latitude;
    private double longitude;

    public String getOid() {
        return oid;
    }

    public String getSiteName() {
        return siteName;
    }

    /**
     * Not like MaterialListItemDto.getAddress, which returns a site address; here it is the typed
     * address.
     */
    public String getAddress() {
        return defAddress;
    }

    public String getSiteAddress() {
        return addressName;
    }

    public double getLat() {
        return latitude;
    }

    public double getLng() {
        return longitude;
    }
}
