/*
 * Describes one goods line in a day's overview: goods name, model, cover, unit and needed car
 * count, with four weight figures and the production and car states as raw string codes. Getters
 * turn these into display text. getTitle builds a one-line heading, getProductionStateStr and
 * getCarStateStr translate the codes, and getCarNo substitutes "暂无" for a missing plate.
 * Unrecognised state codes also end in "暂无".
 */
package com.teldevex.model.oem.domain;

import android.text.TextUtils;

public class TodayOverViewDetailDto {


    public double getRemainWeigh() {
        return remainWeigh;
    }

    public void setRemainWeigh(double remainWeigh) {
        this.remainWeigh = remainWeigh;
    }

    private double remainWeigh;
    /**
     * goodsName : 包1
     * goodsModel : shell脂肪醇
     * goodsCover : goodsCover
     * goodsUnit : 1
     * needCarNum : 23
     * weight : 500.0
     */

    private String goodsName;
    private String goodsModel;
    private String goodsCover;
    private String goodsUnit;
    private String needCarNum;
    private double weight;

    public String getProductionState() {
        return productionState;
    }

    public void setProductionState(String productionState) {
        this.productionState = productionState;
    }

    private String productionState;

    public double getExternalNetWeight() {
        return externalNetWeight;
    }

    public void setExternalNetWeight(double externalNetWeight) {
        this.externalNetWeight = externalNetWeight;
    }

    public double getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(double netWeight) {
        this.netWeight = netWeight;
    }

    private double externalNetWeight;
    private double netWeight;
    private String carState;

    public String getCarState() {
        return carState;
    }

    public void setCarState(String carState) {
        this.carState = carState;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both show the placeholder rather than an
     * empty cell.
     */
    public String getCarNo() {
        if(TextUtils.isEmpty(carNo)){
            return "暂无";
        }
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    private String carNo;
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

    public String getGoodsCover() {
        return goodsCover;
    }

    public void setGoodsCover(String goodsCover) {
        this.goodsCover = goodsCover;
    }

    public String getGoodsUnit() {
        return goodsUnit;
    }

    public void setGoodsUnit(String goodsUnit) {
        this.goodsUnit = goodsUnit;
    }

    public String getNeedCarNum() {
        return needCarNum;
    }

    public void setNeedCarNum(String needCarNum) {
        this.needCarNum = needCarNum;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }



    /**
     * Concatenates name, model, "*", needCarNum and a unit word. goodsUnit "2" appends "袋"
     * directly, and anything else appends " 车" with a leading space. With name "包1", model "X",
     * needCarNum "23" and unit "1" the result is "包1X*23 车". Null parts are not checked, so Java
     * string concatenation renders them as "null".
     */
    public String getTitle(){
        return this.goodsName+goodsModel+"*"+needCarNum+("2".equals(goodsUnit)?"袋":" 车");
    }

    /**
     * Codes "0" to "3" map to cancelled, waiting, in-production and finished labels; null or any
     * other code falls through to "暂无".
     */
    public String getProductionStateStr(){
        if("0".equals(productionState)){
            return "已取消";
        }
        else if("1".equals(productionState)){
            return "待生产";
        }
        else if("2".equals(productionState)){
            return "生产中";
        }
        else if("3".equals(productionState)){
            return "生产完成";
        }
        return "暂无";
    }

    /**
     * Only "0", "1" and "2" are recognised, each returning at once, so the order of the checks
     * does not change the result; anything else gives "暂无".
     */
    public String getCarStateStr(){
        if("0".equals(carState)){
            return "未指派";
        }
        if("1".equals(carState)){
            return "已指派待运送";
        }
        if("2".equals(carState)){
            return "已经完成";
        }
        return "暂无";
    }

}
