/*
 * Represents one child production order row: production and detail ids, car and driver, goods,
 * production line, a state code, an allot flag and produced tonnage. It is Serializable, and its
 * getters turn the state code, driver and car, and goods into display text.
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

import java.io.Serializable;

public class ChildProduceOrderDto implements Serializable {

    private String oid;
    private String productionId;
    private String detailNo;
    private String carNo;
    private String driverName;
    private String goodsName;
    private String goodsModel;
    /**
     * Codes 0 to 3 have labels in getStateStr.
     */
    private int productionState;
    /**
     * Selection flag only; it defaults to false.
     */
    private boolean check;
    private String productionLineName;
    /**
     * Stored as a raw int; no label is built from it here.
     */
    private int isAllotCar;
    private double produceTon;
    public String getProductionLineName() {
        return productionLineName;
    }

    public void setProductionLineName(String productionLineName) {
        this.productionLineName = productionLineName;
    }

    public int getProductionState() {
        return productionState;
    }

    public int getIsAllotCar() {
        return isAllotCar;
    }

    public void setIsAllotCar(int isAllotCar) {
        this.isAllotCar = isAllotCar;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getProductionId() {
        return productionId;
    }

    public void setProductionId(String productionId) {
        this.productionId = productionId;
    }

    public String getDetailNo() {
        return detailNo;
    }

    public void setDetailNo(String detailNo) {
        this.detailNo = detailNo;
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

    /**
     * 0 cancelled, 1 awaiting production, 2 in production, 3 finished; any other value falls back
     * to the same text as 1.
     */
    public String getStateStr() {
        if (productionState == 0) {
            return "已取消";
        }
        if (1 == productionState) {
            return "待生产";
        }

        if (2 == productionState) {
            return "生产中";
        }
        if (3 == productionState) {
            return "生产完成";
        }
        return "待生产";
    }


    public void setProductionState(int productionState) {
        this.productionState = productionState;
    }

    public String getTitle() {
        // Empty means null or ""; with neither driver nor car the row shows that no car is
        // arranged.
        if (TextUtils.isEmpty(driverName) && TextUtils.isEmpty(carNo)) {
            return "暂无车辆安排";
        }
        if (TextUtils.isEmpty(driverName)) {
            return carNo;
        }
        if (TextUtils.isEmpty(carNo)) {
            return driverName;
        }
        // With both present the result is "driver,car", e.g. "X" and "Y" give "X,Y".
        return driverName + "," + carNo;
    }


    public String getProInfo() {
        // String.concat needs a non-null receiver and argument, so a null goodsName or goodsModel
        // throws NullPointerException; "P" and "42" give "P 42".
        return goodsName.concat(" ").concat(goodsModel);
    }


    public boolean isCheck() {
        return check;
    }
}
