package com.teldevex.model.oem.domain;

import java.io.Serializable;

/**
 * Quality check record of an incoming (purchase) weigh ticket, as list row and detail.
 * Serializable, as the detail goes to its two pages in a Bundle. checkState is 0 while unchecked
 * and 1 once checked; checkResult, deductionTon and checkResultImgUrl carry the names the check
 * body sends, and checkResult "2" is a deduction. Weights are tonnes and createTime epoch
 * milliseconds.
 */
public class InCheckDto implements Serializable {

    private String oid;
    private String purchaseWeightOrderId;
    private String weightNo;
    private String address;
    private String supplierName;
    private String carNo;
    private String driverName;
    private String driverInfo;
    private String rawMaterial;
    private String pic;
    /**
     * 0 unchecked, 1 checked. This is the only field with a setter, so a row can be marked checked
     * in place.
     */
    private int checkState;
    /**
     * Label of checkState. Nothing here derives it, so setCheckState leaves it unchanged.
     */
    private String checkStateStr;
    private String checkResult;
    /**
     * Label of checkResult, likewise not derived from it.
     */
    private String checkResultStr;
    private String checkResultImgUrl;
    /**
     * Tonnes deducted by the check; it means something only when checkResult is "2".
     */
    private double deductionTon;
    private double tareWeight;
    private double grossWeight;
    /**
     * Net weight is its own field; it is not computed here from gross and tare.
     */
    private double netWeight;
    /**
     * Epoch milliseconds; a long, as such values overflow an int.
     */
    private long createTime;

    public String getOid() {
        return oid;
    }

    public String getPurchaseWeightOrderId() {
        return purchaseWeightOrderId;
    }

    public String getWeightNo() {
        return weightNo;
    }

    public String getAddress() {
        return address;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverInfo() {
        return driverInfo;
    }

    public String getRawMaterial() {
        return rawMaterial;
    }

    public String getPic() {
        return pic;
    }

    public int getCheckState() {
        return checkState;
    }

    public void setCheckState(int checkState) {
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

    public double getDeductionTon() {
        return deductionTon;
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

    public long getCreateTime() {
        return createTime;
    }
}
