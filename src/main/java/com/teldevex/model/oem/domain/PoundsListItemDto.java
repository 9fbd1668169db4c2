/*
 * Holds one summary row of a weighing list: id, number, purchaser and supplier names, plate
 * number, signed tonnage and state, all as strings with plain accessors.
 */
package com.teldevex.model.oem.domain;

public class PoundsListItemDto {

    private String oid;
    private String weightNo;//编号
    private String purchaserName;//采购公司
    private String supplierName;//供应商
    private String carNo;//车牌号
    /**
     * Kept as a String, so a sort or sum has to parse it first.
     */
    private String signTon;//签收吨位
    /**
     * A raw status string. This class does not map it to a label.
     */
    private String state;//订单状态

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getWeightNo() {
        return weightNo;
    }

    public void setWeightNo(String weightNo) {
        this.weightNo = weightNo;
    }

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getSignTon() {
        return signTon;
    }

    public void setSignTon(String signTon) {
        this.signTon = signTon;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
