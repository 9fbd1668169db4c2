/*
 * Holds the detail of one shipment record: its numbers, parties, vehicle, driver, weighings and a
 * settlement result. Most accessors pass values through unchanged, but two getters return display
 * text instead. getDriverTel returns the placeholder "暂无" (none) when no phone is set.
 * getResultStr builds its label from the resultType code rather than returning a stored string, so
 * callers can show both values without null checks.
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

/**
 * 出货详情
 */
public class DeliveryDetailDto {

    /**
     * oid : 13
     * deliverNo : CH022623120306
     * address : 位址
     * purchaserName : 合作商
     * carNo : 车牌号
     * driverName : 司机
     * rawMaterial :
     * grossWeight : 0.0
     * tareWeight : 0.0
     * netWeight : 0.0
     */

    private String oid;
    private String deliverNo;
    private String address;
    private String purchaserName;
    private String carNo;
    private String driverName;
    private String rawMaterial;
    private String driverTel;
    /**
     * grossWeight, tareWeight and netWeight are separate doubles that are each set on their own.
     * Nothing here computes net as gross minus tare, so each holds whatever was set, or 0.0 if it
     * was never set.
     */
    private double grossWeight;
    private double tareWeight;
    private String resultType;
    private double netWeight;
    /**
     * Unlike the other weights, this one is a String, so it can be null and must be parsed before
     * any arithmetic.
     */
    private String grossWeight2;//称重的司机重量
    private String resultStr;
    private String qrCodeUrl;

    public String getDriverTel() {
        // TextUtils.isEmpty is true for both null and "", so either gives the placeholder, while a
        // phone of only spaces is returned as it is.
        if (TextUtils.isEmpty(driverTel))
            return "暂无";
        return driverTel;
    }

    public void setDriverTel(String driverTel) {
        this.driverTel = driverTel;
    }

    /**
     * signTon is a double while deductionTon is a String, so the two cannot be combined without
     * parsing deductionTon first.
     */
    private double signTon;
    private String deductionTon;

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

    public double getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    public double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(double netWeight) {
        this.netWeight = netWeight;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    /**
     * The label is derived on every call from resultType by string comparison. "1" gives "正常"
     * (normal), "2" gives "扣吨" (tonnage deducted) and "3" gives "退货" (returned). Null, or any
     * other code such as "4", falls through to the placeholder "暂无".
     */
    public String getResultStr() {
        if ("1".equals(resultType)) {
            return "正常";
        } else if ("2".equals(resultType)) {
            return "扣吨";
        } else if ("3".equals(resultType)) {
            return "退货";
        } else {
            return "暂无";
        }
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public double getSignTon() {
        return signTon;
    }

    public void setSignTon(double signTon) {
        this.signTon = signTon;
    }

    public String getGrossWeight2() {
        return grossWeight2;
    }

    public void setGrossWeight2(String grossWeight2) {
        this.grossWeight2 = grossWeight2;
    }

    public String getQrCodeUrl() {
        return qrCodeUrl;
    }

    public void setQrCodeUrl(String qrCodeUrl) {
        this.qrCodeUrl = qrCodeUrl;
    }

    public String getDeductionTon() {
        return deductionTon;
    }

    public void setDeductionTon(String deductionTon) {
        this.deductionTon = deductionTon;
    }
}
