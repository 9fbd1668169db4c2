package com.teldevex.model.oem.domain;

/**
 * Row of the price adjustment record list: one site's price change within an adjustment; the oid
 * opens its detail. changeTime is epoch milliseconds.
 */
public class SalesSummaryChangeListItemDto {

    private String oid;
    private String siteName;
    private String pactName;
    /**
     * A long, since an int holds only about 24.8 days of milliseconds (2^31 ms).
     */
    private long changeTime;

    public String getOid() {
        return oid;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getPactName() {
        return pactName;
    }

    public long getChangeTime() {
        return changeTime;
    }
}
