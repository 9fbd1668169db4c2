/*
 * Holds one weigh-ticket record for a raw-material purchase: the parties, the vehicle and driver,
 * gross, tare and net weights, the recognition result text, and several int flags. Every getter
 * returns its field unchanged, so the class derives nothing itself, not even the net weight from
 * gross and tare. Gson fills it from JSON and takes returnFlg from either of two keys.
 */
package com.teldevex.model.oem.domain;

import com.google.gson.annotations.SerializedName;

/**
 * 原料采购 磅单
 */

public class PurchasePoundDto {

    private String oid;
    private String purchaserName;//采购方名称
    private String supplierName;//供方名称
    private String carNo;//车牌号
    private double grossWeight;//毛重
    private double tareWeight;//皮重
    /**
     * The three weights are stored independently. Setting grossWeight to 30.5 and tareWeight to
     * 10.2 leaves netWeight at whatever was set, not 20.3.
     */
    private double netWeight;//净重
    private String rawMaterial;//原料名称
    /**
     * A second gross weight kept as text beside the numeric grossWeight; neither value is derived
     * from the other.
     */
    private String grossWeight2;
    private String resultType;
    private String weightNo;//计量单号
    private String time;
    private String address;
    private String driverName;
    /**
     * An int code returned as stored; no mapping to text exists in this class.
     */
    private int type;
    private String resultStr;//识别结果文案
    /**
     * Gson accepts this value under returnFlg or forceFlg and writes it back as returnFlg. If both
     * keys appear, the one processed last wins.
     */
    @SerializedName(alternate = {"forceFlg"}, value = "returnFlg")
    private int returnFlg;
    /**
     * An int code with no label mapping here, unlike the state getter of the purchase detail
     * object.
     */
    private int state;
    private String rawUrl;  //原料图片
    /**
     * deductionTon is text while signTon below is a double, so arithmetic combining the two
     * requires parsing deductionTon first.
     */
    private String deductionTon; //扣吨
    private double signTon;

    public int getReturnFlg() {
        return returnFlg;
    }

    public void setReturnFlg(int returnFlg) {
        this.returnFlg = returnFlg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public double getGrossWeight() {
        return grossWeight;
    }

    public void setGrossWeight(double grossWeight) {
        this.grossWeight = grossWeight;
    }

    public String getRawMaterial() {
        return rawMaterial;
    }

    public void setRawMaterial(String rawMaterial) {
        this.rawMaterial = rawMaterial;
    }

    public double getTareWeight() {
        return tareWeight;
    }

    public void setTareWeight(double tareWeight) {
        this.tareWeight = tareWeight;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public double getSignTon() {
        return signTon;
    }

    public void setSignTon(double signTon) {
        this.signTon = signTon;
    }

    public String getDeductionTon() {
        return deductionTon;
    }

    public void setDeductionTon(String deductionTon) {
        this.deductionTon = deductionTon;
    }

    public String getGrossWeight2() {
        return grossWeight2;
    }

    public void setGrossWeight2(String grossWeight2) {
        this.grossWeight2 = grossWeight2;
    }

    public String getRawUrl() {
        return rawUrl;
    }

    public void setRawUrl(String rawUrl) {
        this.rawUrl = rawUrl;
    }

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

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

    public double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(double netWeight) {
        this.netWeight = netWeight;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
