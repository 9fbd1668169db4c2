/*
 * Describes one price-change document: site, goods, receiving weight, original, adjusted and agio
 * prices, reason type and text, sales name, creation time, change id and weight number. Apart from
 * accessors it only formats two display strings, getReasonTypeStr from the reason code and
 * getGoodsNameInfo from goods name and model. It is not Serializable or Parcelable.
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

public class ChangePriceDocDto {

    private String oid;

    private String siteName;

    private String goodsName;

    private String goodsModel;

    /**
     * Kept as a string while the three prices are doubles that default to 0.0.
     */
    private String receivingWeight;

    private double originalPrice;

    private double adjustPrice;

    private double agioPrice;

    /**
     * Read as a code by getReasonTypeStr; the text itself is in reason.
     */
    private String reasonType;

    private String reason;

    private String salesName;//销售业务员姓名

    private long createTime;         //创建时间
    private  String changeId;
    private  String weightNo;

    public String getWeightNo() {
        return weightNo;
    }

    public void setWeightNo(String weightNo) {
        this.weightNo = weightNo;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public String getReceivingWeight() {
        return receivingWeight;
    }

    public void setReceivingWeight(String receivingWeight) {
        this.receivingWeight = receivingWeight;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getAdjustPrice() {
        return adjustPrice;
    }

    public void setAdjustPrice(double adjustPrice) {
        this.adjustPrice = adjustPrice;
    }

    public double getAgioPrice() {
        return agioPrice;
    }

    public void setAgioPrice(double agioPrice) {
        this.agioPrice = agioPrice;
    }

    public String getReasonType() {
        return reasonType;
    }

    public void setReasonType(String reasonType) {
        this.reasonType = reasonType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSalesName() {
        return salesName;
    }

    public void setSalesName(String salesName) {
        this.salesName = salesName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    /**
     * Only "1" is a time-difference adjustment; every other value, null included, is reported as
     * product downgrade.
     */
    public String getReasonTypeStr() {
        if ("1".equals(reasonType)) {
            return "调价时间差";
        }
        return "产品降级";
    }

    public String getGoodsNameInfo() {
        // Both empty (null or "") gives "暂无".
        if(TextUtils.isEmpty(goodsName)&&TextUtils.isEmpty(goodsModel)){
            return "暂无";
        }
        // Only the name present gives the name alone.
        if(TextUtils.isEmpty(goodsModel)){
            return goodsName;
        }
        // Only the model present gives the model alone.
        if(TextUtils.isEmpty(goodsName)){
            return goodsModel;
        }
        // No separator is added, so name "P" and model "42" give "P42".
        return goodsName + goodsModel;
    }

}
