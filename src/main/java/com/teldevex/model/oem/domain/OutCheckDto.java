/*
 * Carries one outgoing ticket's weighing, delivery and quality check data to screens through
 * getters; checkState is the one field a holder can change in place, and every other field keeps
 * the value it was filled with.
 */
package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * Quality check record of an outgoing weigh ticket, as list row and detail. Serializable, as the
 * detail goes to its two pages in a Bundle. checkState is "0" while unchecked; checkResult,
 * checkMemo and checkResultImgUrl carry the names the check body sends. Weights are tonnes;
 * leaveTime and createTime are epoch milliseconds.
 */
public class OutCheckDto implements Serializable {

    private String oid;
    private String weightNo;
    /**
     * A primitive long, so a missing leave time reads as 0, the epoch start, not null; check for
     * it before formatting it as a date.
     */
    private long leaveTime;
    private String siteName;
    private String companyName;
    private String siteAddress;
    private String goodsImgurl;
    private String goodsName;
    private String mortarModelStr;
    /**
     * Primitive doubles, so a missing weight reads as 0.0; netWeight is held as given and is not
     * worked out here from gross minus tare.
     */
    private double tareWeight;
    private double grossWeight;
    private double netWeight;
    private String carNo;
    private String driverName;
    private String driverPhone;
    /**
     * Text, unlike the int in InCheckDto, so test the unchecked state with "0".equals(checkState),
     * not a numeric compare.
     */
    private String checkState;
    private String checkStateStr;
    private String checkResult;
    private String checkResultStr;
    private String checkResultImgUrl;
    private String checkUserName;
    private String checkMemo;
    private long createTime;

    public String getOid() {
        return oid;
    }

    public String getWeightNo() {
        return weightNo;
    }

    public long getLeaveTime() {
        return leaveTime;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSiteAddress() {
        return siteAddress;
    }

    public String getGoodsImgurl() {
        return goodsImgurl;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getMortarModelStr() {
        return mortarModelStr;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public double getNetWeight() {
        return netWeight;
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

    public String getCheckState() {
        return checkState;
    }

    /**
     * Changes checkState alone; checkStateStr and the result fields keep their old values, so a
     * label shown from checkStateStr stays as it was until the record is filled again.
     */
    public void setCheckState(String checkState) {
        this.checkState = checkState;
    }

    public String getCheckStateStr() {
        return checkStateStr;
    }

    public String getCheckResult() {
        return checkResult;
    }

    public String getCheckResultStr() {
        return checkResultStr;
    }

    public String getCheckResultImgUrl() {
        return checkResultImgUrl;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public String getCheckMemo() {
        return checkMemo;
    }

    public long getCreateTime() {
        return createTime;
    }
}
