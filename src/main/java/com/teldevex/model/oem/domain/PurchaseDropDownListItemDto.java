/*
 * Holds a compact summary of a purchase order: its id, order number, raw material, address, order
 * tonnage and supplier. All fields are plain strings, and every getter returns its field exactly
 * as stored, with no placeholder or formatting.
 */
package com.teldevex.model.oem.domain;

public class PurchaseDropDownListItemDto {

    private String oid;
    private String orderNo;
    private String rawMaterial;
    private String address;
    /**
     * orderTon is a String here, not a double. Any number formatting comes from the source data,
     * and nothing in this class parses it.
     */
    private String orderTon;
    private String supplierName;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getOrderTon() {
        return orderTon;
    }

    public void setOrderTon(String orderTon) {
        this.orderTon = orderTon;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }
}
