/*
 * Holds one production schedule entry and implements Serializable, so it can be passed whole with
 * default Java serialization. Most getters return stored values. getGoodsType and
 * getProductionStateStr turn codes into display labels, and getGoodsInfo joins the name and model.
 */
package com.teldevex.model.oem.domain;

import java.io.Serializable;

public class PreProDto implements Serializable {
    private String oid;                         //生产计划流水号
    private String orderNo;                     //关联的采购订单
    private String goodsId;                     //商品ID
    private String goodsName;                   //商品名称
    private String goodsImgurl;                 //商品图片
    private String goodsModel;                  //商品规格
    /**
     * Keeps the raw code. getGoodsType returns only a label, so no accessor gives the raw value
     * back.
     */
    private String goodsType;                   //商品类型1：散装，其他：袋装
    private double productionTon;               //待生产（吨）
    /**
     * Primitive int, so it is 0 when unset, which getProductionStateStr shows as pending.
     */
    private int productionState;                //生产状态0、4：待生产，1：生产中，2：生产完成，3：已取消
    private String createTime;                  //创建时间
    private String productionTime;              //生产时间
    private String completeTime;                //完成时间
    private String productionScheduleDetailId;  //生产详情ID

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

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImgurl() {
        return goodsImgurl;
    }

    public void setGoodsImgurl(String goodsImgurl) {
        this.goodsImgurl = goodsImgurl;
    }

    public String getGoodsModel() {
        return goodsModel;
    }

    public void setGoodsModel(String goodsModel) {
        this.goodsModel = goodsModel;
    }

    /**
     * Returns the bulk label only for "1". Any other value, including null, gives the bagged
     * label, so "2" gives "袋装".
     */
    public String getGoodsType() {
        return "1".equals(goodsType) ? "散装" : "袋装";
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public String getProductionScheduleDetailId() {
        return productionScheduleDetailId;
    }

    public void setProductionScheduleDetailId(String productionScheduleDetailId) {
        this.productionScheduleDetailId = productionScheduleDetailId;
    }

    /**
     * Codes 0 and 4 both give the pending label. Codes 1 to 3 each give their own label, and any
     * other number, such as 5 or -1, gives an empty string.
     */
    public String getProductionStateStr() {
        if (productionState == 0 || productionState == 4) {
            return "待生产";
        } else if (productionState == 1) {
            return "生产中";
        } else if (productionState == 2) {
            return "生产完成";
        } else if (productionState == 3) {
            return "已取消";
        } else {
            return "";
        }
    }

    /**
     * Joins name and model with two spaces, so "A" and "B" give "A  B". A null field shows as
     * "null".
     */
    public String getGoodsInfo(){
        return goodsName + "  " + goodsModel;
    }
}
