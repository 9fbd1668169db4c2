package com.teldevex.model.oem.domain;

/**
 * Row of the bill list. state 0 to 4: to send, site to confirm, site confirmed, finance to confirm,
 * finance confirmed. currentMent picks the payment kind; the times are epoch milliseconds.
 */
public class SalesBillListItemDto {

    private String oid;
    private String companyName;
    private String siteName;
    /**
     * An absent state reads as 0, the same as to send.
     */
    private int state;
    private double amount;
    /**
     * An int here, while PrjTransActionDto holds currentMent as text; compare it as a number.
     */
    private int currentMent;
    /**
     * Epoch milliseconds, so both times need a long.
     */
    private long startTime;
    private long endTime;

    public String getOid() {
        return oid;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSiteName() {
        return siteName;
    }

    public int getState() {
        return state;
    }

    public double getAmount() {
        return amount;
    }

    public int getCurrentMent() {
        return currentMent;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
