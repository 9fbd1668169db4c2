/*
 * Holds one production plan row: id, site, vehicle count, goods and car text, distance, a cancel
 * flag and an int state. Only getCarInfo changes a value before returning it.
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

public class PloducePlanDto {

    private int oid;
    private String siteName;
    private int totalNum;//生产车数
    private String goodsInfo;//商品信息
    private String carInfo;//车辆信息
    private double distance;//距离
    /**
     * Explicitly 0, which is also the int default. It stays 0 when the source leaves it out.
     */
    private int cancelState = 0;//是否可取消
    private int state;//订单状态

    public int getOid() {
        return oid;
    }

    public void setOid(int oid) {
        this.oid = oid;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getGoodsInfo() {
        return goodsInfo;
    }

    public void setGoodsInfo(String goodsInfo) {
        this.goodsInfo = goodsInfo;
    }

    /**
     * Returns a fixed placeholder when carInfo is null or empty. Whitespace-only text is returned
     * as it is, because TextUtils.isEmpty checks only null and zero length.
     */
    public String getCarInfo() {
        if (TextUtils.isEmpty(carInfo)) {
            return "暂无";
        }
        return carInfo;
    }

    public void setCarInfo(String carInfo) {
        this.carInfo = carInfo;
    }

    public int getCancelState() {
        return cancelState;
    }

    public void setCancelState(int cancelState) {
        this.cancelState = cancelState;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
