/*
 * Holds one row of the vehicle-registration weighing list: registration id, order number,
 * supplier, goods name, ordered and received tonnage, state and a URL, all as plain strings.
 */
package com.teldevex.model.oem.domain;

public class PoundsPoundsListItemDto {

    private String oid;//车辆登记oid
    private String orderNo;//订单编号
    private String supplierName;//供应商
    /**
     * orderTon and receiptTon are separate strings, and no difference between them is computed
     * here.
     */
    private String orderTon;//订单吨位
    private String goodsName;//商品名称
    private String receiptTon;//收货吨位
    /**
     * Raw state text, with no mapping in this class.
     */
    private String state;
    /**
     * Stored as given, with no format check.
     */
    private String rawUrl;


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

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getOrderTon() {
        return orderTon;
    }

    public void setOrderTon(String orderTon) {
        this.orderTon = orderTon;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getReceiptTon() {
        return receiptTon;
    }

    public void setReceiptTon(String receiptTon) {
        this.receiptTon = receiptTon;
    }

    public String getRawUrl() {
        return rawUrl;
    }

    public void setRawUrl(String rawUrl) {
        this.rawUrl = rawUrl;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
