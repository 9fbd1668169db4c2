package com.teldevex.model.oem.domain;

/**
 * Row of the price change list. title, remark and changeTime (epoch milliseconds, when the change
 * takes effect) carry the names the batch price change body sends.
 */
public class PriceChangeDto {

    private String oid;
    private String title;
    /**
     * Effective time, not creation time; a long, as epoch milliseconds overflow an int.
     */
    private long changeTime;
    private String remark;

    public String getOid() {
        return oid;
    }

    public String getTitle() {
        return title;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public String getRemark() {
        return remark;
    }
}
