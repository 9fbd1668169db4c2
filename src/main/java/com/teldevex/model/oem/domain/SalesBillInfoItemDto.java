/*
 * Holds one flat bill line as it arrives and is read only through its getters. oid, goodsName,
 * goodsModel and amount match SalesBillDto's setters by name and type. time through freightPrice,
 * together with amount, match SalesBillItemDto's setters, so one line can fill both a group and
 * one of its lines.
 */
package com.teldevex.model.oem.domain;

/**
 * One line of a bill's detail: a signed delivery of one goods with its weights, prices and the
 * finance check. time is the signing time in epoch milliseconds.
 */
public class SalesBillInfoItemDto {

    private String oid;
    private String goodsName;
    private String goodsModel;
    private double amount;
    /**
     * Each field from here to freightPrice has a setter of the same name and type on
     * SalesBillItemDto.
     */
    private long time;
    private String siteName;
    private double netWeight;
    private double unitPrice;
    private String carNo;
    private String driverName;
    /**
     * This class holds currentResult, lastResult, flatAccountResult and checkAmount as plain
     * doubles and sets no unit or rule on them. checkReason is the text that goes with them.
     */
    private double currentResult;
    private String checkReason;
    private double totalPrice;
    private double exceptionAmount;
    private double lastResult;
    private double flatAccountResult;
    private double checkAmount;
    private double freightPrice;

    public String getOid() {
        return oid;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public double getAmount() {
        return amount;
    }

    public long getTime() {
        return time;
    }

    public String getSiteName() {
        return siteName;
    }

    public double getNetWeight() {
        return netWeight;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public double getCurrentResult() {
        return currentResult;
    }

    public String getCheckReason() {
        return checkReason;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public double getExceptionAmount() {
        return exceptionAmount;
    }

    public double getLastResult() {
        return lastResult;
    }

    public double getFlatAccountResult() {
        return flatAccountResult;
    }

    public double getCheckAmount() {
        return checkAmount;
    }

    public double getFreightPrice() {
        return freightPrice;
    }
}
