/*
 * Holds one purchase order summary and is Java-serializable. It keeps state as an int code and the
 * order and delivered tonnages as doubles. Only getAddress transforms its value, returning a
 * placeholder when the stored address is blank; every other getter returns its field as stored.
 */
package com.teldevex.model.oem.domain;

import com.ray.common.lang.Strings;

import java.io.Serializable;

/**
 * Serializable, so every field added here must also be of a serializable type.
 */
public class PurchaseListItemDto implements Serializable {
    private String oid;
    private String orderNo;
    private String address;
    private String purchaserName;
    private String factoryName;
    private String supplierName;
    private String rawMaterial;
    /**
     * A plain int code; no getter in this class maps it to a label.
     */
    private int state;
    private double orderTon;
    private double deliverTon;
    /**
     * orderTonPrice and rawUrl are strings returned unchanged; nothing here parses or validates
     * them.
     */
    private String orderTonPrice;
    private String rawUrl;



    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getAddress() {
        // With a blank address the getter returns 暂无 (none yet), so passing getAddress() back into
        // setAddress stores that text in place of the blank value.
        if (Strings.isBlank(address)) {
            return "暂无";
        }
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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

    public String getRawMaterial() {
        return rawMaterial;
    }

    public void setRawMaterial(String rawMaterial) {
        this.rawMaterial = rawMaterial;
    }

    public String getRawUrl() {
        return rawUrl;
    }

    public void setRawUrl(String rawUrl) {
        this.rawUrl = rawUrl;
    }

    public String getOrderTonPrice() {
        return orderTonPrice;
    }

    public void setOrderTonPrice(String orderTonPrice) {
        this.orderTonPrice = orderTonPrice;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public double getDeliverTon() {
        return deliverTon;
    }

    public void setDeliverTon(double deliverTon) {
        this.deliverTon = deliverTon;
    }

    public double getOrderTon() {
        return orderTon;
    }

    public void setOrderTon(double orderTon) {
        this.orderTon = orderTon;
    }
}
