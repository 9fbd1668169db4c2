/*
 * Carries one purchase order's details for Java serialization: tonnages as doubles, several
 * descriptive fields as strings, and a list of CarDto entries. Three getters turn stored values
 * into display text. getAddress substitutes a placeholder for a blank address, getState maps state
 * codes to labels, and getInvoiceStr turns the invoice integer into yes or no. Because these
 * getters change the value, reading address or state and passing it back to its setter does not
 * reproduce what was stored.
 */
package com.teldevex.model.oem.domain;

import com.ray.common.lang.Strings;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization needs every field type to be serializable too, so driverInfos depends on
 * CarDto being serializable.
 */
public class PurchaseDetailDto implements Serializable {
    private String oid;
    private String orderNo;
    private String address;
    private String purchaserName;
    private String supplierName;
    private String rawMaterial;
    /**
     * Stored as the raw code string; getState converts it to a label only when it is read.
     */
    private String state;
    private double orderTon;
    private double receiptTon;
    private double deliverTon;
    private String planStr;
    private String deductionStr;
    private String returnStr;
    private String flg;
    private int weightFlg;
    private String signStr;
    /**
     * Kept as an int code. getInvoiceStr treats 0 as no and any other value, including a negative
     * one, as yes.
     */
    private int invoice;
    private String price;
    private ArrayList<CarDto> driverInfos;


    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getInvoice() {
        return invoice;
    }

    public void setInvoice(int invoice) {
        this.invoice = invoice;
    }

    public String getSignStr() {
        return signStr;
    }

    public void setSignStr(String signStr) {
        this.signStr = signStr;
    }

    public int getWeightFlg() {
        return weightFlg;
    }

    public void setWeightFlg(int weightFlg) {
        this.weightFlg = weightFlg;
    }

    public ArrayList<CarDto> getDriverInfos() {
        return driverInfos;
    }

    public void setDriverInfos(ArrayList<CarDto> driverInfos) {
        this.driverInfos = driverInfos;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAddress() {
        // When Strings.isBlank reports the stored address as blank, callers get 暂无 (none yet)
        // instead of the stored value.
        if (Strings.isBlank(address)) {
            return "暂无";
        }
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getRawMaterial() {
        return rawMaterial;
    }

    public void setRawMaterial(String rawMaterial) {
        this.rawMaterial = rawMaterial;
    }

    public String getState() {
        // The codes "0", "1" and "2" map to 取消 (cancelled), 进行中 (in progress) and 完成 (done). Any
        // other value, including null, comes back unchanged, so a state of "3" returns "3".
        // Matching is on exact text, so " 1" with a space is not converted.
        if ("0".equals(state)) {
            return "取消";
        } else if ("1".equals(state)) {
            return "进行中";
        } else if ("2".equals(state)) {
            return "完成";
        }
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public double getOrderTon() {
        return orderTon;
    }

    public void setOrderTon(double orderTon) {
        this.orderTon = orderTon;
    }

    public double getReceiptTon() {
        return receiptTon;
    }

    public void setReceiptTon(double receiptTon) {
        this.receiptTon = receiptTon;
    }

    public double getDeliverTon() {
        return deliverTon;
    }

    public void setDeliverTon(double deliverTon) {
        this.deliverTon = deliverTon;
    }

    public String getPlanStr() {
        return planStr;
    }

    public void setPlanStr(String planStr) {
        this.planStr = planStr;
    }

    public String getDeductionStr() {
        return deductionStr;
    }

    public void setDeductionStr(String deductionStr) {
        this.deductionStr = deductionStr;
    }

    public String getReturnStr() {
        return returnStr;
    }

    public void setReturnStr(String returnStr) {
        this.returnStr = returnStr;
    }

    public String getFlg() {
        return flg;
    }

    public void setFlg(String flg) {
        this.flg = flg;
    }

    public String getInvoiceStr() {
        // For example, invoice 0 gives 否 (no), while 1 or 5 gives 是 (yes).
        return invoice == 0 ? "否" : "是";
    }


}
