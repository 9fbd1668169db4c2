/*
 * Holds one row of a shipment list: identifiers, parties, vehicle, signed tonnage, status codes
 * and image links. Every accessor passes its field through unchanged. The only behaviour beyond
 * that is the Gson mapping on returnFlg, which lets either of two JSON keys fill the same flag.
 */
package com.teldevex.model.oem.domain;

import com.google.gson.annotations.SerializedName;

/**
 * 出货列表
 */
public class DeliveryListItemDto {

    /**
     * oid : 13
     * deliverNo : CH022623120306
     * purchaserName : 合作商
     * carNo : 车牌号
     * state : 1
     */

    private String oid;
    private String deliverNo;
    private String purchaserName;
    private String carNo;
    /**
     * signTon is a double, the same type as in the detail record, and reads 0.0 when it has not
     * been set.
     */
    private double signTon;
    /**
     * state and weightState are raw int codes with no label mapping in this class, so any display
     * text for them must come from the caller.
     */
    private int state;
    private String rawUrl;
    private String goodsImgurl;
    private String supplierName;
    private int weightState;
    /**
     * Unlike in the detail record, resultStr here is stored and returned as given, with no
     * derivation from a type code.
     */
    private String resultStr;
    /**
     * 强制放行/禁发标识
     * 0:正常；	1:禁发;2-退货
     */
    @SerializedName(value="returnFlg",alternate = "forceFlg")
    private int returnFlg;


    public int getReturnFlg() {
        return returnFlg;
    }

    public void setReturnFlg(int returnFlg) {
        this.returnFlg = returnFlg;
    }

    public String getResultStr() {
        return resultStr;
    }

    public void setResultStr(String resultStr) {
        this.resultStr = resultStr;
    }

    public int getWeightState() {
        return weightState;
    }

    public void setWeightState(int weightState) {
        this.weightState = weightState;
    }


    public String getRawUrl() {
        return rawUrl;
    }

    public void setRawUrl(String rawUrl) {
        this.rawUrl = rawUrl;
    }

    public String getGoodsImgurl() {
        return goodsImgurl;
    }

    public void setGoodsImgurl(String goodsImgurl) {
        this.goodsImgurl = goodsImgurl;
    }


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

    public double getSignTon() {
        return signTon;
    }

    public void setSignTon(double signTon) {
        this.signTon = signTon;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
