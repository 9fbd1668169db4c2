/*
 * Pairs an int oid with a site name, with plain getters and setters.
 */
package com.teldevex.model.oem.domain;

public class LimitSiteDto {
    private int oid;
    private String siteName;

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }
}
