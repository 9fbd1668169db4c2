/*
 * Holds one production record's raw fields and turns its type code, state code and timestamps into
 * display strings. The getters ending in Str compute their text from the stored fields on every
 * call and cache nothing, so a value set through a setter shows up on the next read. The
 * timestamps are long values wrapped in java.util.Date and passed to Dates.yMdHms for formatting.
 */
package com.teldevex.model.oem.domain;

import com.ray.common.util.Dates;

import java.util.Date;

public class PreProductionDetailDto {

    private String goodsId;
    private String oid;
    private String orderNo;
    private String goodsName;
    private String goodsType;
    /**
     * Kept as a double; no rounding or formatting is applied anywhere in this class.
     */
    private double productionTon;
    private int productionState;
    /**
     * Wrapped directly in a Date, so the value is read as milliseconds since the epoch;
     * productionTime and completeTime use 0 to mean not yet set.
     */
    private long createTime;
    private long productionTime;
    private long completeTime;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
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

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public double getProductionTon() {
        return productionTon;
    }

    public void setProductionTon(double productionTon) {
        this.productionTon = productionTon;
    }

    public int getProductionState() {
        return productionState;
    }

    public void setProductionState(int productionState) {
        this.productionState = productionState;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(long productionTime) {
        this.productionTime = productionTime;
    }

    public long getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(long completeTime) {
        this.completeTime = completeTime;
    }

    /**
     * Only the exact string "1" yields "车装"; null, "0", " 1" or any other value falls through to
     * "袋装".
     */
    public String getGoodsTypeStr() {
        if ("1".equals(goodsType)) {
            return "车装";
        }
        return "袋装";
    }

    /**
     * Codes 0 to 3 each map to their own label, and any other code falls back to the same label as
     * 0; for example, a state of 7 displays as "待生产".
     */
    public String getProductionStateStr() {
        if (0 == productionState) {
            return "待生产";
        } else if (1 == productionState) {
            return "生产中";
        } else if (2 == productionState) {
            return "生产完成";
        } else if (3 == productionState) {
            return "已取消";
        }
        return "待生产";
    }

    /**
     * Has no zero check, unlike the two getters below, so a createTime of 0 is formatted as a date
     * like any other value.
     */
    public String getCreateTimeStr() {
        return Dates.yMdHms(new Date(createTime));
    }

    /**
     * A value of 0 returns the placeholder "暂无" instead of formatting the epoch instant.
     */
    public String getProductionTimeStr() {
        return productionTime == 0 ? "暂无" : Dates.yMdHms(new Date(productionTime));
    }
    /**
     * Reads completeTime and, as in getProductionTimeStr, shows "暂无" when that field is 0.
     */
    public String getEndTimeStr() {
        return completeTime == 0 ? "暂无" : Dates.yMdHms(new Date(completeTime));
    }

}
