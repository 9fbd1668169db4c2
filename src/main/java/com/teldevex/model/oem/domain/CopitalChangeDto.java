package com.teldevex.model.oem.domain;

/**
 * Account change record of a site (fund change list row); createTime is epoch milliseconds and
 * amount is yuan.
 */
public class CopitalChangeDto {

    /**
     * The label arrives ready to show; no numeric type is mapped here, unlike
     * FundChangeDetailsDto.
     */
    private String typeStr;
    private String siteName;
    private double amount;
    private long createTime;

    public String getTypeStr() {
        return typeStr;
    }

    public String getSiteName() {
        return siteName;
    }

    public double getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }
}
