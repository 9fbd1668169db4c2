/*
 * Represents one vehicle row with driver, goods, site and a state code, and turns these into
 * display text. getStateStr maps the state code to a label, getCarTypeStr maps carType to bulk or
 * bagged, and the site and driver getters add labels or fall back to a "none" text. Getters that
 * build strings by concatenation show null parts as "null".
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

import com.ray.common.lang.Strings;

import java.io.Serializable;

public class CarListDto implements Serializable {
    private String carNo;
    private String driverName;
    private String oid;
    private String carType;
    private String plate;//车牌
    /**
     * Codes 0 to 3 have labels in getStateStr; any other value shows the fallback text.
     */
    private int state;
    private String siteAddress;
    private String name;
    private String tel;
    private String remainWeight;
    private String goodsName;
    private String goodsModel;
    private String productionState;
    /**
     * Selection flag only; it defaults to false.
     */
    private boolean isCheck;
    private String siteName;

    public String getSiteName() {
        // TextUtils.isEmpty covers both null and "", so either gives "暂无".
        return TextUtils.isEmpty(siteName) ? "暂无" : siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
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

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    public String getProductionState() {
        return productionState;
    }

    public void setProductionState(String productionState) {
        this.productionState = productionState;
    }


    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public int getState() {
        return state;
    }


    /**
     * 0 is empty load, 1 assigned awaiting delivery, 2 in transit, 3 returning; any other value,
     * negatives included, gives "暂无".
     */
    public String getStateStr() {
        if (state == 0) {
            return "空载";
        }
        if (1 == state) {
            return "已指派待配送";
        }
        if (2 == state) {
            return "运输中";
        }
        if (3 == state) {
            return "回程中";
        }
        return "暂无";
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getSiteAddress() {
        // The label prefix is always present; e.g. siteAddress "A" gives "运输目标：A", a blank one
        // gives "运输目标：暂无".
        return Strings.isBlank(siteAddress) ? "运输目标：暂无" : "运输目标：" + siteAddress;
    }

    public void setSiteAddress(String siteAddress) {
        this.siteAddress = siteAddress;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getRemainWeight() {
        return remainWeight;
    }

    public void setRemainWeight(String remainWeight) {
        this.remainWeight = remainWeight;
    }

    public String getCarTypeStr() {
        // Only the exact string "1" means bulk; any other value, null included, is shown as
        // bagged.
        return "1".equals(carType) ? "车辆类型：散装车" : "车辆类型：袋装车";
    }

    public String getDriverInfo() {
        // Plain concatenation, so missing values print as "null": name "X" with tel null gives
        // "司机：X,null".
        return "司机：" + name + "," + tel;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public String getCarInfo() {
        // Same rule: null carNo or driverName appears as "null".
        return carNo + "," + driverName;
    }

    public String getGoodsInfo() {
        // The space separates the two parts; a null part prints as "null".
        return goodsName + " " + goodsModel;
    }
}
