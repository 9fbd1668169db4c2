package com.teldevex.model.oem.domain;

/**
 * Row of the settlement statement list. state 0 to 4: to send, site to confirm, site confirmed,
 * finance to confirm, finance confirmed. currentMent "0" and "1" pick the statement's colour.
 */
public class StatementDto {

    private String oid;
    private String siteName;
    private double amount;
    private String billTypeStr;
    private int state;
    /**
     * Text as sent, not epoch milliseconds like the other rows' times, so show it as it is.
     */
    private String time;
    /**
     * Text, so compare it with equals against "0" and "1", not with ==.
     */
    private String currentMent;

    public String getOid() {
        return oid;
    }

    public String getSiteName() {
        return siteName;
    }

    public double getAmount() {
        return amount;
    }

    public String getBillTypeStr() {
        return billTypeStr;
    }

    public int getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public String getCurrentMent() {
        return currentMent;
    }
}
