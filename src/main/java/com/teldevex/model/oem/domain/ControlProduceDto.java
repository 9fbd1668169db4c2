/*
 * Describes one production work order: goods name, model and tonnage, car number, remaining
 * weight, production type and state, site name, creation time, and a list of
 * RatioDto.MatchingDetails. Accessors only read and write their fields. The one exception is
 * getRemainWeightStr, which builds a labelled display string from remainWeight.
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

import java.util.List;

/**
 * 类描述：管控中心生成页面生产工单Model
 */
public class ControlProduceDto {
    private String oid;
    private String goodsName;
    private String goodsModel;
    private double goodsTon;
    private String carNo;
    /**
     * Kept as a String rather than a number, so getRemainWeightStr shows it exactly as received,
     * with no rounding or unit added.
     */
    private String remainWeight;
    private int productionType;
    private long createTime;
    private int productionState;
    private String siteName;
    /**
     * An int that defaults to 0 when never set, so only an explicit 2 marks the new case.
     */
    private int isNewMatching; // 是否新建配比 2=新建
    /**
     * The getter and setter pass this list by reference, and it is null until set.
     */
    private List<RatioDto.MatchingDetails> matchingDataList;

    public int getIsNewMatching() {
        return isNewMatching;
    }

    public void setIsNewMatching(int isNewMatching) {
        this.isNewMatching = isNewMatching;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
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

    public double getGoodsTon() {
        return goodsTon;
    }

    public void setGoodsTon(double goodsTon) {
        this.goodsTon = goodsTon;
    }

    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public String getRemainWeight() {
        return remainWeight;
    }

    public void setRemainWeight(String remainWeight) {
        this.remainWeight = remainWeight;
    }

    public int getProductionType() {
        return productionType;
    }

    public void setProductionType(int productionType) {
        this.productionType = productionType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getProductionState() {
        return productionState;
    }

    public void setProductionState(int productionState) {
        this.productionState = productionState;
    }

    public List<RatioDto.MatchingDetails> getMatchingDataList() {
        return matchingDataList;
    }

    public void setMatchingDataList(List<RatioDto.MatchingDetails> matchingDataList) {
        this.matchingDataList = matchingDataList;
    }

    /**
     * Prefixes the label "剩余余料：" to remainWeight, or to "暂无" when the value is null or empty.
     * Example: "3.5" gives "剩余余料：3.5", while "" or null gives "剩余余料：暂无". A whitespace-only value
     * passes the TextUtils.isEmpty check and is appended as stored.
     */
    public String getRemainWeightStr() {
        if (TextUtils.isEmpty(remainWeight)) {
            return "剩余余料：暂无";
        }
        return "剩余余料：" + remainWeight;
    }
}
