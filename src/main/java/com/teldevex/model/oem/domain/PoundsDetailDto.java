/*
 * Holds the detail of one weighing record: delivery and warehouse data, the vehicle and driver,
 * the material, several weights, the result fields, and a second set of supplier-side figures.
 * Every weight is stored as a String and passed through unchanged, so no arithmetic or unit
 * handling happens here.
 */
package com.teldevex.model.oem.domain;

public class PoundsDetailDto {

    private String oid;
    private String deliverNo;

    private String address;//仓库地点

    private String purchaserName;//采购公司

    private String carNo;//车牌号
    private String driverName;//驾驶员姓名

    private String rawMaterial;//原料
    /**
     * Gross, tare and net weights are separate strings. netWeight is not computed from the other
     * two in this class.
     */
    private String grossWeight;//毛重
    private String tareWeight;//皮重
    private String netWeight;//净重

    /**
     * resultType and resultStr are stored as given, and nothing here checks one against the other.
     */
    private String resultType;//结果类型
    private String resultStr;//理由

    /**
     * Text as received, with no parsing.
     */
    private String signTon;//签收吨位

    //供应商过磅
    private String grossWeight2;//毛重
    /**
     * Stored as text. Nothing here subtracts it from any other weight.
     */
    private String deductionTon;//扣减吨位


    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getDeliverNo() {
        return deliverNo;
    }

    public void setDeliverNo(String deliverNo) {
        this.deliverNo = deliverNo;
    }

    public String getAddress() {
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

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getRawMaterial() {
        return rawMaterial;
    }

    public void setRawMaterial(String rawMaterial) {
        this.rawMaterial = rawMaterial;
    }

    public String getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(String grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(String tareWeight) {
        this.tareWeight = tareWeight;
    }

    public String getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(String netWeight) {
        this.netWeight = netWeight;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public String getSignTon() {
        return signTon;
    }

    public void setSignTon(String signTon) {
        this.signTon = signTon;
    }

    public String getGrossWeight2() {
        return grossWeight2;
    }

    public void setGrossWeight2(String grossWeight2) {
        this.grossWeight2 = grossWeight2;
    }

    public String getDeductionTon() {
        return deductionTon;
    }

    public void setDeductionTon(String deductionTon) {
        this.deductionTon = deductionTon;
    }
}
