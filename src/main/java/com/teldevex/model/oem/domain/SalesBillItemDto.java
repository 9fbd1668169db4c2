/*
 * Holds one delivery line of a bill group and has setters only. Each field matches a getter of
 * SalesBillInfoItemDto by name and type, so copying a line takes one setter call per getter.
 */
package com.teldevex.model.oem.domain;

/**
 * One delivery line of a SalesBillDto, copied by BillManager from a SalesBillInfoItemDto.
 */
public class SalesBillItemDto {

    /**
     * Kept as the source line's long epoch milliseconds, not as a formatted date.
     */
    private long time;
    private String siteName;
    private double netWeight;
    private double unitPrice;
    private String carNo;
    private String driverName;
    private double currentResult;
    private String checkReason;
    private double totalPrice;
    private double exceptionAmount;
    private double lastResult;
    private double flatAccountResult;
    private double checkAmount;
    private double freightPrice;
    /**
     * amount has a setter here and on SalesBillDto, so it can be kept for each line as well as for
     * the whole group.
     */
    private double amount;

    public void setTime(long time) {
        this.time = time;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setNetWeight(double netWeight) {
        this.netWeight = netWeight;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setCurrentResult(double currentResult) {
        this.currentResult = currentResult;
    }

    public void setCheckReason(String checkReason) {
        this.checkReason = checkReason;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setExceptionAmount(double exceptionAmount) {
        this.exceptionAmount = exceptionAmount;
    }

    public void setLastResult(double lastResult) {
        this.lastResult = lastResult;
    }

    public void setFlatAccountResult(double flatAccountResult) {
        this.flatAccountResult = flatAccountResult;
    }

    public void setCheckAmount(double checkAmount) {
        this.checkAmount = checkAmount;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    /**
     * A setter that is never called leaves its field at the Java default: 0 for numbers and null
     * for text. Nothing here tells such a default apart from a value that was really sent.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }
}
